package com.heytap.pictorial.stats.units.category10004

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * The autoplay state is an int, unlike the on/off strings of the permission units.
 */
class VideoAutoPlayStateUnit : BaseStatUnit() {
    override fun getStatId(): String = "video_autoplay_state"
    override fun getCategory(): String = "10004"

    var state by int()
}
