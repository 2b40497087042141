package com.heytap.pictorial.utils

/**
 * The state of the magazine's usage guides. While the subscription page is shown the guides stay
 * suppressed: no guide pops up over it or right after it.
 */
object GuideInfoManager {
    @Volatile
    var guideSuppressed = false
        private set

    fun onSubscriptionPageResume() {
        guideSuppressed = true
    }
}
