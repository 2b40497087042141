package com.heytap.pictorial.utils

import android.content.Context
import android.content.res.Configuration

/**
 * The magazine's switches as the settings pages read and write them (system setting ints, -1 when
 * unset), and the screen facts those pages lay out by.
 */
object DeviceStateUtils2 {

    private const val MOBILE_DATA_KEY = "mobile_data_pictorial_support"
    private const val RIBBON_KEY = "pictorial_ribbon_apply"
    private const val STATE_STORE = "device_state"
    private const val LARGE_SCREEN_DP = 600

    @JvmStatic
    fun getInt(context: Context?, key: String): Int = DynamicWallpaperChecker.getPictorialSwitchState(key)

    @JvmStatic
    fun putInt(context: Context?, key: String, value: Int) = DynamicWallpaperChecker.putSwitchState(key, value)

    @JvmStatic
    fun setIntSetting(context: Context?, key: String, value: Int) = putInt(context, key, value)

    @JvmStatic
    fun getSwitchState(context: Context?, key: String): Int = getInt(context, key)

    /** The switch is on (1); an unset switch counts as [defValue]. */
    @JvmStatic
    fun isSwitchOn(context: Context?, key: String, defValue: Int): Boolean {
        val state = getInt(context, key)
        return (if (state == -1) defValue else state) == 1
    }

    @JvmStatic
    fun isPictorialEnabled(context: Context?): Boolean = DynamicWallpaperChecker.isMainSwitchOn()

    @JvmStatic
    fun isAutoPlayOn(context: Context?): Boolean = DynamicWallpaperChecker.isAutoplaySwitchOn()

    @JvmStatic
    fun isAutoplayOn(context: Context?): Boolean = isAutoPlayOn(context)

    @JvmStatic
    fun isMobileDataOn(context: Context?): Boolean = isSwitchOn(context, MOBILE_DATA_KEY, 0)

    @JvmStatic
    fun isRibbonOn(context: Context?): Boolean = isSwitchOn(context, RIBBON_KEY, 0)

    /** The magazine was activated at least once (the settings summary then hides). */
    @JvmStatic
    fun isLaunched(context: Context?): Boolean = DynamicWallpaperChecker.hasActivatedPictorial()

    /** The magazine may not show pictures: its main switch is off. */
    @JvmStatic
    fun isDisplayRestricted(context: Context?): Boolean = !DynamicWallpaperChecker.isMainSwitchOn()

    /** A flag kept per package (e.g. the wallpaper package waiting for its wallpaper to be set). */
    @JvmStatic
    fun getState(context: Context?, packageName: String): Int =
        context?.getSharedPreferences(STATE_STORE, Context.MODE_PRIVATE)?.getInt(packageName, 0) ?: 0

    @JvmStatic
    fun setState(context: Context?, packageName: String, value: Int) {
        context?.getSharedPreferences(STATE_STORE, Context.MODE_PRIVATE)?.edit()?.putInt(packageName, value)?.apply()
    }

    private fun smallestWidthDp(context: Context?): Int =
        context?.resources?.configuration?.smallestScreenWidthDp ?: Configuration.SMALLEST_SCREEN_WIDTH_DP_UNDEFINED

    @JvmStatic
    fun isPad(context: Context?): Boolean = !isFoldDevice(context) && smallestWidthDp(context) >= LARGE_SCREEN_DP

    @JvmStatic
    fun isSmallDevice(context: Context?): Boolean = smallestWidthDp(context) in 1 until LARGE_SCREEN_DP

    @JvmStatic
    fun isFoldDevice(context: Context?): Boolean =
        context?.packageManager?.hasSystemFeature("android.hardware.type.foldable") ?: false

    /** On a foldable, the app shows on the large inner screen. */
    @JvmStatic
    fun isAppOnInnerScreen(context: Context?): Boolean = isFoldDevice(context) && smallestWidthDp(context) >= LARGE_SCREEN_DP
}
