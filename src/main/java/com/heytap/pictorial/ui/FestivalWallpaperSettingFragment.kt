/*
 * Shows a single switch for festival wallpaper. Its starting value comes from
 * IUIFestivalWallpaperService, and each change is written to that service and to SettingFragment.
 */
package com.heytap.pictorial.ui

import android.os.Bundle
import androidx.preference.Preference
import com.garberex.appcompat.preference.COUISwitchPreference
import com.garberex.appcompat.preference.g_2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.service.IUIFestivalWallpaperService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.wallpaper.R

class FestivalWallpaperSettingFragment : g_2(), Preference.OnPreferenceChangeListener {
    companion object {
        private const val TAG = "FestivalWallpaperSettingFragment"
    }


    private val festivalWallpaperPreference: COUISwitchPreference? by lazy {
        findPreference<COUISwitchPreference>("festival_wallpaper")
    }

    private val uiFestivalWallpaperService: IUIFestivalWallpaperService? by lazy {
        ServiceLocator.getService(IUIFestivalWallpaperService::class.java)
    }


    /**
     * Called when the preference is changed.
     *
     * @param preference The Preference which has been changed.
     * @param newValue   The new value of the Preference.
     * @return False if no changes should be made, otherwise true.
     */
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        // A null preference or value rejects the change.
        if (preference == null) return false
        if (newValue == null) return false
        PictorialLog.logInfo(TAG, "[onPreferenceChange] key=" + preference.r())
        when (preference.r()) {
            "festival_wallpaper" -> {
                // The new value is cast to Boolean. The service is updated only if it was found,
                // but SettingFragment is always notified, and the change is accepted.
                uiFestivalWallpaperService?.setFestivalWallpaperSwitch(newValue as Boolean)
                SettingFragment.onFestivalWallpaperSwitchChanged(newValue as Boolean)
            }
        }
        return true
    }


    private fun initPreference() {
        festivalWallpaperPreference?.let { preference ->
            preference.setOnPreferenceChangeListener(this)
            // Passes false when the service is missing.
            preference.N0(
                uiFestivalWallpaperService?.isFestivalWallpaperSwitchOn() ?: false
            )
        }
    }


    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        // Must come before initPreference: the lazy lookup runs on first access and caches its
        // result, even a null one.
        r1(R.xml.festival_wallpaper_setting_preference)
        initPreference()
        PictorialLog.logInfo(TAG, "[onCreatePreferences]")
    }


}
