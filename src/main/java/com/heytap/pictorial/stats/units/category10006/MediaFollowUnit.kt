/*
 * Describes the stat event with category 10006 and id follow on BaseStatUnit. Each field is a
 * property delegated to the base class's int, string or long helper, chosen by that field's type.
 */
package com.heytap.pictorial.stats.units.category10006

import com.heytap.pictorial.stats.base.BaseStatUnit

class MediaFollowUnit: BaseStatUnit() {
    override val category: String
        get() = "10006"

    override val statId: String
        get() = "follow"

    var referer by string()
    var pictype by int()
    var imageId by string()
    var groupId by string()
    var media_id by string()
    var media_name by string()
    var queue by string()
    var pit_type by int()
    var pit_num by int()
    /**
     * This field is an int here, while MediaFollowUnitV10 declares the same field as a string.
     */
    var pit_pic_from by int()
    var transparent by string()
    var obTransparent by string()
    var obRequestId by string()
    var obTraceId by string()
    var sessionId by long()
}
