package com.heytap.pictorial.utils

import android.app.KeyguardManager
import android.content.Context

/**
 * The page a magazine picture is seen on, as the H5 page events and stats name it: "1" on the lock
 * screen (the keyguard is up), "2" in the magazine's own pages.
 */
object DeviceStateUtils {

    const val PAGE_SOURCE_KEYGUARD = "1"
    const val PAGE_SOURCE_APP = "2"

    /** Whether the magazine's main switch is on (the carousel pages read it). */
    @JvmStatic
    fun isSwitchOn(): Boolean = DynamicWallpaperChecker.isMainSwitchOn()

    /** The magazine id of the pictures the app ships (MagazineUtils.initBuiltInInfos). */
    const val BUILT_IN_MAGAZINE_ID = "local_built_in"

    /** Whether the picture is one the app ships rather than one pulled from the server. */
    @JvmStatic
    fun isBuiltInImage(imageInfo: com.nearme.themespace.shared.pictorial.LocalImageInfo3?): Boolean =
        imageInfo?.sourceKey == BUILT_IN_MAGAZINE_ID

    /** Whether a detail page asks to be shown without the app's header: its url carries hide_header=1 (or true). */
    @JvmStatic
    fun shouldHideHeader(url: String?): Boolean {
        if (url.isNullOrEmpty()) return false
        val uri = android.net.Uri.parse(url)
        if (!uri.isHierarchical) return false
        val value = uri.getQueryParameter("hide_header")
        return value == "1" || value.equals("true", ignoreCase = true)
    }

    @JvmStatic
    fun getPageSource(context: Context?): String {
        val keyguardManager = context?.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
        return if (keyguardManager?.isKeyguardLocked == true) PAGE_SOURCE_KEYGUARD else PAGE_SOURCE_APP
    }

    @JvmStatic
    fun getDeviceState(context: Context?): String = getPageSource(context)

    @JvmStatic
    fun getFromPage(context: Context?): String = getPageSource(context)

    @JvmStatic
    fun getNetworkType(context: Context?): String = getPageSource(context)

    @JvmStatic
    fun getHandleInfo(context: Context?): String = getPageSource(context)
}
