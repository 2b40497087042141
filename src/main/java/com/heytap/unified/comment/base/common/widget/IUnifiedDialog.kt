/*
 * Shared contract for comment dialogs to switch between day and night themes.
 */
package com.heytap.unified.comment.base.common.widget

/**
 * 综合栏目评论Dialog的一些公共行为
 */
interface IUnifiedDialog {
    fun updateThemeMode(isDarkMode: Boolean)
}
