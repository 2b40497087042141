/*
 * Stat unit sent after a vision app page is shown, under id visionapp_page_show and category
 * 10011, with refer, page name and waterfall column count.
 */
package com.heytap.pictorial.stats.units

import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.constants.CATEGORY10011

/**
 *视觉应用页面展示后上报
 */
class VisionAppPageShowUnit : BaseStatUnit() {
    override val statId: String get() = "visionapp_page_show"
    override val category: String get() = CATEGORY10011

    var refer: String? by string()
    var page_name: String? by string()

    /*
    瀑布流列数
     */
    var mag_area: Int by int_()

}
