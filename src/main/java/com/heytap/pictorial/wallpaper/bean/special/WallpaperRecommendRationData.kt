/*
 * Special list item whose getType always returns the code 11.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperRecommendRationData: WallPaperSpecialBaseData() {
    private val type = 11

    override fun getType(): Int {
        return type
    }


}
