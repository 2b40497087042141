/*
 * Holds the process-wide dark mode flag and tells registered DarkModeListener objects when it
 * changes. The flag is read from UiUtils when the lazily created singleton is first built, and
 * callers then report the current mode through setDarkMode.
 */
package com.heytap.pictorial.common_ui.dark

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.UiUtils

class DarkModeChangeManager {

    private val listeners = mutableListOf<DarkModeListener>()

    var isDarkMode: Boolean = UiUtils.isDarkMode(BaseApplication.Companion.getInstance())
        private set

    fun addListener(listener: DarkModeListener) {
        listeners.add(listener)
    }

    fun setDarkMode(currentNightMode: Boolean) {
        // A value equal to the stored one triggers no callbacks, so repeated reports of the same
        // mode are ignored.
        if (isDarkMode != currentNightMode) {
            isDarkMode = currentNightMode
            val list = ArrayList<DarkModeListener>()
            synchronized(listeners) {
                list.addAll(listeners)
            }
            for (listener in list) {
                listener.onDarkModeChanged(isDarkMode)
            }
        }
    }

    companion object {
        private val lazyInstance =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DarkModeChangeManager() }

        @JvmStatic
        fun getInstance(): DarkModeChangeManager {
            return lazyInstance.value
        }
    }
}
