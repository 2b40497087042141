/*
 * Declares the "service_popup_show" stat unit in category "10000"; duration is a long field while
 * the id fields are strings.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class ServicePopupShowUnit : BaseStatUnit(){
    override val statId: String get() = "service_popup_show"
    override val category: String get() = "10000"
    var id by string()
    var groupid by string()
    var service_id by string()
    var duration by long()
}
