/*
 * Keeps the stored wallpaper change frequency in step with the system always-on display settings.
 * registerAodObserver watches two Settings.Secure keys, and a change to either one runs
 * checkAndResetAodState through aodObserver. That check reads both keys through isAodSupported.
 * When the display is usable, a SCREEN_OFF frequency becomes UNLOCK and CommonMMKV records that
 * the switch was automatic. When it is not usable, UNLOCK goes back to SCREEN_OFF, but only while
 * that flag is set. applyWallpaperFrequency stores the new value and refreshes the cache in
 * WallpaperFrequencyController.
 */
package com.heytap.pictorial.core.utils

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.provider.Settings
import app.config3.FeatureOption
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.WallpaperFrequency
import com.heytap.pictorial.core.vm.WallpaperFrequencyController
import com.heytap.pictorial.utils.OsVersionUtils

object AodUtil {
    private const val TAG = "AodUtil"

    /**
     * The observer is built without a Handler, so callbacks are not posted to a Looper. It always
     * passes false for isSlideExist.
     */
    val aodObserver = object : ContentObserver(null) {

        override fun onChange(selfChange: Boolean, uri: Uri?) {
            PictorialLog.logInfo(TAG, "[onChange] uri: $uri")
            checkAndResetAodState(false)
        }
    }

    /**
     * Returns early on devices without the feature and in any process other than the main one, so
     * calls from those places change nothing. Example: with the frequency at SCREEN_OFF, the
     * switch at 1 and the state at 2, the frequency becomes UNLOCK and the auto flag is set. Once
     * the state leaves 2, UNLOCK returns to SCREEN_OFF.
     */
    fun checkAndResetAodState(isSlideExist : Boolean) {
        if (!isSystemSupportAod()) {
            PictorialLog.logError(TAG, "[checkAndResetAodState],system not support aod.")
            return
        }
        if (!BaseApplication.isMainProcess()) {
            PictorialLog.logError(TAG, "[checkAndResetAodState],not main process.")
            return
        }
        if (isAodSupported()) {
            val commonMMKV = CommonMMKV.instance
            if (commonMMKV.getWallpaperFrequency() == WallpaperFrequency.SCREEN_OFF.type) {
                applyWallpaperFrequency(WallpaperFrequency.UNLOCK.type, isSlideExist)
                commonMMKV.setAutoChangeFrequencyByAod(true)
            }
        } else {
            val commonMMKV = CommonMMKV.instance
            // Without the auto flag, an UNLOCK frequency is left as it is.
            if (commonMMKV.getAutoChangeFrequencyByAod() && commonMMKV.getWallpaperFrequency() == WallpaperFrequency.UNLOCK.type) {
                applyWallpaperFrequency(WallpaperFrequency.SCREEN_OFF.type, isSlideExist)
            }
        }
    }

    /**
     * Returns -1 when the key is missing or the read throws, and -1 fails the check in
     * isAodSupported.
     */
    fun getAodState(): Int {
        return runCatching {
            Settings.Secure.getInt(
                BaseApplication.instance.contentResolver,
                "Setting_AodState"
            )
        }.getOrElse { -1 }
    }

    fun getAodSwitchEnable(): Int {
        return runCatching {
            Settings.Secure.getInt(
                BaseApplication.instance.contentResolver,
                "Setting_AodSwitchEnable"
            )
        }.getOrElse { -1 }
    }

    /**
     * All four checks must pass. Each failure logs its reason and returns false, so a missing
     * setting read as -1 counts as unsupported.
     */
    fun isAodSupported(): Boolean {
        if (!OsVersionUtils.isAtLeastApi37()) {
            PictorialLog.logError(TAG, "is not 16 version os.")
            return false
        }

        if (!isSystemSupportAod()) {
            PictorialLog.logError(TAG, "system not support aod.")
            return false
        }

        if (getAodSwitchEnable() != 1) {
            PictorialLog.logError(TAG, "aod main switch not open.")
            return false
        }

        if (getAodState() != 2) {
            PictorialLog.logError(TAG, "aod state is not equal 2.")
            return false
        }
        return true
    }

    fun isSystemSupportAod(): Boolean {
        return FeatureOption.isAodSupported()
    }

    /**
     * Registers the same observer for both keys with notifyForDescendants set to false. Nothing
     * here unregisters it.
     */
    fun registerAodObserver() {
        val contentResolver = BaseApplication.instance.contentResolver
        val uriSwitch = Settings.Secure.getUriFor("Setting_AodSwitchEnable")
        contentResolver.registerContentObserver(uriSwitch, false, aodObserver)

        val uriStatus = Settings.Secure.getUriFor("Setting_AodState")
        BaseApplication.instance.contentResolver.registerContentObserver(uriStatus, false, aodObserver)
    }

    /**
     * runCatching swallows any exception. The new value is written before the cache refresh, so a
     * failed refresh leaves the stored value changed.
     */
    fun applyWallpaperFrequency(type : Int, isSlideExist: Boolean) {
        runCatching {
            val commonMMKV = CommonMMKV.instance
            commonMMKV.setWallpaperFrequency(type)
            WallpaperFrequencyController.refreshFrequencyCache(type, isSlideExist)
        }
    }
}
