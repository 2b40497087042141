/*
 * Describes one slide-flow picture-click record: the statId and category overrides fix which event
 * it is, and each field is a delegated property, so every read and write goes through the delegate
 * returned by string(), int() or double().
 */
package com.heytap.pictorial.slidepicture.stat

import com.heytap.pictorial.stats.base.BaseStatUnit

class DoubleStreamItemPririNex : BaseStatUnit() {

    override val statId: String = "slideflow_pic_click"

    override val category: String = "10001"

    var channel_id: String? by string()
    var channel_name: String? by string()
    var num: Int by int()
    var position: Int by int()
    var pages: Int by int()
    var is_recommend_ad_mix: Int by int()
    var requestid: String? by string()
    var parevtid: String? by string()
    var score: Double by double()
    var pic_id: String? by string()
    var pic_groupid: String? by string()
    var pictype: Int by int()
    var transparent: String? by string()
    /**
     * Unlike the show record, this record also carries click_area and mode on top of the shared
     * fields.
     */
    var click_area: String? by string()
    var mode: Int by int()
    var picset_id: String? by string()
    var picset_groupid: String? by string()
}
