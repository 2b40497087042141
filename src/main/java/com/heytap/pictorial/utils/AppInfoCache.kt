/*
 * Keeps in-memory caches, keyed by package name, of ApplicationInfo, PackageInfo, labels and
 * icons, so callers such as PackageUtils can avoid repeated PackageManager lookups. A miss returns
 * null. The put methods ignore null values, so a failed lookup never replaces a cached entry. The
 * get and put methods use the key exactly as given. The remove methods first pass the name through
 * stripPackagePrefix, so they accept either "package:com.example" or "com.example".
 */
package com.heytap.pictorial.utils

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable

object AppInfoCache {
    private const val TAG = "AppInfoCacheHelper"
    private val appInfoMap = mutableMapOf<String, ApplicationInfo>()
    private val labelMap = mutableMapOf<String, String>()
    private const val PACKAGE_PREFIX = "package:"

    private val iconMap: MutableMap<String, Drawable> = mutableMapOf()

    private val packageInfoMap = mutableMapOf<String, PackageInfo>()

    @JvmStatic
    fun getAppInfo(pkgName: String): ApplicationInfo? {
        return appInfoMap[pkgName]
    }

    @JvmStatic
    fun getAppLabel(pkgName: String): String? {
        return labelMap[pkgName]
    }

    @JvmStatic
    fun getPackageInfo(pkgName: String): PackageInfo? {
        return packageInfoMap[pkgName]
    }

    @JvmStatic
    fun putPackageInfo(pkgName: String, pkgInfo: PackageInfo?) {
        if (pkgInfo != null) {
            packageInfoMap[pkgName] = pkgInfo
        }
    }

    @JvmStatic
    fun putAppLabel(pkgName: String, label: String) {
        labelMap[pkgName] = label
    }

    @JvmStatic
    fun putAppInfo(pkgName: String, appInfo: ApplicationInfo?) {
        if (appInfo != null) {
            appInfoMap[pkgName] = appInfo
        }
    }

    @JvmStatic
    fun removeIcon(pkgName: String) {
        val newPkgName = stripPackagePrefix(pkgName)
        iconMap.remove(newPkgName)
    }

    @JvmStatic
    fun removeAppLabel(pkgName: String) {
        val newPkgName = stripPackagePrefix(pkgName)
        labelMap.remove(newPkgName)
    }

    @JvmStatic
    fun removeAppInfo(pkgName: String) {
        val newPkgName = stripPackagePrefix(pkgName)
        appInfoMap.remove(newPkgName)
    }

    @JvmStatic
    fun removePackageInfo(pkgName: String) {
        val newPkgName = stripPackagePrefix(pkgName)
        packageInfoMap.remove(newPkgName)
    }

    /**
     * Clears every cache for one package. The name is stripped once here, so each per-cache
     * remover gets it without the prefix, and its own strip leaves it unchanged.
     */
    @JvmStatic
    fun removeAll(pkgName: String) {
        val newPkgName = stripPackagePrefix(pkgName)
        removeAppInfo(newPkgName)
        removePackageInfo(newPkgName)
        removeAppLabel(newPkgName)
        removeIcon(pkgName = newPkgName)
    }

    /**
     * Whenever the name contains "package:" anywhere, this drops the first eight characters;
     * otherwise it returns the name unchanged. For example, "package:com.example" becomes
     * "com.example".
     */
    @JvmStatic
    fun stripPackagePrefix(packageName: String): String {
        return if (packageName.indexOf(PACKAGE_PREFIX) >= 0) {
            packageName.substring(PACKAGE_PREFIX.length)
        } else {
            packageName
        }
    }
}
