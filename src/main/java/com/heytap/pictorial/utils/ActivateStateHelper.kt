package com.heytap.pictorial.utils

import android.content.Context

/**
 * Whether the magazine has been activated (its main switch set once) on this device.
 */
object ActivateStateHelper {

    @JvmStatic
    fun isActivated(context: Context?): Boolean = DeviceStateUtils2.isLaunched(context)
}
