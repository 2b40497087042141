/*
 * Defines the list page show event, which records the shown list's id, name and style, a case
 * string, and its pit count.
 */
package com.heytap.pictorial.stats.units.category10005

import com.heytap.pictorial.stats.base.BaseStatUnit

class ListPageShowUnit : BaseStatUnit(){
    override val statId: String get() = "list_page_show"
    override val category: String get() = "10005"
    var list_id by string()
    var list_name by string()
    var list_style by string()
    var case by string()
    var pit_num by int()
}
