/*
 * Receives the new dark mode value after DarkModeChangeManager sees it change.
 */
package com.heytap.pictorial.common_ui.dark

interface DarkModeListener {
    fun onDarkModeChanged(isDarkMode: Boolean)
}
