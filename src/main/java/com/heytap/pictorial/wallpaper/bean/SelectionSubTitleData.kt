/*
 * Type 13 entry wrapping a single string, and isFixed returns false.
 */
package com.heytap.pictorial.wallpaper.bean

class SelectionSubTitleData(data: String) : WallPaperMainBaseData<String>(data) {
    override val type = 13

    override fun isFixed(): Boolean {
        return false
    }
}
