/*
 * Declares the fields of a show (exposure) event record for category 10000 as an OpStubUnit
 * subclass, with category and statId fixed by getters. Every field is a mutable property backed by
 * one of the delegate factories string(), int() or long(), so callers fill a record by assigning
 * fields one by one.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.units.base.OpStubUnit

/**
 * Stats unit for the "show" (exposure) event in category 10000.
 */
class ShowUnit : OpStubUnit() {

    /**
     * category and statId are computed getters rather than stored fields, so every instance
     * reports the same pair.
     */
    override val category: String
        get() = "10000"
    override val statId: String
        get() = "test2_show"

    /**
     * The delegate chosen for each field, not its name, decides whether it holds text or a number.
     */
    var id by string()
    var imageCategory by string()
    var label by string()
    var groupId by string()
    var case by int()
    var button_url by string()
    var atlas_id by string()
    var atlas_name by string()
    var follow_status by string()
    var slidetype by int()
    var clicktype by string()
    var list_style by int()
    var list_id by string()
    var list_name by string()
    var content by string()
    var pictype by int()
    var app_name by string()
    var apk_name by string()
    var card_type by string()
    var pic_from by int()
    var show_num by string()
    var new_show_num by string()
    var cur_position by int()
    var show_from_type by int()
    var from_id by string()
    var realtime_type by int()
    var queue by string()
    var add_expose by int()
    var channel_name by string()
    /**
     * channel_id is the only field backed by long().
     */
    var channel_id by long()
    var transparent by string()
    var screen_watermark by int()
    var lightapp_expose by int()
    var dranemex_type by int()
    var activity_id by string()
    var cards_id by string()
    var collect_progress by int()
    var request_id by string()
    var ad_request_id by string()
    var traceid by string()

    companion object {
        // Companion constant, readable as ShowUnit.EVENT_ID without an instance.
        const val EVENT_ID = "show"
    }
}
