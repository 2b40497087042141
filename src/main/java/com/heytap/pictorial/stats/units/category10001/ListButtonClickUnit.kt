/*
 * Holds the fields of one "list_button_click" statistics event in category "10001". Each field is
 * read and written through a delegate obtained from string() or int_().
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class ListButtonClickUnit : BaseStatUnit() {

    override val statId: String = "list_button_click"
    override val category: String = "10001"
    var id: String? by string()
    var groupid: String? by string()
    var list_id: String? by string()
    var list_name: String? by string()
    var button_site: String? by string()
    var case: String? by string()
    var pit_num: Int by int_()
}
