/*
 * Declares the show_end statistics event in category 10000 as a subclass of OpStubUnit, fixing its
 * category and stat id and declaring its fields as properties delegated to the base's int_(),
 * string() and long_().
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.units.base.OpStubUnit

class ShowEndUnit : OpStubUnit() {
    companion object {
        const val EVENT_ID = "show_end"
    }

    override val category: String
        get() = "10000"
    /**
     * Built from EVENT_ID, so it reads "test2_show_end".
     */
    override val statId: String
        get() = "test2_$EVENT_ID"
    /**
     * Every field below reads and writes through its delegate, which also sets its Kotlin type.
     */
    var lightapp_rpk_load by int_()
    var lightapp_expose by int_()
    var id by string()
    var imageCategory by string()
    var label by string()
    var groupId by string()
    var case by int_()
    /**
     * Both stay durations use long_(), not int_().
     */
    var stay_duration by long_()
    var real_stay_duration by long_()
    var type by int_()
    var slidetype by int_()
    var clicktype by string()
    var list_style by int_()
    var list_id by string()
    var list_name by string()
    var content by string()
    var pictype by int_()
    var app_name by string()
    var apk_name by string()
    var card_type by string()
    var show_num by string()
    var cur_position by int_()
    var show_from_type by int_()
    var pic_from by int_()
    var realtime_type by int_()
    var queue by string()
    var add_expose by int_()
    var channel_name by string()
    /**
     * channel_id is a long, unlike the string channel_name.
     */
    var channel_id by long_()
    var transparent by string()
    var screen_watermark by int_()
    var dranemex_type by int_()
    var activity_id by string()
    var cards_id by string()
    var collect_progress by int_()
    var request_id by string()
    var ad_request_id by string()
    var traceid by string()
}
