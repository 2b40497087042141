/*
 * Forwards a boolean from a preference callback to the fragment's screen-text switch.
 */
package com.heytap.pictorial.ui

internal class ScreenTextFromPreference(private val fragment: SettingFragment) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.callEnableScreenTextSwitch(value)
    }
}
