package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * desc   : CTA 点击事件
 */
class CtaClickUnit : BaseStatUnit() {

companion object {
    val CLICK_TYPE_AGREE = 0
    val CLICK_TYPE_INGONR = 0

    val EXTRA_NO_CK_NO_MORE = 0

    /**
     * 入口来自于设置页面
     */
    val SETTINGS = 0
    /**
     * 入口来自于系统弹窗壁纸小助手
     */
    val SYSTEM_WALLPAGER = 1
    /**
     * 左侧语音助手
     */
    val LEFT_WELCOME = 2
    /**
     * 乐划APP 入口优先
     */
    val SYROTRO_APP_OPEN = 3
    /**
     * 其他（没有入口来源、分享到乐划APP等）
     */
    val OTHER = 4
    /**
     * 来自于锁屏老图
     */
    val LOCK_SCREEN_SELECTION = 5
    /**
     * 入口来自于设置页面-关于我们
     */
    val SETTINGS_ABOUTME = 6


    val SHOW_TYPE_ALL_POLICY = 0
    val SHOW_TYPE_PICTORIAL_USER_POLICY = 1
    val SHOW_TYPE_PRIVACY_POLICY = 2
    val SHOW_TYPE_CTA = 3
    val SHOW_TYPE_WITHDRAW_POLICY = 4
    val SHOW_TYPE_PRIVACY = 5
    /**
     * 左侧语音助手
     */
    val SHOW_TYPE_LEFT_WELCOME = 6

    val CLICK_TYPE_EXIT = 1
    val CLICK_TYPE_TO_GO_SEE = 2

    val EXTRA_CHECK_CK_NO_MORE = 1
    val EXTRA_NO_CHECK_CK_NO_MORE=2
}

    /**
     * click_type uses CLICK_TYPE_EXIT (1) or CLICK_TYPE_TO_GO_SEE (2), while CLICK_TYPE_AGREE and
     * CLICK_TYPE_INGONR are both 0 and cannot be told apart.
     */
    override val statId = "cta_click"

    override val category = "10001"

    //入口
    var scene by int_()

    //点哪里 1退出 2去看看
    var click_type by int_()

    //隐私政策类型 以下隐私政策类型，如果一次打开了多个弹窗，那么需要上报对应的类型
    //0 所有协议已经合并不进行区分了
    //1 乐划用户协议 为了对应旧版的协议
    //2 隐私政策
    //3 sdk特殊权限
    //4 用户注销协议
    //5隐私
    //6 左侧小助手打开提示
    var show_type by int_()

    //乐划用户协议信息：乐划用户协议版本号/总版本号
    var user_version by int_()
    var privacy_version by int_()

    //点击不再提示 0未触发 1触发&&勾选不在提示 2触发&&没有勾选不再提示
    var extra by int_()

    var status by int_()
}
