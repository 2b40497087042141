/*
 * Type 9 entry wrapping a string pair, and isFixed always returns true.
 */
package com.heytap.pictorial.wallpaper.bean

class SelectionEmoTextData(data: Pair<String, String>) : WallPaperMainBaseData<Pair<String, String>>(data) {

    override val type = 9

    override fun isFixed(): Boolean {
        return true
    }
}
