/*
 * Describes the same category 10006 follow event, with the same field names, as MediaFollowUnit,
 * but it extends BaseStatUnitV10. Its fields are delegated to that base's typed helpers.
 */
package com.heytap.pictorial.stats.units.category10006

import com.heytap.pictorial.stats.units.BaseStatUnitV10

class MediaFollowUnitV10: BaseStatUnitV10() {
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
     * This field is a string here, while MediaFollowUnit holds it as an int.
     */
    var pit_pic_from by string()
    var transparent by string()
    var obTransparent by string()
    var obRequestId by string()
    var obTraceId by string()
    var sessionId by long()
}
