/*
 * Describes the channel_popup_click stat event in category 10001, adding three int-valued fields
 * to what BaseStatUnit provides, with companion constants alongside them.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.stats.base.BaseStatUnit

class ChannelTipsClickUnit : BaseStatUnit() {

    override val statId: String = "channel_popup_click"
    override val category: String = "10001"

    companion object {
        const val STATUS_CLICK_DISMISS = 0
        const val CHANNEL_CONFIG_VIDEO = 1
        const val OCCASION_VIDEO_CHANNEL = 1
    }

    var status by int()
    var occasion by int()
    var channel by int()

}
