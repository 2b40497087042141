/*
 * Builds and fires a channel_click stat event with code 10001 from a channel's name, id, position
 * and type, adding status only when one is given.
 */
package com.heytap.pictorial.slidepicture.stat

import com.heytap.pictorial.stats.StatEventBuilder

object ChannelPririNex {
    @JvmStatic
    fun reportChannelClick(
        channelName: String,
        channelId: Long,
        position: String = "",
        type: Int = 0,
        status: String? = null) {
        StatEventBuilder.create().run {
            eventName = "channel_click"
            eventCode = "10001"
            putString("channel_name", channelName)
            putLong("channel_id", channelId)
            putString("position", position)
            putInt("type ", type)
            // A null status leaves the key out entirely instead of writing an empty value.
            status?.let {putString("status ", it)}
            fire()
        }

    }
}
