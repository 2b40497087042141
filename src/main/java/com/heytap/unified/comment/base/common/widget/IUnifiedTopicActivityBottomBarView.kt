package com.heytap.unified.comment.base.common.widget

import android.view.View

/**
 * Unlike the title bar, switchThemeMode here takes true for day, so callers must not pass an
 * isDarkMode value directly.
 */
interface IUnifiedTopicActivityBottomBarView {

    /**
     * 返回当前视图
     */
    val contentView: View

    /**
     * 隐藏分享按钮
     */
    fun hideShareButton()

    /**
     * 隐藏评论按钮
     */
    fun hideCommentButton()

    /**
     * 设置分享按钮点击事件
     */
    fun setShareBtnClick(shareBtnClick: (View) -> Unit)

    /**
     * 设置评论按钮点击事件
     */
    fun setCommentBtnClick(commentBtnClick: (View) -> Unit)

    /**
     * 切换主题模式
     * @param mode true: day, false: night
     */
    fun switchThemeMode(mode: Boolean)
}
