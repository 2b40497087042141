/*
 * Declares another category 10000 statistics unit, told apart by its statId; its properties
 * delegate get and set to int(), string() or double() providers and have no backing fields.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class AtlasPicShowUnit : BaseStatUnit() {

    override val statId: String = "atlas_pic_show"

    override val category: String = "10000"

    var atlas_id: String? by string()

    var atlas_name: String? by string()

    var id: String? by string()

    var groupid: String? by string()

    var pic_id: String? by string()

    var pic_groupid: String? by string()

    var num: Int by int()

    var follow_status: Int by int()

    var game_service: Int by int()

    var atlas_type: Int by int()

    var pit_num: Int by int()

    var requestid: String? by string()

    var parevtid: String? by string()

    var pages: Int by int()

    var contentType: Int by int()

    /**
     * score is the only Double property in these units, so it alone uses double().
     */
    var score: Double by double()

    var pos: Int by int()

    var is_recommend_ad_mix: Int by int()


}
