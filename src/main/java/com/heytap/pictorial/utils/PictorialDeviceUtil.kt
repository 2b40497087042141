package com.heytap.pictorial.utils

import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.VersionUtil

/**
 * What the device allows the magazine pages to do. On a large screen (tablet) there is no
 * slide-up detail panel: links open directly in the browser instead.
 */
object PictorialDeviceUtil {

    @JvmStatic
    fun isLargeScreen(): Boolean = DeviceUtils.isLargeScreen()

    @JvmStatic
    fun isNightMode(): Boolean = VersionUtil.isDarkMode(BaseApplication.getInstance())

    /** The system has no magazine switch, so the magazine does not run here. */
    @JvmStatic
    fun isUnsupportedDevice(): Boolean = !DynamicWallpaperChecker.isSystemSupport()

    @JvmStatic
    fun isSupportedDevice(): Boolean = isLargeScreen()

    @JvmStatic
    fun isSlideUpSupported(): Boolean = !isLargeScreen()

    @JvmStatic
    fun shouldDisableSlideUp(): Boolean = isLargeScreen()

    @JvmStatic
    fun shouldDisableSystemSlideUp(): Boolean = isLargeScreen() || DeviceUtils.isLowMemoryDevice()

    @JvmStatic
    fun shouldOpenUrlExternally(): Boolean = isLargeScreen()

    @JvmStatic
    fun shouldOpenUrlDirectly(): Boolean = isLargeScreen()

    @JvmStatic
    fun shouldOpenH5Externally(): Boolean = isLargeScreen()

    @JvmStatic
    fun shouldOpenDirectly(): Boolean = isLargeScreen()

    @JvmStatic
    fun isExternalOpenRequired(): Boolean = isLargeScreen()

    @JvmStatic
    fun isDirectOpenMode(): Boolean = isLargeScreen()

    /** Plain colour backgrounds instead of ones taken from each image, on low-memory devices. */
    @JvmStatic
    fun useDefaultBackground(): Boolean = DeviceUtils.isLowMemoryDevice()

    /** The device plays video wallpapers (not a low-memory device). */
    @JvmStatic
    fun isVideoSupported(): Boolean = !DeviceUtils.isLowMemoryDevice()

    @JvmStatic
    fun isFeatureDisabled(context: Context?, feature: String): Boolean =
        context?.packageManager?.hasSystemFeature(feature) ?: false

    /** Turns the magazine on after setup and counts the activation as done. */
    @JvmStatic
    fun activatePictorial(context: Context?) {
        DynamicWallpaperChecker.enablePictorial(true)
        DynamicWallpaperChecker.incrementActivateDoneCount()
    }
}
