package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Description: 引导 - 视频引导 曝光统计
 *
 */
class GuideVideoShowUnit : BaseStatUnit() {

    var duration by long()
    /**
     * done is an int, and type is a string here, unlike the int type in other units.
     */
    var done by int()
    var type by string()

    override fun getStatId(): String = "guide_video_show"
    override fun getCategory(): String = "10000"
}
