/*
 * Stat unit list_button_show in category 10000 for a button on a ranking list, carrying item,
 * group and list ids, the list name, the button position, a case string and an atmosphere count.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class ListButtonShowUnit : BaseStatUnit() {
    override val statId: String = "list_button_show"

    override val category: String = "10000"

    /**
     * data id
     */
    var id: String? by string()

    /**
     * group id
     */
    var groupid: String? by string()

    /**
     * 榜单id
     */
    var list_id: String? by string()

    /**
     * 榜单名称
     */
    var list_name: String? by string()

    /**
     * 按钮位置
     */
    var button_site: String? by string()

    /**
     * case is accepted as a property name because Kotlin has no case keyword.
     */
    var case: String? by string()

    /**
     * 氛围数量值
     */
    var pit_num: Int by int()
}
