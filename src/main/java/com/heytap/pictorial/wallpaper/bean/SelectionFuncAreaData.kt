/*
 * Type 10 entry holding a placeholder object, and isFixed returns true.
 */
package com.heytap.pictorial.wallpaper.bean

class SelectionFuncAreaData : WallPaperMainBaseData<Any>(Any()) {
    override val type = 10


    override fun isFixed(): Boolean {
        return true
    }

}
