/*
 * Holds the fields reported for the mag_pic_click event. It extends ClickBaseUnit, returns the
 * companion constant as statId, and declares each report field as a delegated property built by
 * the int(), long() and string() helpers. The class is open, so subclasses keep these fields and
 * the event id.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.units.category10001.base.ClickBaseUnit

open class MagPicClickUnit : ClickBaseUnit() {

    override val statId = EVENT_ID

    companion object {
        /**
         * Kept in the companion so other code can read the event id without an instance.
         */
        const val EVENT_ID = "mag_pic_click"
    }

    var list_style by int()
    var list_id by long()
    var list_name by string()
    var user_state by int()
    var from by string()
    var atlas_id by string()
    var atlas_name by string()
    var follow_status by string()
    var linktype by int()
    var operation_type by int()
    var polymer_id by string()
    var activity_id by string()
    var cards_id by string()
    var collect_progress by int()
    var service_id by long()
    var service_goal by int()
    var content_link_ad by int()
    var card_type by int()
    var template by int()
    var obTransparent by string()
    var content_from by int()//内容来源
    var docid by string()
    var title by string()
    var weather_card_type by int()//天气surface 插卡类型

    var obRequestId by string()
    var obTraceId by string()

    var sessionId by long()
    var picset_id by string()
    var picset_groupid by string()
}
