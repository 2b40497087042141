/*
 * Special list item whose getType always returns the code 6.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperExploreAtlasData:WallPaperSpecialBaseData() {
    private val type = 6

    override fun getType(): Int {
        return type
    }
}
