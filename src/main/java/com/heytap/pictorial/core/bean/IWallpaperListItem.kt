/*
 * Gives each wallpaper list entry an integer type for the list display.
 */
package com.heytap.pictorial.core.bean

/**
 * 用于壁纸列表展示的item类型接口
 */
interface IWallpaperListItem {
    val type: Int
}
