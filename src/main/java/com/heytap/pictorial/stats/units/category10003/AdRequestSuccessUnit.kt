/*
 * Models one stat event for a successful real-time ad request. It fixes the event's statId and
 * category and exposes typed fields, whose reads and writes go through the int(), string() and
 * double() delegates inherited from BaseStatUnit.
 */
package com.heytap.pictorial.stats.units.category10003

import com.heytap.pictorial.stats.base.BaseStatUnit

class AdRequestSuccessUnit: BaseStatUnit() {
    /**
     * This statId and category match AdRequestSuccessUnitV10, so the two classes differ only in
     * their fields.
     */
    override val statId: String = "ad_realtime_request_success"
    override val category: String = "10003"
    var adPosition:Int by int()
    var adPosition_name:String? by string()
    var requestTypes:String? by string()
    var exposeType:Int by int()
    var ad_class:Int by int()
    var id:String? by string()
    var GroupID:String? by string()
    var ad_id:String? by string()
    var request_id:String? by string()
    var request_scene:Int by int()
    /**
     * This is a separate property from request_id, so each one must be set on its own.
     */
    var requestid:String? by string()
    var parevtid:String? by string()
    var score:Double by double()
    var queue:String? by string()
    var is_recommend_ad_mix:Int by int()
    var firstad_is_recommend_ad_mix:Int by int()
    var request_scene_screen:Int by int()
}
