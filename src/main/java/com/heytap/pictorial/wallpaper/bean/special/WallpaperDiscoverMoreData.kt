/*
 * Special list item whose getType always returns the code 7.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperDiscoverMoreData:WallPaperSpecialBaseData() {
    private val type = 7

    override fun getType(): Int {
        return type
    }
}
