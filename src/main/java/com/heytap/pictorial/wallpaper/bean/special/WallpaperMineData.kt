/*
 * Special list item whose getType always returns the code 2.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperMineData :WallPaperSpecialBaseData() {
    private val type = 2

    override fun getType(): Int {
       return type
    }
}
