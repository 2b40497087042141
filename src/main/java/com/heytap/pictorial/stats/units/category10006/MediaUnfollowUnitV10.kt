/*
 * Declares the same "unfollow" stat and fields in category "10006" as MediaUnfollowUnit, but built
 * on BaseStatUnitV10.
 */
package com.heytap.pictorial.stats.units.category10006

import com.heytap.pictorial.stats.units.BaseStatUnitV10

class MediaUnfollowUnitV10 : BaseStatUnitV10() {
    override val category = "10006"
    override val statId = "unfollow"

    var referer by string()
    var pictype by int()
    var media_id by string()
    var media_name by string()
}
