/*
 * Declares the guide_video_show event in category 10000; type is a string here, not an int as in
 * GuideInterestShowUnit.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Description: 引导 - 视频引导 曝光统计
 *
 */
class GuideVideoShowUnit : BaseStatUnit() {

    var duration by long()
    var done by int()
    var type by string()

    override val statId: String get() = "guide_video_show"
    override val category: String get() = "10000"
}
