package com.heytap.pictorial.ui

import android.content.Context
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.DynamicWallpaperChecker

/**
 * The companion holds the switch logic that the setting services call without a screen (the
 * settings page itself is SettingMainFragment).
 */
class SettingFragment : COUIPreferenceFragment() {

    companion object {
        private const val TAG = "SettingFragment"

        /** The festival-wallpaper switch changed elsewhere (its own screen or the service). */
        fun onFestivalWallpaperSwitchChange(newValue: Boolean) {
            PictorialLog.logInfo(TAG, "onFestivalWallpaperSwitchChange newValue=$newValue")
        }

        /** The festival-wallpaper switch changed, under the name its own screen calls. */
        fun onFestivalWallpaperSwitchChanged(newValue: Boolean) = onFestivalWallpaperSwitchChange(newValue)

        /**
         * The "as wallpaper" (auto-play) switch changed: the auto-play setting is stored; turning it
         * on while the main switch is off turns the main switch on too (through handlePictorialSwitch
         * when given) and re-enables the pictorial rows. The screen-text switch follows the value.
         */
        fun onAsWallpaperSwitchChange(
            context: Context,
            newValue: Boolean,
            handlePictorialSwitch: ((Boolean) -> Unit)?,
            enablePictorialSetting: (() -> Unit)?,
            enableScreenText: ((Boolean) -> Unit)?
        ) {
            PictorialLog.logInfo(TAG, "onAsWallpaperSwitchChange newValue=$newValue")
            DynamicWallpaperChecker.putSwitchState(DynamicWallpaperChecker.AUTO_PLAY_SETTING_KEY, if (newValue) 1 else 0)
            if (newValue && !DynamicWallpaperChecker.isMainSwitchOn()) {
                if (handlePictorialSwitch != null) {
                    handlePictorialSwitch.invoke(true)
                } else {
                    ToggleUsePictorialUtils.applySwitch(context, true, "SWITCH_FROM_AS_WALLPAPER", true)
                }
                enablePictorialSetting?.invoke()
            }
            enableScreenText?.invoke(newValue)
        }

        /**
         * Sets the main pictorial switch, tagged with where the change came from; turning it on
         * then starts the wallpaper flow when startWallpaper is given.
         */
        fun setPictorialEnabledDefault(context: Context, newValue: Boolean, from: String, startWallpaper: (() -> Unit)?) {
            PictorialLog.logInfo(TAG, "setPictorialEnabledDefault newValue=$newValue, from=$from")
            ToggleUsePictorialUtils.applySwitch(context, newValue, from)
            if (newValue) startWallpaper?.invoke()
        }

        /** Same as setPictorialEnabledDefault, for callers that name it setPictorialEnabled. */
        fun setPictorialEnabled(context: Context, newValue: Boolean, from: String, enablePictorialSetting: (() -> Unit)?) =
            setPictorialEnabledDefault(context, newValue, from, enablePictorialSetting)

        /** The switch handler that ToggleUsePictorialUtils calls back with the preference's new value. */
        fun handlePictorialSwitch(context: Context, newValue: Boolean, from: String, enablePictorialSetting: (() -> Unit?)?) =
            setPictorialEnabledDefault(context, newValue, from, enablePictorialSetting?.let { { it(); Unit } })
    }
}
