/*
 * Defines the op_noshow stat event in category 10000, with string, string, string and int fields.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class OpNoshowUnit: BaseStatUnit() {

    /**
     * These getters return constants on each read and have no backing field.
     */
    override val category: String
        get() = "10000"
    override val statId: String
        get() = "op_noshow"

    var id by string()
    var groupid by string()
    var no_show by string()
    var data_source by int()
}
