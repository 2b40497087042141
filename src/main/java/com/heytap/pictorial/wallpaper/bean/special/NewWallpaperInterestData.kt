/*
 * Special list item whose getType always returns the code 12.
 */
package com.heytap.pictorial.wallpaper.bean.special

class NewWallpaperInterestData: WallPaperSpecialBaseData() {
    private val type = 12

    override fun getType(): Int {
       return type
    }


}
