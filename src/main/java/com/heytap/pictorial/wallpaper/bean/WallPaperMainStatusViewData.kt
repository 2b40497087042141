/*
 * Carries an Int status value as the type 5 entry, which also reports itself fixed.
 */
package com.heytap.pictorial.wallpaper.bean

/**
 * 表示RecyclerView中的状态View，Data表示具体的状态是什么
 */
class WallPaperMainStatusViewData(data: Int) : WallPaperMainBaseData<Int>(data) {

    override val type: Int = 5
    override fun isFixed() = true
}
