/*
 * Defines the onscreen_video_click stat event in category 10001. Its fields are delegated
 * properties backed by BaseStatUnit's long(), int() and string().
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class OnScreenVideoClickUnit: BaseStatUnit() {
    override val statId: String = "onscreen_video_click"
    override val category: String = "10001"
    var onscreen_video_id by long()
    var type by int()
    var area by int()
    var jump_type by int()
    var url by string()
}
