package com.heytap.pictorial.common

import android.content.Context
import android.os.Build
import android.os.Process
import android.view.Window
import com.heytap.pictorial.core.api.IOplusAdapterProxy
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.OsVersionUtils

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

    @JvmStatic
    fun getPictorialSwitchKey(): String = getMainSwitch()

    /** Keeps the home and menu keys from leaving the window, through the system adapter (none: nothing). */
    @JvmStatic
    fun setIgnoreHomeMenuKey(window: Window) {
        (adapterProxy as? IOplusAdapterProxy)?.setIgnoreHomeMenuKeyState(window)
    }

    /** Whether a page must fit the system windows itself: before Android 10 the pages are not laid out edge to edge. */
    @JvmStatic
    fun needFitSystemWindows(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q

    /** Whether the system keeps a separate lock-screen wallpaper (WallpaperManager.FLAG_LOCK, Android 7.0 on). */
    @JvmStatic
    fun isKeyguardSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N

    /** The packages whose app links the detail pages open straight away: this app's own. */
    @JvmStatic
    fun getTrustedPackages(): List<String> = listOf(com.nearme.common.util.AppUtil.getAppContext().packageName)

    /** The source this app gives the apps it opens links in: its package name. */
    @JvmStatic
    fun getAppSource(): String = com.nearme.common.util.AppUtil.getAppContext().packageName

    /**
     * Whether a page under an app bar drops the bar's divider line (the bar's first child when it
     * is an image): the pages here show none.
     */
    @JvmStatic
    fun shouldHideAppBarDivider(): Boolean = true

    /** The key of the magazine's main switch, as the setup and guide pages write it. */
    @JvmStatic
    fun getSwitchKey(): String = getMainSwitch()

    /** The OS version code of this system: OsVersionUtils' reading (an index in its KNOWN_VERSIONS plus one). */
    @JvmStatic
    fun getOsVersion(): Int = OsVersionUtils.getOsVersion()

    /**
     * The code of an OS version named "ValbeRen_<major>_<minor>" on the same scale: the entry of
     * OsVersionUtils.KNOWN_VERSIONS with those numbers ("ValbeRen_14_1" is "v14.1.0", 33); 0 when
     * the name is unknown.
     */
    @JvmStatic
    fun getOsVersionCode(name: String): Int {
        val wanted = versionNumbers(name.substringAfter('_'), '_')
        return OsVersionUtils.KNOWN_VERSIONS.indexOfFirst { it != null && versionNumbers(it.drop(1), '.') == wanted } + 1
    }

    /** "14.1.0" and "14_1" both give [14, 1]: trailing zeros don't count. */
    private fun versionNumbers(version: String, separator: Char): List<Int> =
        version.split(separator).map { it.toIntOrNull() ?: -1 }.dropLastWhile { it == 0 }

    /** Same as getOsVersion, under the name RegionManager calls. */
    @JvmStatic
    fun getCurrentOsVersion(): Int = getOsVersion()

    /** Same as getOsVersionCode, under the name RegionManager calls. */
    @JvmStatic
    fun getOsVersionByName(name: String): Int = getOsVersionCode(name)

    /** Whether a page fits the system windows itself, under the name the like page reads. */
    @JvmStatic
    fun needFitsSystemWindows(): Boolean = needFitSystemWindows()

    /** The main switch key, under the name the carousel grid page writes it by. */
    @JvmStatic
    fun getCarouselSwitchKey(): String = getSwitchKey()

    /** The main switch key, under the name the carousel guide page writes it by. */
    @JvmStatic
    fun getMagazineSwitchKey(): String = getSwitchKey()
}
