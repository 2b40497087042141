package com.heytap.pictorial.ui

import android.content.Context
import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.TwoStatePreference
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import java.lang.ref.WeakReference

/**
 * The main settings screen that SettingActivity shows under the tag "setting_fragment" (rows from
 * R.xml.setting_pref). The policy-update row at the top is dropped when the activity pauses, and
 * the developer category stays hidden until the title bar unlocks it. The companion holds the
 * switch logic that the setting services call without a screen.
 */
class SettingFragment : COUIPreferenceFragment() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.setting_pref)
        current = WeakReference(this)
        findPreference<Preference>(KEY_DEVELOPMENT)?.isVisible = false
        (findPreference<Preference>(KEY_FESTIVAL_WALLPAPER) as? TwoStatePreference)?.isChecked =
            festivalWallpaperOn
    }

    override fun onDestroy() {
        if (current?.get() === this) current = null
        super.onDestroy()
    }

    /**
     * Removes the policy-update row shown at the top of the list; a missing row is skipped.
     */
    fun removePolicyTopPreference() {
        val screen = preferenceScreen ?: return
        screen.findPreference<Preference>(KEY_POLICY_TOP)?.let { screen.removePreference(it) }
    }

    /**
     * Shows the developer options category (unlocked by three title-bar taps in SettingActivity).
     */
    fun showDevelopmentCategory() {
        findPreference<Preference>(KEY_DEVELOPMENT)?.isVisible = true
    }

    companion object {
        private const val TAG = "SettingFragment"
        private const val KEY_POLICY_TOP = "policy_top"
        private const val KEY_DEVELOPMENT = "development_category"
        private const val KEY_FESTIVAL_WALLPAPER = "festival_wallpaper"

        /** The screen that is shown now, if any. */
        private var current: WeakReference<SettingFragment>? = null

        /** Last festival-wallpaper switch value told to this screen; shown when the rows are built. */
        private var festivalWallpaperOn = false

        /**
         * The festival-wallpaper switch changed elsewhere (its own screen or the service): the row
         * on the shown settings screen follows it.
         */
        fun onFestivalWallpaperSwitchChange(newValue: Boolean) {
            PictorialLog.logInfo(TAG, "onFestivalWallpaperSwitchChange newValue=$newValue")
            festivalWallpaperOn = newValue
            (current?.get()?.findPreference<Preference>(KEY_FESTIVAL_WALLPAPER) as? TwoStatePreference)
                ?.isChecked = newValue
        }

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
