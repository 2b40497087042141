/*
 * Special list item whose getType always returns the code 10.
 */
package com.heytap.pictorial.wallpaper.bean.special

class WallpaperPreviewListData: WallPaperSpecialBaseData() {
    private val type = 10

    override fun getType(): Int {
       return type
    }
}
