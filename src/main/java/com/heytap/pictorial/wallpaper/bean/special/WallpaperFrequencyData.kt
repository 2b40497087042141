/*
 * Special list item whose getType always returns the code 4.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperFrequencyData:WallPaperSpecialBaseData() {
    private val type = 4

    override fun getType(): Int {
        return type
    }
}
