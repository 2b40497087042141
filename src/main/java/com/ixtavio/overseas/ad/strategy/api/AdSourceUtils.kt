package com.ixtavio.overseas.ad.strategy.api

import com.ixtavio.overseas.ad.biz.strategy.proto.Channel

/** The "adSource" the SDK's reports carry for a channel number. */
object AdSourceUtils {

    /**
     * The SDK's own ad server reports as "adServer" (as its mix ads name themselves); the other
     * channels by their lower-case Channel name ("google", "vungle", ...), "" for an unknown number.
     */
    @JvmStatic
    fun getAdSource(channel: Int?): String {
        val c = Channel.fromValue(channel ?: return "") ?: return ""
        return if (c == Channel.ADSERVER) "adServer" else c.name.lowercase()
    }
}
