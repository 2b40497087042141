/*
 * Special list item whose getType always returns the code 9.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperDisplayFoldSwitchData:WallPaperSpecialBaseData() {
    private val type = 9

    override fun getType(): Int {
        return type
    }
}
