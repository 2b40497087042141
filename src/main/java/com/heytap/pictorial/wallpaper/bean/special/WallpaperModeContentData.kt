/*
 * Special list item whose getType always returns the code 5.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperModeContentData :WallPaperSpecialBaseData() {
    private val type = 5

    override fun getType(): Int {
        return type
    }
}
