/*
 * Forwards a no-argument callback to the fragment's enable-pictorial step.
 */
package com.heytap.pictorial.ui

internal class EnablePictorialFromPreference(
    private val fragment: SettingFragment
) : () -> Unit {

    override fun invoke() {
        fragment.callEnablePictorialSetting()
    }
}
