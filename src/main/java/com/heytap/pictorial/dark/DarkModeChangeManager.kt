/*
 * Holds a lazily created shared instance with a listener list and a flag read once from
 * UiUtils.isDarkMode for the application when that instance is built.
 */
package com.heytap.pictorial.dark

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common_ui.utils.UiUtils

class DarkModeChangeManager private constructor() {
    val listeners: MutableList<IDarkModeChange> = ArrayList()
    var darkModeEnabled = UiUtils.isDarkMode(BaseApplication.getInstance())

    companion object {
        val INSTANCE: DarkModeChangeManager
                by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
                    DarkModeChangeManager()
                }
    }
}
