/*
 * Enumerates the five cases that actively trigger adding a desktop shortcut.
 */
package com.heytap.pictorial.common_ui.shortcut

/**
 * Title: 添加桌面 ： 主动触发策略
 */
enum class TriggerStrategy {
    SUBSCRIBE_COLUMN,
    APPLY_WALLPAPER,
    EXIT_SELECTION,
    GLOBAL_SEARCH,
    MY_LOCK_SCREEN
}
