package com.heytap.unified.comment.base.common.widget.title_bar

import android.view.View

/**
 * 统一栏目自定义title bar view
 */
interface IUnifiedCommentTitleBarView {

    fun getContentView(): View

    /**
     * The listener receives the clicked view.
     */
    fun setOnBackClickListener(listener: (View) -> Unit)

    fun setOnActionClickListener(listener: (View) -> Unit)

    /**
     * 设置标题为居中显示
     */
    fun setTitleAlignCenter()

    /**
     * 设置标题文本
     * @param title
     */
    fun setTitleString(title: String)

    /**
     * 隐藏右边的action按钮(通常是分享)
     */
    fun hideActionBtn()

    /**
     * 设置右边分享按钮图片
     * @param defaultRes 白天模式
     * @param darkModeRes 黑夜模式
     */
    fun setActionBtnRes(defaultRes: Int, darkModeRes: Int)

    /**
     * 切换模式
     * @param isLightMode 是否白天模式
     */
    fun switchThemeMode(isLightMode: Boolean)
}
