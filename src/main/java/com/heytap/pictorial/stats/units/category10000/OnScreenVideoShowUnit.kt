/*
 * Defines the onscreen_video_show stat event in category 10000. Its fields are held by
 * BaseStatUnit's long(), int() and string() delegates.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class OnScreenVideoShowUnit : BaseStatUnit() {
    override val statId: String = "onscreen_video_show"
    override val category: String = "10000"
    var onscreen_video_id by long()
    var type by int()
    var jump_type by int()
    var url by string()
    var onscreen_video_source by int()
    var adid by string()
}
