package com.heytap.pictorial.wallpaper.bean

/**
 * Type 17, with a string as its data; isFixed is false.
 */
class SelectionPolicyTopViewData(data: String) : WallPaperMainBaseData<String>(data) {
    private val type = 17

    override fun getType(): Int {
        return this.type
    }

    override fun isFixed(): Boolean {
        return false
    }
}
