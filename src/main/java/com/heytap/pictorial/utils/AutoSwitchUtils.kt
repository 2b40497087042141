package com.heytap.pictorial.utils

/**
 * The carousel page's auto-switch row: the lock screen switching its pictures by itself (the
 * auto-switch setting DeviceUtils keeps).
 */
object AutoSwitchUtils {

    @JvmStatic
    fun isSupported(): Boolean = DeviceUtils.isSupportedDevice()

    @JvmStatic
    fun isEnabled(): Boolean = DeviceUtils.isAutoSwitchOn()

    @JvmStatic
    fun setEnabled(enabled: Boolean) {
        DeviceUtils.setSwitchValue(DeviceUtils.AUTO_SWITCH_KEY, if (enabled) 1 else 0)
    }
}
