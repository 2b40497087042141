package com.heytap.pictorial.utils

import com.nearme.utils.SettingsManager

object PictorialSwitchHelper {

    /** Whether the lock-screen magazine (pictorial) switch is on. */
    @JvmStatic
    fun isEnabled(): Boolean = SettingsManager.getInstance().isPictorialOn
}
