package com.heytap.pictorial.slidepicture.doublestream.fragment

import com.heytap.pictorial.utils.TimeSpan

object LongClickTimeSpanProvider : () -> TimeSpan {

    /**
     * Creates a fresh 800 ms long-click timer on each call.
     */
    override fun invoke(): TimeSpan {
        return TimeSpan.create("longClickTrigger").apply {
            interval = 800 // Interval is a Kotlin property (no setInterval)
        }
    }
}
