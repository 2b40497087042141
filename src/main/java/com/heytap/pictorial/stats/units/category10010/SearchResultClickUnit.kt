/*
 * Describes the "search_result_click" event in category 10010, which records what kind of result
 * was clicked, its position, its ids, the query text and an integer pageid.
 */
package com.heytap.pictorial.stats.units.category10010

import com.heytap.pictorial.stats.base.BaseStatUnit

class SearchResultClickUnit : BaseStatUnit() {
    override val statId: String = "search_result_click"
    override val category: String = "10010"

    var type by string()
    var position by int()
    var groupid by string()
    var id by string()
    var query by string()
    //0:下拉跳转 1:链接跳转
    var pageid by int()

    /**
     * PAGE_ID_DROP_DOWN_SPACE is the value of pageid. The TYPE_ strings are the values of type,
     * one for each kind of result.
     */
    companion object{
        //pageid
        const val PAGE_ID_DROP_DOWN_SPACE = 0

        const val TYPE_ATLAS = "atlas"
        const val TYPE_PIC = "pic"
        const val TYPE_WEB = "web"
        const val TYPE_USER = "user"
    }
}
