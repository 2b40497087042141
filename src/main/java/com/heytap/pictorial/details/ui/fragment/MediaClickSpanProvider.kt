/*
 * Creates a new TimeSpan named "mediaClick" with its interval set to 800 on every call.
 */
package com.heytap.pictorial.details.ui.fragment

import com.heytap.pictorial.utils.TimeSpan

object MediaClickSpanProvider : () -> TimeSpan {
    override fun invoke(): TimeSpan {
        return TimeSpan.create("mediaClick").apply {
            interval = 800
        }
    }
}
