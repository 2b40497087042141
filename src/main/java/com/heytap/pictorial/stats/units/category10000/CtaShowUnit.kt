/*
 * Defines the cta_show event in category 10000; the companion holds int codes for scene and
 * show_type, and three more int fields carry versions and a status.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class CtaShowUnit : BaseStatUnit() {

    companion object {
        //来源
        val SETTINGS = 0
        /**
         * Source codes run 0 to 6 in declaration order, matching the numbered scene list below.
         */
        val SYSTEM_WALLPAGER = 1
        val LEFT_WELCOME = 2
        val SYROTRO_APP_OPEN = 3
        val OTHER = 4
        val LOCK_SCREEN_SELECTION = 5
        val SETTINGS_ABOUTME = 6

        //展示类型
        val SHOW_TYPE_ALL_POLICY = 0
        /**
         * Display-type codes run 0 to 6 in order, matching the numbered show_type list below.
         */
        val SHOW_TYPE_PICTORIAL_USER_POLICY = 1
        val SHOW_TYPE_PRIVACY_POLICY = 2
        val SHOW_TYPE_CTA = 3
        val SHOW_TYPE_WITHDRAW_POLICY = 4
        val SHOW_TYPE_PRIVACY = 5
        val SHOW_TYPE_LEFT_WELCOME = 6
    }

    override val statId: String
        get() = "cta_show"

    override val category: String
        get() = "10000"

    // 0 帮助与反馈
    // 1 安装引导页
    // 2 首页-分类-左滑欢迎页
    // 3 星图乐华app打开
    // 4 其他
    // 5 锁屏
    // 6 更多设置页
    var scene by int_()
    // 0 所有
    // 1 乐华《用户协议与隐私政策》
    // 2 乐华《隐私政策》
    // 3 CTA弹窗
    // 4 服务撤回协议
    // 5 个人隐私执法清单
    // 6 左滑欢迎页协议
    var show_type by int_()
    var user_version by int_()
    var privacy_version by int_()
    var status by int_()

}
