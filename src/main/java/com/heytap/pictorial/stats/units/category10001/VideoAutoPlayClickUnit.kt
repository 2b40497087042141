/*
 * Records a video_autoplay_click stat in category 10001 with one int field, state, whose values
 * are not limited here.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class VideoAutoPlayClickUnit : BaseStatUnit() {
    override val statId: String = "video_autoplay_click"

    override val category: String = "10001"

    var state by int()
}
