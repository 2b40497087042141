/*
 * Exposes the magazine's switch keys and forwards every switch read and write to
 * DynamicWallpaperChecker, with many method names per switch that return the same result. Writes
 * go through putSwitchState; reloadSwitchState drops the cached values of the main, auto-play and
 * swipe-left keys so the next read asks the settings table. Privacy-gated checks combine the
 * privacy dialog state with the main switch. Device facts come from system services reached
 * through the application context, and the tablet check is computed once and kept for the life of
 * the process.
 */
package com.heytap.pictorial.utils

import app.ralraren.VersionController
import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.WallpaperManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.PowerManager
import com.heytap.pictorial.application.BaseApplication

/**
 * The magazine's switches as the pages and tasks ask for them; they live in the system settings
 * table and are read and written through [DynamicWallpaperChecker]. Also what the device supports
 * and what the user's privacy choice allows.
 */
object DeviceUtils {
    private const val TAG = "DeviceUtils"

    /**
     * PICTORIAL_SWITCH_KEY and KEY_SWITCH_PRIMARY hold this same string, so a write under any of
     * the three names changes one setting.
     */
    @JvmField
    val MAIN_SWITCH_KEY: String = DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY
    @JvmField
    val PICTORIAL_SWITCH_KEY: String = MAIN_SWITCH_KEY
    /**
     * AUTO_SWITCH_KEY, OTA_SWITCH_KEY and KEY_SWITCH_SECONDARY all hold this same string, so they
     * name the auto-play setting too.
     */
    @JvmField
    val AUTO_PLAY_SWITCH_KEY: String = DynamicWallpaperChecker.AUTO_PLAY_SETTING_KEY
    @JvmField
    val AUTO_SWITCH_KEY: String = AUTO_PLAY_SWITCH_KEY
    @JvmField
    val OTA_SWITCH_KEY: String = AUTO_PLAY_SWITCH_KEY
    @JvmField
    val KEY_SWITCH_PRIMARY: String = MAIN_SWITCH_KEY
    @JvmField
    val KEY_SWITCH_SECONDARY: String = AUTO_PLAY_SWITCH_KEY
    /**
     * Its cached value is dropped together with the main and auto-play ones in reloadSwitchState.
     */
    const val LEFT_SWITCH_KEY = "swipe_left_display_content"
    /**
     * Read through getLegacySwitchState by isLegacySlideSwitchOn; it holds the same string as
     * MAIN_SWITCH_WASH_VALUE.
     */
    @JvmField
    val LEGACY_SLIDE_SWITCH_KEY: String = DynamicWallpaperChecker.APPLY_KEY
    /**
     * The slide lock counts as on only when this setting is exactly 1.
     */
    const val SLIDE_LOCK_SETTING_KEY = "pictorial_slide_lock"
    /**
     * isResetNeeded reads 1 here as a pending reset; resetSettings writes 0 to clear it.
     */
    const val RESET_KEY = "pictorial_reset"
    /**
     * setSwitchFlag writes 1 or 0 under this key.
     */
    @JvmField
    val flagKey: String = DynamicWallpaperChecker.TOGGLE_REASON_SETTING_KEY

    /** The old keys whose values move to the main and auto-play keys when settings are washed. */
    @JvmField
    val MAIN_SWITCH_WASH_VALUE: String = DynamicWallpaperChecker.APPLY_KEY
    @JvmField
    val OTA_SWITCH_WASH_VALUE: String = DynamicWallpaperChecker.AUTO_PLAY_KEY

    private const val ACTIVATE_NOT_SHOW_KEY = "pictorial_activate_not_show"
    /**
     * Read by isFestivalSwitchOn (on only at exactly 1) and written as 1 or 0 by
     * setFestivalSwitch.
     */
    private const val FESTIVAL_SWITCH_KEY = "pictorial_festival_switch"
    private const val OS_VERSION_KEY = "os_version"

    /**
     * Looked up on each access, so every device check below needs the application instance to
     * exist already.
     */
    @JvmStatic
    val appContext: Context
        get() = BaseApplication.getInstance()

    // ---- the settings table

    @JvmStatic
    fun getIntSetting(key: String): Int = DynamicWallpaperChecker.getPictorialSwitchState(key)

    /**
     * Goes through getSwitchState, a different checker call from the one getIntSetting uses; the
     * exact-1 checks in this object read through this one.
     */
    @JvmStatic
    fun getSwitchValue(key: String): Int = DynamicWallpaperChecker.getSwitchState(key)

    /**
     * This and each put or set method down to setFlag pass the same key and value to
     * putSwitchState, so they behave alike.
     */
    @JvmStatic
    fun setSwitchValue(key: String, value: Int) = DynamicWallpaperChecker.putSwitchState(key, value)

    @JvmStatic
    fun putIntSetting(key: String, value: Int) = DynamicWallpaperChecker.putSwitchState(key, value)

    @JvmStatic
    fun writeIntSetting(key: String, value: Int) = DynamicWallpaperChecker.putSwitchState(key, value)

    @JvmStatic
    fun putSetting(key: String, value: Int) = DynamicWallpaperChecker.putSwitchState(key, value)

    @JvmStatic
    fun putSettingInt(key: String, value: Int) = DynamicWallpaperChecker.putSwitchState(key, value)

    @JvmStatic
    fun putInt(key: String, value: Int) = DynamicWallpaperChecker.putSwitchState(key, value)

    @JvmStatic
    fun setFlag(key: String, value: Int) = DynamicWallpaperChecker.putSwitchState(key, value)

    /**
     * Writes a switch the way the settings page does; inOta marks a write made while upgrading.
     */
    @JvmStatic
    fun writeIntSettingWithFlag(key: String, value: Int, inOta: Boolean) =
        DynamicWallpaperChecker.putPictorialSwitchState(key, value, inOta)

    /**
     * Moves the value kept under the old key to the new key, unless the new key is set already.
     */
    @JvmStatic
    fun writeSetting(key: String, legacyKey: String) = DynamicWallpaperChecker.migrateSwitchState(key, legacyKey)

    /**
     * Drops the cached value of a switch that changed, so the next read asks the settings table.
     */
    @JvmStatic
    fun markSettingChanged(key: String) = DynamicWallpaperChecker.resetSwitchCache(key)

    /**
     * Same call as markSettingChanged.
     */
    @JvmStatic
    fun refreshSwitchState(key: String) = DynamicWallpaperChecker.resetSwitchCache(key)

    /**
     * Only these three keys get their caches dropped; the festival, slide-lock and reset keys are
     * read without a reset here.
     */
    @JvmStatic
    fun reloadSwitchState(context: Context?) {
        DynamicWallpaperChecker.resetSwitchCache(MAIN_SWITCH_KEY)
        DynamicWallpaperChecker.resetSwitchCache(AUTO_PLAY_SWITCH_KEY)
        DynamicWallpaperChecker.resetSwitchCache(LEFT_SWITCH_KEY)
    }

    /**
     * Only drops cached values; it writes no setting.
     */
    @JvmStatic
    fun init() = reloadSwitchState(appContext)

    /**
     * Clears the reset flag first, optionally writes 0 to the main switch, then drops the caches
     * so later reads see the new values; resetSettings(true) leaves both the reset key and the
     * main switch at 0, so isResetNeeded returns false afterwards.
     */
    @JvmStatic
    fun resetSettings(resetMain: Boolean) {
        DynamicWallpaperChecker.putSwitchState(RESET_KEY, 0)
        if (resetMain) {
            DynamicWallpaperChecker.putSwitchState(MAIN_SWITCH_KEY, 0)
        }
        reloadSwitchState(appContext)
    }

    /**
     * Only an exact 1 counts, so an unset (-1) or 0 key gives false.
     */
    @JvmStatic
    fun isResetNeeded(): Boolean = DynamicWallpaperChecker.getSwitchState(RESET_KEY) == 1

    @JvmStatic
    fun getToggleReason(): Int = DynamicWallpaperChecker.getToggleReason()

    /**
     * true is written as 1, false as 0.
     */
    @JvmStatic
    fun setSwitchFlag(flag: Boolean) = DynamicWallpaperChecker.putSwitchState(flagKey, if (flag) 1 else 0)

    // ---- main switch

    @JvmStatic
    fun isMainSwitchOn(): Boolean = DynamicWallpaperChecker.isMainSwitchOn()

    /**
     * This and every alias down to isWelcomeSwitchOn return isMainSwitchOn, reading it again
     * through the checker on each call.
     */
    @JvmStatic
    fun isMainSwitchEnabled() = isMainSwitchOn()

    @JvmStatic
    fun isMainSwitchOpen() = isMainSwitchOn()

    @JvmStatic
    fun isMainOpen() = isMainSwitchOn()

    @JvmStatic
    fun isPictorialSwitchOn() = isMainSwitchOn()

    @JvmStatic
    fun isPictorialSwitchEnable() = isMainSwitchOn()

    @JvmStatic
    fun isPictorialEnabled() = isMainSwitchOn()

    @JvmStatic
    fun isMagazineSwitchOn() = isMainSwitchOn()

    @JvmStatic
    fun isSwitchEnabled() = isMainSwitchOn()

    @JvmStatic
    fun isEnabled() = isMainSwitchOn()

    @JvmStatic
    fun isAvailable() = isMainSwitchOn()

    @JvmStatic
    fun isUiStatusEnabled() = isMainSwitchOn()

    @JvmStatic
    fun isSettingsEntryEnabled() = isMainSwitchOn()

    @JvmStatic
    fun isFeatureEnabled() = isMainSwitchOn()

    @JvmStatic
    fun isWelcomeSwitchOn() = isMainSwitchOn()

    // ---- wallpaper auto-play and swipe-left content

    @JvmStatic
    fun isAutoplaySwitchOn(): Boolean = DynamicWallpaperChecker.isAutoplaySwitchOn()

    @get:JvmName("isAutoPlaySwitchOnValue")
    val isAutoPlaySwitchOn: Boolean
        get() = isAutoplaySwitchOn()

    /**
     * A property and a function both named isDynamicWallpaperEnabled would compile to the same JVM
     * method, so Java reaches the getter as isDynamicWallpaperEnabledValue.
     */
    @get:JvmName("isDynamicWallpaperEnabledValue")
    val isDynamicWallpaperEnabled: Boolean
        get() = isAutoplaySwitchOn()

    @JvmStatic
    fun isDynamicWallpaperEnabled() = isAutoplaySwitchOn()

    @JvmStatic
    fun isAutoplaySwitchOpen() = isAutoplaySwitchOn()

    @JvmStatic
    fun isAutoPlay() = isAutoplaySwitchOn()

    @JvmStatic
    fun isAutoSwitchOn() = isAutoplaySwitchOn()

    @JvmStatic
    fun isWallpaperSwitchOn() = isAutoplaySwitchOn()

    @JvmStatic
    fun isDynamicWallpaper() = isAutoplaySwitchOn()

    /**
     * Asks the checker's isLeftSwipeDisplaySwitchOn rather than reading LEFT_SWITCH_KEY here.
     */
    @JvmStatic
    fun isLeftSwitchOn(): Boolean = DynamicWallpaperChecker.isLeftSwipeDisplaySwitchOn()

    @get:JvmName("isLeftSwitchOnValue")
    val isLeftSwitchOn: Boolean
        get() = isLeftSwitchOn()

    @JvmStatic
    fun isLeftSlideSwitchOn() = isLeftSwitchOn()

    @JvmStatic
    fun isLeftSwipeSwitchOpen() = isLeftSwitchOn()

    @JvmStatic
    fun isLeftSwipeContentOn() = isLeftSwitchOn()

    @JvmStatic
    fun isOsVersionEnabled(): Boolean = DynamicWallpaperChecker.isOsVersionSwitchOn()

    // ---- welcome page (shown on swipe-left while the magazine is off)

    @JvmStatic
    fun isLeftWelcomeSwitchOn(): Boolean = DynamicWallpaperChecker.isWelcomeShown()

    /**
     * setLeftWelcomeSwitch and setWelcomeSetting both pass show straight to setActivateNotShow.
     */
    @JvmStatic
    fun setLeftWelcomeSwitch(show: Boolean) = DynamicWallpaperChecker.setActivateNotShow(show)

    @JvmStatic
    fun isWelcomeShown(): Boolean = DynamicWallpaperChecker.isWelcomeShown()

    /**
     * Answers from hasActivatedPictorial, not from isWelcomeShown.
     */
    @JvmStatic
    fun isWelcomeDone(): Boolean = DynamicWallpaperChecker.hasActivatedPictorial()

    @JvmStatic
    fun setWelcomeSetting(show: Boolean) = DynamicWallpaperChecker.setActivateNotShow(show)

    // ---- festival wallpaper

    @JvmStatic
    fun isFestivalSwitchOn(): Boolean = DynamicWallpaperChecker.getSwitchState(FESTIVAL_SWITCH_KEY) == 1

    @JvmStatic
    fun isFestivalSwitchOpen() = isFestivalSwitchOn()

    @JvmStatic
    fun setFestivalSwitch(on: Boolean) = DynamicWallpaperChecker.putSwitchState(FESTIVAL_SWITCH_KEY, if (on) 1 else 0)

    @JvmStatic
    fun setFestivalSwitchOpen(on: Boolean) = setFestivalSwitch(on)

    /**
     * A flag the checker keeps apart from the FESTIVAL_SWITCH_KEY setting.
     */
    @JvmStatic
    fun isFestivalWallpaperFlag(): Boolean = DynamicWallpaperChecker.isPictorialFestivalWallpaperFlag()

    @JvmStatic
    fun setFestivalWallpaperFlag(on: Boolean) = DynamicWallpaperChecker.setPictorialFestivalWallpaperFlag(on)

    // ---- slide lock

    @JvmStatic
    fun isSlideLockOn(): Boolean = DynamicWallpaperChecker.getSwitchState(SLIDE_LOCK_SETTING_KEY) == 1

    /**
     * Returns the same as isSlideLockOn.
     */
    @JvmStatic
    fun isSlideLockOnBelowOs21() = isSlideLockOn()

    @JvmStatic
    fun isSlideSwitchOn() = isSlideLockOn()

    @JvmStatic
    fun isLegacySlideSwitchOn(): Boolean = DynamicWallpaperChecker.getLegacySwitchState(LEGACY_SLIDE_SWITCH_KEY) == 1

    /**
     * Supported only while the device has no secure lock; with no KeyguardManager it also counts
     * as supported.
     */
    @JvmStatic
    fun isSlideSupported(): Boolean = isLockScreenSecureOff()

    // ---- keep-alive

    /**
     * While the magazine is busy (pulling, downloading, showing) the system must not kill it
     * silently.
     */
    @JvmStatic
    fun setKeepAliveActive(active: Boolean) = DynamicWallpaperChecker.setDisableAlive(!active)

    /**
     * Passes its value straight through, whereas setKeepAliveActive inverts it, so
     * setKeepAliveActive(true) equals setDisabled(false).
     */
    @JvmStatic
    fun setDisabled(disabled: Boolean) = DynamicWallpaperChecker.setDisableAlive(disabled)

    // ---- what the user's privacy choice allows

    private fun isPrivacyAccepted(): Boolean = !PrivacyDialogUtils.shouldShowPrivacyDialog()

    /**
     * Accepted means the privacy dialog is no longer due; this and the three checks below depend
     * on nothing else.
     */
    @JvmStatic
    fun isInitAllowed() = isPrivacyAccepted()

    @JvmStatic
    fun isReportAllowed() = isPrivacyAccepted()

    @JvmStatic
    fun isUploadAllowed() = isPrivacyAccepted()

    @JvmStatic
    fun isNetRequestEnabled() = isPrivacyAccepted()

    /**
     * This and the three checks below need both privacy accepted and the main switch on, so an
     * accepted privacy choice with the switch off still gives false.
     */
    @JvmStatic
    fun isPollEnabled() = isPrivacyAccepted() && isMainSwitchOn()

    @JvmStatic
    fun isBackgroundWorkAllowed() = isPrivacyAccepted() && isMainSwitchOn()

    @JvmStatic
    fun isScreenOnTaskEnabled() = isPrivacyAccepted() && isMainSwitchOn()

    @JvmStatic
    fun canHandleNetworkChange() = isPrivacyAccepted() && isMainSwitchOn()

    /**
     * Needs the main and auto-play switches only, with no privacy check.
     */
    @JvmStatic
    fun isDynamicResAttached() = isMainSwitchOn() && isAutoplaySwitchOn()

    /**
     * The tip that asks to turn the magazine on is skipped while the privacy dialog is due or the
     * magazine is already on.
     */
    @JvmStatic
    fun shouldSkipPictorialTip() = !isPrivacyAccepted() || isMainSwitchOn()

    @JvmStatic
    fun isNotForceLogin() = true

    /**
     * true exactly when the checker's DISABLE_ALIVE_VALUE equals false.
     */
    @JvmStatic
    fun isExitDisabled() = DynamicWallpaperChecker.DISABLE_ALIVE_VALUE == false

    // ---- the device

    private val isPad: Boolean by lazy {
        // Evaluated once, on first use, against a smallest width of 600 dp; later configuration
        // changes such as unfolding do not update it.
        appContext.resources.configuration.smallestScreenWidthDp >= 600
    }

    @get:JvmName("isPadScreenValue")
    val isPadScreen: Boolean
        get() = isPad

    /**
     * isTablet, isLargeScreen, isSpecialDevice, isOverrideDevice and isPadScreen all return this
     * one cached value.
     */
    @JvmStatic
    fun isTablet() = isPad

    @JvmStatic
    fun isLargeScreen() = isPad

    /**
     * The hinge-angle feature constant exists only from API 30 (R), so the SDK check guards that
     * second lookup.
     */
    @JvmStatic
    fun isFoldDevice(): Boolean = appContext.packageManager.hasSystemFeature("android.hardware.type.foldable") ||
        (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE))

    /**
     * Gives false when the ActivityManager is not available.
     */
    @JvmStatic
    fun isLowMemoryDevice(): Boolean =
        (appContext.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.isLowRamDevice ?: false

    @JvmStatic
    fun isLightDevice() = isLowMemoryDevice()

    @JvmStatic
    fun isSpecialDevice() = isPad

    @get:JvmName("isOverrideDeviceValue")
    val isOverrideDevice: Boolean
        get() = isPad

    /**
     * Uses the long-to-short side ratio: 1080x2400 gives about 2.22 and returns true, 1080x1920
     * gives about 1.78 and returns false; the check on shortSide avoids dividing by zero.
     */
    @JvmStatic
    fun isFullScreen(): Boolean {
        val metrics = appContext.resources.displayMetrics
        val longSide = maxOf(metrics.widthPixels, metrics.heightPixels).toFloat()
        val shortSide = minOf(metrics.widthPixels, metrics.heightPixels).toFloat()
        return shortSide > 0 && longSide / shortSide >= 1.9f
    }

    /**
     * Gives false when the PowerManager is not available.
     */
    @JvmStatic
    fun isScreenOn(): Boolean = (appContext.getSystemService(Context.POWER_SERVICE) as? PowerManager)?.isInteractive ?: false

    /**
     * true when there is no KeyguardManager or when isDeviceSecure is false.
     */
    private fun isLockScreenSecureOff(): Boolean =
        (appContext.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.isDeviceSecure != true

    /**
     * The lock screen shows the magazine on both screens only with no secure lock set.
     */
    @JvmStatic
    fun isDualLockScreen() = isLockScreenSecureOff() && isMainSwitchOn()

    @JvmStatic
    fun isCustomWallpaperSet(): Boolean = try {
        // Only a lock-screen wallpaper id above 0 counts; any exception gives false.
        WallpaperManager.getInstance(appContext).getWallpaperId(WallpaperManager.FLAG_LOCK) > 0
    } catch (e: Exception) {
        false
    }

    /**
     * This and every alias below return WallpaperManager's isWallpaperSupported, except
     * isWallpaperSupported, which also needs auto-play on.
     */
    @JvmStatic
    fun isDynamicWallpaperSupported(): Boolean = WallpaperManager.getInstance(appContext).isWallpaperSupported

    @JvmStatic
    fun isDynamicWallpaperAvailable() = isDynamicWallpaperSupported()

    @JvmStatic
    fun isWallpaperSupported() = isDynamicWallpaperSupported() && isAutoplaySwitchOn()

    @JvmStatic
    fun isSwitchSupported() = isDynamicWallpaperSupported()

    @JvmStatic
    fun isKeyguardSwitchSupported() = isDynamicWallpaperSupported()

    @JvmStatic
    fun isDeviceSupported() = isDynamicWallpaperSupported()

    @JvmStatic
    fun isSupportedDevice() = isDynamicWallpaperSupported()

    /**
     * Returns false on any screen that counted as a tablet when isPad was first read.
     */
    @JvmStatic
    fun isRemindSupported() = !isPad

    @JvmStatic
    fun isSelfUpgradeSupported() = true

    @JvmStatic
    fun isMarketDownloadSupported() = true

    /**
     * true on API 30 (R) and above.
     */
    @JvmStatic
    fun isPhoneVersionSupportMove() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R

    @JvmStatic
    fun isFirstDecouplingVersion(): Boolean = VersionController.getInstance().isFirstDecouplingVersion()

    @JvmStatic
    fun isFenlaVel(): Boolean = DynamicWallpaperChecker.isFenlaVelEnabled()

    @JvmStatic
    fun isFenlaVelEnabled(): Boolean = DynamicWallpaperChecker.isFenlaVelSupported()

    /**
     * Needs both the main switch and the swipe-left switch on.
     */
    @JvmStatic
    fun isDpSwitchEnabled() = isMainSwitchOn() && isLeftSwitchOn()

    @JvmStatic
    fun isDpSwitchEnabledLegacy() = isLegacySlideSwitchOn()

    /**
     * true for any build that is not a release build.
     */
    @JvmStatic
    fun isDebugMode(): Boolean = BuildTypeUtils.isReleaseBuild().not()

    /**
     * Per-key switches of the location-based services, in the settings table: 1 on, 0 off, -1
     * unset.
     */
    object LocationAuthCheck {
        // getInt and getAuthState return this same value, and isEnabled is true only for exactly
        // 1.
        @JvmStatic
        fun getFlag(key: String): Int = DynamicWallpaperChecker.LocationAuthCheck.getSystemInt(key)

        @JvmStatic
        fun getInt(key: String): Int = getFlag(key)

        @JvmStatic
        fun getAuthState(key: String): Int = getFlag(key)

        @JvmStatic
        fun isEnabled(key: String): Boolean = getFlag(key) == 1

        @JvmStatic
        fun isLocationAuthEnabled(key: String): Boolean = isEnabled(key)

        // Writes through LocationAuthCheck.putSystemInt, not through putSwitchState, so the switch
        // cache resets above do not touch these keys.
        @JvmStatic
        fun putInt(key: String, value: Int) = DynamicWallpaperChecker.LocationAuthCheck.putSystemInt(key, value)
    }

    /** The main switch, under the name the static event helper reads. */
    @JvmStatic
    fun isLockSwitchOn(): Boolean = isMainSwitchOn()
}
