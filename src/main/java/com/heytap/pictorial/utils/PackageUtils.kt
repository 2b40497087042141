/*
 * Resolves labels, icons, version codes, version names and installed state for package names. Each
 * lookup reads AppInfoCache first, falls back to the application's PackageManager, and stores what
 * it fetched back into the cache. Exceptions are swallowed and turn into null, 0, false or an
 * empty string, so a missing package appears as an absent value rather than an error. Installed
 * state is also remembered in two lock-guarded sets, which checkInstalled consults before asking
 * PackageManager. Each mark call moves a name out of the other set.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog

import kotlin.Pair

object PackageUtils {
    /**
     * Names remembered as installed; checkInstalled stores them with the "package:" prefix.
     */
    val installedPackages : MutableSet<String> = mutableSetOf()
    private val uninstalledPackages : MutableSet<String> = mutableSetOf()
    /**
     * Guards both sets, so a name is moved between them in one step. Every access to the sets
     * inside this object goes through it.
     */
    private val lock = Object()
    private val PACKAGE_PREFIX = "package:"

    @JvmStatic
    fun markInstalled(packageName: String) {
        synchronized(lock) {
            installedPackages.add(packageName)
            uninstalledPackages.remove(packageName)
        }
    }

    /**
     * Mirror of markInstalled: the name lands only in the uninstalled set.
     */
    @JvmStatic
    fun markUninstalled(packageName: String) {
        synchronized(lock) {
            uninstalledPackages.add(packageName)
            installedPackages.remove(packageName)
        }
    }

    /**
     * Takes the same lock as markInstalled and markUninstalled.
     */
    @JvmStatic
    fun forgetPackage(packageName: String) {
        synchronized(lock) {
            uninstalledPackages.remove(packageName)
            installedPackages.remove(packageName)
        }
    }

    /**
     * Builds an icon and label pair for a package. The label comes from AppInfoCache when a
     * non-empty one is cached; otherwise it is loaded from ApplicationInfo and cached. The icon is
     * loaded again on every call, because icons are not read from the cache here. ApplicationInfo
     * comes from the cache or, on a miss, from getApplicationInfo. That call throws
     * NameNotFoundException for an unknown package, which reaches the catch and returns null.
     */
    @JvmStatic
    fun getAppIconAndLabel(pkg: String): Pair<Drawable, String>? {
        return try {
            val label = AppInfoCache.getAppLabel(pkg)

            if (label.isNullOrEmpty()) {
                val applicationInfo = AppInfoCache.getAppInfo(pkg)
                val packageManager: PackageManager = BaseApplication.getInstance().packageManager
                if (applicationInfo != null) {
                    val label = applicationInfo.loadLabel(packageManager).toString()
                    val icon = applicationInfo.loadIcon(packageManager)
                    AppInfoCache.putAppLabel(pkg, label)
                    PictorialLog.logDebug("PackageUtils", "[getAppInfo] label =$label, icon=$icon")
                    Pair(icon, label)
                } else {
                    // The fetched info is cached together with the label, so the next call takes
                    // the cached path for both.
                    val newApplicationInfo = packageManager.getApplicationInfo(pkg, 0)
                    val label = newApplicationInfo.loadLabel(packageManager).toString()
                    val icon = newApplicationInfo.loadIcon(packageManager)
                    AppInfoCache.putAppLabel(pkg, label)
                    AppInfoCache.putAppInfo(pkg, newApplicationInfo)
                    PictorialLog.logDebug("PackageUtils", "[getAppInfo] label =$label, icon=$icon")
                    Pair(icon, label)
                }
            } else  {
                val applicationInfo = AppInfoCache.getAppInfo(pkg)
                val packageManager: PackageManager = BaseApplication.getInstance().packageManager
                if (applicationInfo != null) {
                    val icon = applicationInfo.loadIcon(packageManager)
                    PictorialLog.logDebug("PackageUtils", "[getAppInfo] label =$label, icon=$icon")
                    Pair(icon, label)
                } else {
                    val newApplicationInfo = packageManager.getApplicationInfo(pkg, 0)
                    val icon = newApplicationInfo.loadIcon(packageManager)
                    AppInfoCache.putAppInfo(pkg, newApplicationInfo)
                    PictorialLog.logDebug("PackageUtils", "[getAppInfo] label =$label, icon=$icon")
                    Pair(icon, label)
                }
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Chains deep-link parsing and label lookup. A null, blank or rejected deep link gives a null
     * package, which getAppName turns into null.
     */
    @JvmStatic
    fun getAppNameByDeepLink(deepLink: String?): String? {
        return getAppName(getPkgNameByDeepLink(deepLink))
    }

    /**
     * Tries the cached label, then the cached ApplicationInfo, then PackageManager, and caches
     * whatever it fetched. Any Throwable, including NameNotFoundException for a package that isn't
     * installed, is logged and gives null.
     */
    @JvmStatic
    fun getAppName(pkgName: String?): String? {
        try {
            if (pkgName.isNullOrBlank()) {
                return null
            }
            val cache = AppInfoCache.getAppLabel(pkgName)
            if (!cache.isNullOrEmpty()) {
                return cache
            }
            var applicationInfo = AppInfoCache.getAppInfo(pkgName)
            val packageManager: PackageManager = BaseApplication.getInstance().packageManager
            if (applicationInfo != null) {
                val label = packageManager.getApplicationLabel(applicationInfo).toString()
                AppInfoCache.putAppLabel(pkgName, label)
                return label
            }
            packageManager?.let { pm ->
                applicationInfo = pm.getApplicationInfo(pkgName, 0)
                applicationInfo?.let { _ ->
                    val label = packageManager.getApplicationLabel(applicationInfo!!).toString()
                    AppInfoCache.putAppInfo(pkgName, applicationInfo!!)
                    AppInfoCache.putAppLabel(pkgName, label)
                    return label
                }
            }
        } catch (eb: Throwable) {
            PictorialLog.logError("PackageUtils", "[getAppNameByPkgName] getAppNameByPkgName failed:${eb.message}")
        }
        return null
    }

    /**
     * On API 28 and above, the 64-bit longVersionCode is used; below that, the int versionCode is
     * widened. A failed lookup leaves the result at 0, which is then logged and returned.
     */
    @JvmStatic
    fun getAppVersionCode(pkg: String):Long{
        var versionCode = 0L
        try {
            val packageInfo = AppInfoCache.getPackageInfo(pkg)
            if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.P){
                versionCode = if(packageInfo != null ){
                    packageInfo.longVersionCode
                }else{
                    val packageManager : PackageInfo = BaseApplication.getInstance().packageManager.getPackageInfo(pkg,0)
                    AppInfoCache.putPackageInfo(pkg,packageManager)
                    packageManager.longVersionCode
                }
            }else{
                versionCode = if(packageInfo != null ){
                    packageInfo.versionCode.toLong()
                }else{
                    val packageManager : PackageInfo = BaseApplication.getInstance().packageManager.getPackageInfo(pkg,0)
                    AppInfoCache.putPackageInfo(pkg,packageManager)
                    packageManager.versionCode.toLong()
                }
            }
        }catch (eb : Throwable){
            PictorialLog.logError("PackageUtils","[getAppVersionCode] pkg: $pkg, e: ${eb.message}")
        }
        PictorialLog.logDebug("PackageUtils", "[getAppVersionCode] pkg: $pkg, versionCode: $versionCode")
        return versionCode
    }

    /**
     * On API 33 and above, the PackageInfoFlags overload of getPackageInfo is used. A null
     * versionName and a failed lookup both give an empty string.
     */
    @JvmStatic
    fun getAppVersionName(pkg: String):String{
        var versionName: String = ""
        try {
            val packageInfo = AppInfoCache.getPackageInfo(pkg)
            versionName = if(Build.VERSION.SDK_INT >=Build.VERSION_CODES.TIRAMISU){
                if(packageInfo != null ){
                    packageInfo.versionName ?:""
                }else{
                    val packageManager : PackageInfo = BaseApplication.getInstance().packageManager.getPackageInfo(pkg,PackageManager.PackageInfoFlags.of(0))
                    AppInfoCache.putPackageInfo(pkg,packageManager)
                    packageManager.versionName ?:""
                }
            }else{
                if(packageInfo != null ){
                    packageInfo.versionName ?:""
                }else{
                    val packageManager : PackageInfo = BaseApplication.getInstance().packageManager.getPackageInfo(pkg,0)
                    AppInfoCache.putPackageInfo(pkg,packageManager)
                    packageManager.versionName ?:""
                }
            }
        }catch (eb : Throwable){
            PictorialLog.logError("PackageUtils","[getAppVersionName] pkg: $pkg, e: ${eb.message}")
        }
        PictorialLog.logDebug("PackageUtils", "[getAppVersionName] pkg: $pkg, versionName: $versionName")
        return versionName
    }


    // Read the app icon drawable
    @JvmStatic
    fun getAppIcon(context: Context, packageName: String): Drawable? {
        try {
            var packageInfo = AppInfoCache.getPackageInfo(packageName)
            val packageManager: PackageManager = context.applicationContext.getPackageManager()
            if (packageInfo != null) {
                return packageInfo.applicationInfo?.loadIcon(packageManager)
            }else{
                packageInfo = packageManager.getPackageInfo(packageName, 0)
                return packageInfo?.applicationInfo?.loadIcon(packageManager)
            }

        } catch (e: Exception) {
            PictorialLog.logVerbose("PackageUtils", "[getDrawable] getBitmapDrawable: " + e.message)
        }
        return null
    }

    /**
     * 是否安装
     */
    @Deprecated("请使用PackageUtils.isInstalled")
    @JvmStatic
    fun isInstalled(packageName: String): Boolean {
        try {
            val packageManager: PackageManager = BaseApplication.getInstance().packageManager
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            if(packageInfo != null){
                return true
            }
        }catch (eb : Throwable){
            if(eb is PackageManager.NameNotFoundException) markUninstalled(packageName)
            PictorialLog.logVerbose("PackageUtils","[getInstalledApplication] pkg: $packageName, error msg: $eb")
        }
        return false
    }

    /**
     * Returns null for a null or blank link, for a link that AppValidUtil rejects, or when
     * extracting the package throws.
     */
    @JvmStatic
    fun getPkgNameByDeepLink(deepLink: String?): String? {
        try {
            if (deepLink.isNullOrBlank()) {
                return null
            }
            if(!AppValidUtil.isValidDeepLink(deepLink)){
                return null
            }
            return AppValidUtil.getPkgNameFromDeepLink(deepLink)
        } catch (eb: Throwable) {
            PictorialLog.logError("PackageUtils", "[getPkgNameByDeepLink] getPkgNameByDeepLink failed:${eb.message}")
        }
        return null
    }

    /**
     * Answers from the remembered sets first, using the prefixed name: "com.example" is looked up
     * as "package:com.example". Only when neither set holds it does this call isInstalled and
     * record the result under the prefixed key. The lock is released before that call, so two
     * threads can both query the same name, and the later mark decides the stored state.
     */
    @JvmStatic
    fun checkInstalled(packageName: String): Boolean {
        val newPkgName = packageName
        synchronized(lock) {
            if(installedPackages.contains(PACKAGE_PREFIX + newPkgName)) {
                return true
            }
            if(uninstalledPackages.contains(PACKAGE_PREFIX + newPkgName)) {
                return false
            }
        }
        val isInstalled = isInstalled(newPkgName)
        if(isInstalled){
            markInstalled(PACKAGE_PREFIX + newPkgName)
            return isInstalled
        }else{
            markUninstalled(PACKAGE_PREFIX + newPkgName)
            return isInstalled
        }
    }
}
