package com.heytap.pictorial.wallpaper.bean

/**
 * Type 13, with a plain string as its data.
 */
class SelectionSubTitleData(data: String) : WallPaperMainBaseData<String>(data) {
    private val type = 13

    override fun getType(): Int {
        return this.type
    }

    override fun isFixed(): Boolean {
        return false
    }
}
