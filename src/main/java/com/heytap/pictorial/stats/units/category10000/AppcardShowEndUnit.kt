/*
 * Describes one statistics event, category "10000" with id "show_end", as a BaseStatUnit subclass.
 * Each reported field is a mutable property backed by an int_, string, long_ or double_ delegate,
 * so callers set values on an instance by assignment.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class AppcardShowEndUnit : BaseStatUnit() {
    /**
     * Both category and statId are fixed per class: this one through a getter, statId as a stored
     * value.
     */
    override val category: String
        get() = "10000"
    override val statId: String = "show_end"

    var case: Int by int_()
    var pictype: Int by int_()
    var queue: Int by int_()
    var pit_type: Int by int_()
    var groupId: String? by string()
    var stay_duration: Int by int_()
    var show_num: String? by string()
    var new_show_num: String? by string()
    var card_type: String? by string()
    var app_name: String? by string()
    var apk_name: String? by string()
    var show_from_type: Int by int_()
    var id: String? by string()
    var transparent: String? by string()
    var channel_id: Int by int_()
    var channel_name: String? by string()
    var screen_watermark: Int by int_()
    var realtime_type: Int by int_()
    var slidetype: Int by int_()
    /**
     * This is the only Long field, while stay_duration above is an Int.
     */
    var real_stay_duration: Long by long_()
    var imageCategory: String? by string()
    var dpjump: Int by int_()
    var openfrom: String? by string()
    var content_id: String? by string()
    var effective: Int by int_()
    var request_scene: Int by int_()
    var requestid: String? by string()
    var parevtid: String? by string()
    /**
     * This is the only Double field in this unit.
     */
    var score: Double by double_()
    var is_recommend_ad_mix: Int by int_()
    var num: String? by string()
}
