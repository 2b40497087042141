/*
 * Special list item whose getType always returns the code 3.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperInterestData :WallPaperSpecialBaseData() {
    private val type = 3

    override fun getType(): Int {
       return type
    }
}
