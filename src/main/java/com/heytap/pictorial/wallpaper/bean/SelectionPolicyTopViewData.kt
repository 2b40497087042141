/*
 * Type 17 entry wrapping one plain string, and isFixed returns false.
 */
package com.heytap.pictorial.wallpaper.bean

class SelectionPolicyTopViewData(data: String) : WallPaperMainBaseData<String>(data) {
    override val type = 17

    override fun isFixed(): Boolean {
        return false
    }
}
