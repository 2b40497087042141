package com.heytap.pictorial.theme

import com.heytap.pictorial.common.PictorialConfig

/** What follows the magazines once they are ready: the host syncs the subscriptions. */
object PictorialSync {

    /** Nothing to sync before the app has built its config (Common not set up yet). */
    @JvmStatic
    fun sync(config: PictorialConfig?) {
        config?.hostCallback?.syncSubscriptions()
    }
}
