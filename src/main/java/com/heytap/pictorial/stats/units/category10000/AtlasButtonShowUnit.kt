/*
 * Declares a statistics unit keyed by statId and category; each other property hands its get and
 * set to an int() or string() delegate provider.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class AtlasButtonShowUnit : BaseStatUnit() {

    override val statId: String = "atlas_button_show"

    override val category: String = "10000"

    /**
     * Int properties are declared non-null, while every string() property is declared String?.
     */
    var type: Int by int()

    var atlas_id: String? by string()

    var atlas_name: String? by string()

    var id: String? by string()

    var imageCategory: String? by string()

    var pic_source: String? by string()

    var case: String? by string()

    var follow_status: Int by int()

    var pit_num: Int by int()

    var position: Int by int()

    var transparent: String? by string()

    var data_source: Int by int()

}
