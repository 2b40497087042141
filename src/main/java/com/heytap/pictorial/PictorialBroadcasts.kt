package com.heytap.pictorial

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.heytap.pictorial.application.BaseApplication

/**
 * The app-wide local broadcasts (user name, update and refresh actions between the settings page
 * and the update service).
 */
object PictorialBroadcasts {

    @JvmStatic
    fun getLocalBroadcastManager(): LocalBroadcastManager =
        LocalBroadcastManager.getInstance(BaseApplication.getAppContext())
}
