/*
 * Holds the shared base for download-confirmation dialog events. It fixes category to "10003" and
 * declares the properties common to the show and click events. Each subclass supplies its own
 * statId. The companion lists the showfrom scene codes, and codes 5 to 7 are not defined here.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

import kotlin.jvm.JvmField

abstract class DownloadConfirmBaseUnit : BaseStatUnit() {

    companion object {
        /**
         * 展示场景：
         * 1-滑动卡片
         */
        @JvmField
        val SHOW_FROM_SLIDE = 1

        /**
         * 展示场景：
         * 2-标题盒子
         */
        @JvmField
        val SHOW_FROM_TITLE_BOX = 2

        /**
         * 展示场景：3-H5
         */
        const val SHOW_FROM_H5 = 3

        /**
         * 展示场景：4-首页
         */
        @JvmField
        val SHOW_FROM_MEDIA_HOME: Int = 4

        /**
         * 卡片悬浮「立即下载」按钮
         */
        @JvmField
        val SHOW_FROM_DETAIL_HOVER_BUTTON = 8

        /**
         * 游戏详情页「立即下载」按钮
         */
        const val SHOW_FROM_DETAIL_GAME_BUTTON = 9
    }

    override val category: String = "10003"

    //资源id
    var id by string()

    //资源组id
    var groupId by string()

    var adid by string()

    var app_name by string()

    var apk_name by string()

    /**
     * 展示位置（展示场景）
     */
    var showfrom by int_()

    var traceId by string()

    var sceneid by string()
}
