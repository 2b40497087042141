/*
 * Describes the "show" event of category "10000" as a BaseStatUnit subclass by overriding the
 * category and statId values of the base class. Each event field is a mutable property backed by
 * one of the base class's int(), string() or double() delegates, chosen by the field's type. The
 * class sets no field values itself, so a caller fills them in on an instance.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class AppcardShowUnit : BaseStatUnit() {
    override val category: String
        get() = "10000"
    override val statId: String
        get() = "show"

    var case: Int by int()
    var pictype: Int by int()
    var queue: Int by int()
    var pit_type: Int by int()
    var groupId: String? by string()
    var show_num: String? by string()
    var new_show_num: String? by string()
    var card_type: String? by string()
    var app_name: String? by string()
    var apk_name: String? by string()
    var show_from_type: Int by int()
    var id: String? by string()
    var transparent: String? by string()
    var channel_id:Int by int()
    var channel_name: String? by string()
    var screen_watermark:Int by int()
    var realtime_type: Int by int()
    var pic_from:Int by int()
    var slidetype: Int by int()
    var imageCategory: String? by string()
    var dpjump: Int by int()
    var openfrom: String? by string()
    var content_id: String? by string()
    var effective: Int by int()
    var monitor_report: Int by int()
    var request_scene: Int by int()
    var requestid: String? by string()
    var parevtid: String? by string()
    /**
     * This is the only Double field, so it is the only one backed by double().
     */
    var score: Double by double()
    var is_recommend_ad_mix: Int by int()
    var num: String? by string()
    var obTransparent: String? by string()
}
