/*
 * Declares the "unfollow" stat in category "10006", which carries referer, pictype, media_id and
 * media_name fields.
 */
package com.heytap.pictorial.stats.units.category10006

import com.heytap.pictorial.stats.base.BaseStatUnit

class MediaUnfollowUnit : BaseStatUnit() {
    override val category = "10006"
    override val statId = "unfollow"

    var referer by string()
    var pictype by int()
    var media_id by string()
    var media_name by string()
}
