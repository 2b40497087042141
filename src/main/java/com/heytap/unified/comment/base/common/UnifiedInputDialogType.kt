/*
 * Two input dialog styles, read from UnifiedInputDialogConfig.dialogType, whose Builder defaults
 * to MINI.
 */
package com.heytap.unified.comment.base.common

enum class UnifiedInputDialogType {
    /**
     * 本插件landscape模式不适配，无论用什么样式，产品横屏下都必须适配此外输入框
     */
    NEW,

    /**
     * 本插件提供的输入框， portrait、landscape 都已适配，切换屏幕方向本插件会处理，业务方无需关心
     * 输入框与键盘布局是一体的，无需关心输入框与键盘的适配
     */
    MINI
}
