/*
 * Special list item whose getType always returns the code 1.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperSelectModeData :WallPaperSpecialBaseData() {
    private val type = 1

    override fun getType(): Int {
       return type
    }
}
