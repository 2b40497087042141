/*
 * Type 11 entry wrapping a WallPaperAtlasBean, and isFixed returns false.
 */
package com.heytap.pictorial.wallpaper.bean

class SelectionLargeImageData(data: WallPaperAtlasBean) : WallPaperMainBaseData<WallPaperAtlasBean>(data) {
    override val type = 11

    override fun isFixed(): Boolean {
        return false
    }
}
