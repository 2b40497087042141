/*
 * Special list item whose getType always returns the code 8.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperDisplayRecommendData:WallPaperSpecialBaseData() {
    private val type = 8

    override fun getType(): Int {
        return type
    }
}
