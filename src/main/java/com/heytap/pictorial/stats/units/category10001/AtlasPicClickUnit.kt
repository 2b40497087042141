/*
 * Describes one atlas picture click as the stat event "atlas_pic_click" in category 10001. Each
 * field is a property delegated to the string, int or double helper of BaseStatUnit.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class AtlasPicClickUnit : BaseStatUnit() {
    override val statId: String = "atlas_pic_click"
    override val category: String = "10001"

    var atlas_id by string()
    var atlas_name by string()
    var follow_status by int()
    var pictype by int()
    var id by string()
    var label by string()
    var imageCategory by string()
    var pic_source by string()
    var num by int()
    var pit_num by int()
    var requestid by string()
    var parevtid by string()
    var pages by int()
    var docId by string()
    var contentType by int()
    /**
     * score is the only field here that uses the double delegate.
     */
    var score by double()
    var pos by int()
    var is_recommend_ad_mix by int()
}
