/*
 * Does the same forwarding as EnablePictorialFromPreference: each call runs the fragment's
 * enable-pictorial step.
 */
package com.heytap.pictorial.ui

internal class EnablePictorialFromPreferenceAlt(
    private val fragment: SettingFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.callEnablePictorialSetting()
    }
}
