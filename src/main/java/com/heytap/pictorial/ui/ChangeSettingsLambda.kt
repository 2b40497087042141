/*
 * Applies a settings switch change for a SettingFragment, given the new checked state and a type
 * code.
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.WallpaperManagerNew

internal class ChangeSettingsLambda(
    private val isChecked: Boolean,
    private val fragment: SettingFragment,
) : (Int) -> Unit {

    override fun invoke(type: Int) {
        PictorialLog.logInfo("SettingsFragment", "[onCheckedChanged],value=$isChecked")
        // Type 4 only re-runs the network setting without a popup and skips all the wallpaper and
        // preference updates below.
        if (type == 4) {
            fragment.callSwitchNetworkSetting(needPopupWindow = false)
            return
        }
        fragment.callReportWallpaperSwitchEvent(isChecked)
        // The first callback runs the fragment's enable-pictorial step and the second forwards its
        // boolean to the screen-text switch.
        WallpaperManagerNew.instance.applyAutoPlaySwitch(isChecked, "SWITCH_FROM_CLICK_SWITCH", {
            fragment.callEnablePictorialSetting()
        }, {
            fragment.callEnableScreenTextSwitch(it)
        })
        val wallpaperChoicePreference = fragment.callGetWallpaperChoicePreference()
        wallpaperChoicePreference?.N0(isChecked)
        // Turning the switch off also re-runs the network setting when the left-swipe preference
        // exists and its M0() is false, then closes pictorial.
        if (!isChecked) {
            val leftSwipePreference = fragment.callGetLeftSwipePreference()
            if (leftSwipePreference != null && !leftSwipePreference.M0()) {
                fragment.callSwitchNetworkSetting(needPopupWindow = false)
            }
            fragment.callClosePictorialWhenAutoPlayClosed()
        }
        val ralraRenPreference = fragment.callGetRalraRenPreference()
        ralraRenPreference?.F0(isChecked)
    }
}
