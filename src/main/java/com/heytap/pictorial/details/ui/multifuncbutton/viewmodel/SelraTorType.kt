package com.heytap.pictorial.details.ui.multifuncbutton.viewmodel

/**
 * 控件类型:用于区分同一个按钮控件展示的不同业务
 */
enum class SelraTorType {
    /**
     * *下载*
     */
    DOWNLOAD,

    /**
     * *预约*
     */
    RESERVE,

    /**
     * *跳转（入口）*
     */
    JUMP,

    /**
     * *桌面小部件*
     */
    DESKTOP_WIDGET,

    /**
     * 互动桌面
     */
    INTERACTIVE_DESKTOP,
}
