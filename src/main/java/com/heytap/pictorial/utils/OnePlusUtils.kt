package com.heytap.pictorial.utils

import android.os.Build

/**
 * OnePlus devices: their own turn-off dialog and the activation tip they support.
 */
object OnePlusUtils {

    @JvmStatic
    fun isOnePlus(): Boolean = "oneplus".equals(Build.BRAND, ignoreCase = true)

    /** The activation tip is offered on OnePlus devices. */
    @JvmStatic
    fun supportsActivateTip(): Boolean = isOnePlus()
}
