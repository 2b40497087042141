package com.heytap.pictorial.wallpaper.bean

/**
 * Holds an empty Any, since this item carries no data of its own.
 */
class SelectionFuncAreaData : WallPaperMainBaseData<Any>(Any()) {
    private val type = 10

    override fun getType(): Int {
        return this.type
    }


    override fun isFixed(): Boolean {
        return true
    }

}
