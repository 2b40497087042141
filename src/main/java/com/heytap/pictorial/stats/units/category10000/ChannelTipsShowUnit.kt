/*
 * Declares a category 10000 statistics unit with delegated Long and Int properties plus companion
 * Int constants.
 */
package com.heytap.pictorial.stats.units.category10000

import com.heytap.pictorial.stats.base.BaseStatUnit

class ChannelTipsShowUnit : BaseStatUnit() {

    override val statId: String = "channel_popup_show"

    override val category: String = "10000"


    var duration: Long by long()

    var occasion: Int by int()

    /** 频道*/
    var channel: Int by int()

    /**
     * Both constants equal 1; their comments tie one to channel and the other to occasion.
     */
    companion object {
        /** 视频频道*/
        const val CHANNEL_CONFIG_VIDEO: Int = 1

        /** 场景: 视频频道 */
        const val OCCASION_VIDEO_CHANNEL = 1
    }
}
