/*
 * Holds the fields of one "list_pic_click" event in category "10001". Compared with the
 * button-click event, it adds pic_num and list_style and has no id field.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class ListPicClickUnit : BaseStatUnit() {

    override val statId: String = "list_pic_click"
    override val category: String = "10001"
    var groupid: String? by string()
    var pic_num: Int by int_()
    var list_id: String? by string()
    var list_name: String? by string()
    var list_style: String? by string()
    var case: String? by string()
    var pit_num: Int by int_()
}
