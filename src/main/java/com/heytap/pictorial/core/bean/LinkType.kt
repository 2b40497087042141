/*
 * Maps link kinds between the server's integer codes and enum values, and converts them into two
 * other numbering schemes, one for H5/JS pages and one for statistics. Each entry's intType is its
 * server code, and valueOf(Int) decodes that code back to an entry. The JS pair and the stat
 * helpers use their own tables, so the same kind can carry different numbers depending on which
 * method produced it.
 */
package com.heytap.pictorial.core.bean

import kotlin.jvm.JvmStatic

/**
 * intType must match the INT_TYPE_ constant of the same name, because valueOf(Int) decodes through
 * those constants.
 */
enum class LinkType(val intType: Int) {

    INVALID(0), WEB_VIEW(1), DEEPLINK(2), QUICK_APP(3),

    PACKAGE_NAME(4),

    FOR_APP(5),

    /**
     * 乐划视频
     */
    SYROTRO_APP(6),

    /**
     * 下载
     */
    DOWNLOAD(7),

    /**
     * 微信引导
     */
    WECHAT(8),

    /**
     * 微信原生组件
     */
    WECHAT_NATIVE(9);

    companion object {

        const val INT_TYPE_INVALID = 0
        const val INT_TYPE_WEB_VIEW = 1
        const val INT_TYPE_DEEPLINK = 2
        const val INT_TYPE_QUICK_APP = 3
        const val INT_TYPE_PACKAGE_NAME = 4
        const val INT_TYPE_FOR_APP = 5
        const val INT_TYPE_SYROTRO_APP = 6
        const val INT_TYPE_FOR_DOWNLOAD = 7
        const val INT_TYPE_FOR_WECHAT = 8
        const val INT_TYPE_FOR_WECHAT_NATIVE = 9

        const val OPEN_RESULT_INVALID = 0
        const val OPEN_RESULT_H5 = 1
        const val OPEN_RESULT_DP = 2
        const val OPEN_RESULT_QUICK_APP = 3
        const val OPEN_RESULT_PACKAGE_APP = 4
        const val OPEN_RESULT_MARKET = 5

        // 与H5交互使用的linkType
        fun getIntTypeForJs(linkType: LinkType) =
            when (linkType) {
                // FOR_APP, DOWNLOAD and INVALID reach the else branch and go out as 0.
                WEB_VIEW -> INT_TYPE_WEB_VIEW
                DEEPLINK -> INT_TYPE_DEEPLINK
                QUICK_APP -> INT_TYPE_QUICK_APP
                // The JS mapping swaps two codes: SYROTRO_APP goes out as 4 and PACKAGE_NAME as 5,
                // so H5 codes differ from server codes for these two.
                SYROTRO_APP -> INT_TYPE_PACKAGE_NAME
                PACKAGE_NAME -> INT_TYPE_FOR_APP
                WECHAT -> INT_TYPE_FOR_WECHAT
                WECHAT_NATIVE -> INT_TYPE_FOR_WECHAT_NATIVE
                else -> INT_TYPE_INVALID
            }

        // 与H5交互使用的linkType
        @JvmStatic
        fun getLinkTypeForJs(jsType: Int) =
            when (jsType) {
                // Inverse of getIntTypeForJs: 4 gives SYROTRO_APP and 5 gives PACKAGE_NAME; 0, 6,
                // 7 and any unknown value give INVALID, so FOR_APP and DOWNLOAD cannot round-trip
                // through JS.
                INT_TYPE_WEB_VIEW -> WEB_VIEW
                INT_TYPE_DEEPLINK -> DEEPLINK
                INT_TYPE_QUICK_APP -> QUICK_APP
                INT_TYPE_PACKAGE_NAME -> SYROTRO_APP
                INT_TYPE_FOR_APP -> PACKAGE_NAME
                INT_TYPE_FOR_WECHAT -> WECHAT
                INT_TYPE_FOR_WECHAT_NATIVE -> WECHAT_NATIVE
                else -> INVALID
            }

        /**
         * 获取后台的跳转type
         * @param linkType 跳转类型
         * @return jumpType
         */
        fun getJumpType(linkType: LinkType) =
            when (linkType) {
                // DEEPLINK, QUICK_APP, PACKAGE_NAME and WEB_VIEW keep their server codes 2, 3, 4
                // and 1.
                DEEPLINK -> INT_TYPE_DEEPLINK
                QUICK_APP -> INT_TYPE_QUICK_APP
                PACKAGE_NAME -> INT_TYPE_PACKAGE_NAME
                // WECHAT and WECHAT_NATIVE return stat codes 5 and 6, not their server values 8
                // and 9; FOR_APP, SYROTRO_APP and DOWNLOAD fall to 0.
                LinkType.WECHAT -> STAT_LINKTYPE_WECHAT
                WECHAT_NATIVE -> STAT_LINKTYPE_WECHAT_NATIVE
                WEB_VIEW -> INT_TYPE_WEB_VIEW
                else -> INT_TYPE_INVALID
            }

        /**
         * Stat codes for QUICK_APP (2) and DEEPLINK (3) are the reverse of their server codes 3
         * and 2.
         */
        private const val STAT_LINKTYPE_QUICK_APP = 2
        private const val STAT_LINKTYPE_DEEPLINK = 3
        private const val STAT_LINKTYPE_WECHAT = 5
        private const val STAT_LINKTYPE_WECHAT_NATIVE = 6

        /**
         * 数据埋点使用的int类型
         */
        @JvmStatic
        fun getIntTypeForStat(serverType: LinkType) =
            when (serverType) {
                // Example: QUICK_APP 3 becomes 2, DEEPLINK 2 becomes 3 and WECHAT 8 becomes 5;
                // other entries pass through intType, so FOR_APP also yields 5.
                QUICK_APP -> STAT_LINKTYPE_QUICK_APP
                DEEPLINK -> STAT_LINKTYPE_DEEPLINK
                WECHAT -> STAT_LINKTYPE_WECHAT
                WECHAT_NATIVE -> STAT_LINKTYPE_WECHAT_NATIVE
                else -> serverType.intType
            }

        /**
         * 数据埋点使用的int类型，只转换WECHAT(5)和WECHAT_NATIVE(6)
         */
        @JvmStatic
        fun getIntTypeOnlyForWeChatStat(serverType: LinkType) =
            when (serverType) {
                // Unlike getIntTypeForStat, QUICK_APP stays 3 and DEEPLINK stays 2.
                WECHAT -> STAT_LINKTYPE_WECHAT
                WECHAT_NATIVE -> STAT_LINKTYPE_WECHAT_NATIVE
                else -> serverType.intType
            }

        /**
         * 从后台type转换成对应的LinkType枚举
         * @param linkType 后台传递的type值
         * @return LinkType
         */
        @JvmStatic
        fun valueOf(linkType: Int) =
            when (linkType) {
                // Unlike the enum's built-in String lookup, an unknown or negative code returns
                // INVALID instead of throwing.
                INT_TYPE_DEEPLINK -> DEEPLINK
                INT_TYPE_WEB_VIEW -> WEB_VIEW
                INT_TYPE_QUICK_APP -> QUICK_APP
                INT_TYPE_PACKAGE_NAME -> PACKAGE_NAME
                INT_TYPE_FOR_APP -> FOR_APP
                INT_TYPE_SYROTRO_APP -> SYROTRO_APP
                INT_TYPE_FOR_DOWNLOAD -> DOWNLOAD
                INT_TYPE_FOR_WECHAT -> WECHAT
                INT_TYPE_FOR_WECHAT_NATIVE -> WECHAT_NATIVE
                else -> INVALID
            }
    }
}
