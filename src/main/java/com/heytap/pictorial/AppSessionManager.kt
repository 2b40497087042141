package com.heytap.pictorial

import com.heytap.pictorial.common_ui.PictorialActivityManager

/**
 * The app's session of screens: exit() ends it, closing every screen the activity manager holds
 * (the privacy screen does so when the user declines the updated statement).
 */
class AppSessionManager private constructor() {

    fun exit() {
        PictorialActivityManager.getInstance().finishEveryActivity()
    }

    companion object {
        private val INSTANCE = AppSessionManager()

        @JvmStatic
        fun getInstance(): AppSessionManager = INSTANCE
    }
}
