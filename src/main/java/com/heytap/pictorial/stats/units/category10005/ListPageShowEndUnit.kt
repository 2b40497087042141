/*
 * Defines the list page show end event. It repeats the list id, name, style and case fields of
 * ListPageShowUnit, then adds the item and read counts and the stay time.
 */
package com.heytap.pictorial.stats.units.category10005

import com.heytap.pictorial.stats.base.BaseStatUnit

class ListPageShowEndUnit : BaseStatUnit() {
    override val statId: String get() = "list_page_show_end"
    override val category: String get() = "10005"
    var list_id by string()
    var list_name by string()
    var list_style by string()
    var case by string()

    // 列表内观点总数
    var pit_num by int()
    // 列表内观点阅读总量 含已读和未读
    var read_num by int()
    // 停留时长
    var read_duration by long()
}
