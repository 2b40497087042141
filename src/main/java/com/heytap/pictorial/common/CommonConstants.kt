package com.heytap.pictorial.common

import android.content.Context
import android.os.Process
import com.heytap.pictorial.utils.DynamicWallpaperChecker

/**
 * Values of the system the app runs on.
 */
object CommonConstants {
    private const val PER_USER_RANGE = 100000

    /**
     * The id of the user this process runs as (its uid divided by the per-user uid range).
     */
    @JvmStatic
    fun myUserId(): Int = Process.myUid() / PER_USER_RANGE

    /** The system adapter proxy and the app context a content provider handed over at its creation. */
    @JvmStatic
    var adapterProxy: Any? = null
        private set

    @JvmStatic
    var adapterContext: Context? = null
        private set

    @JvmStatic
    fun initAdapter(proxy: Any?, context: Context) {
        adapterProxy = proxy
        adapterContext = context.applicationContext ?: context
    }

    /** The system setting key of the magazine's main switch. */
    @JvmStatic
    fun getMainSwitch(): String = DynamicWallpaperChecker.MAIN_SWITCH_SETTING_KEY
}
