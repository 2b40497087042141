package com.heytap.pictorial.core

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.PullImageStore

/**
 * Tracks the pulls between the night pull and midday: after a night pull it records how many
 * light and slide pulls the day has used so far.
 */
object NightToMiddayPullCore {
    private const val TAG = "NightToMiddayPullCore"

    fun trackBatch() {
        val store = PullImageStore.instance
        PictorialLog.logInfo(
            TAG,
            "[trackBatch] light pulls: ${store.getPosCount("light_pull_image")}, " +
                    "slide pulls: ${store.getPosCount("slide_pull_image")}"
        )
    }
}
