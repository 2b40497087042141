/*
 * Models the same ad request success event as AdRequestSuccessUnit, with the same statId and
 * category. It adds the ad_request_id and traceid fields. Every field is read and written through
 * BaseStatUnit's int(), string() or double() delegates.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class AdRequestSuccessUnitV10 : BaseStatUnit() {
    override val statId: String = "ad_realtime_request_success"
    override val category: String = "10003"
    var adPosition: Int by int()
    var adPosition_name: String? by string()
    var requestTypes: String? by string()
    var exposeType: Int by int()
    var ad_class: Int by int()
    var id: String? by string()
    var GroupID: String? by string()
    var ad_id: String? by string()
    var request_id: String? by string()
    /**
     * ad_request_id and traceid appear only in this class, not in AdRequestSuccessUnit.
     */
    var ad_request_id: String? by string()
    var traceid: String? by string()
    var firstad_is_recommend_ad_mix: Int by int()
    var request_scene: Int by int()
    /**
     * This is separate from request_id and ad_request_id, and each of the three is its own
     * delegated property.
     */
    var requestid: String? by string()
    var parevtid: String? by string()
    var score: Double by double()
    var queue: String? by string()
    var is_recommend_ad_mix: Int by int()
    var request_scene_screen: Int by int()
}
