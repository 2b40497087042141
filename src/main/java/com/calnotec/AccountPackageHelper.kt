/*
 * Finds the package name of the installed user center app and caches it in cachedPackage, so the
 * probing runs only until a value is stored. The lookup order is fixed. It first asks
 * BinderProviderHelper for the package behind its provider. Next it resolves the open provider
 * authority. Last it checks a list of candidate packages with ApkInfoHelper.hasAPK.
 * getAccountPkgVersion resolves the name through getAccountPackageName and reads that package's
 * version code from the PackageManager. Nothing in this object clears the cache, so the first
 * resolved name is kept for the life of the process.
 */
package com.calnotec

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

import com.platform.usercenter.common.constants.AcConstants
import com.platform.usercenter.common.util.AcLogUtil
import com.platform.usercenter.tools.ApkInfoHelper

object AccountPackageHelper {
    // 缓存用户中心包名
    @JvmField
    var cachedPackage: String? = null
    /**
     * 获取用户中心版本号
     */
    @JvmStatic
    public fun getAccountPkgVersion(context: Context): Int {
        // This call may trigger the full provider and package probing on first use; later calls
        // return the cached name.
        val packageName = getAccountPackageName(context)
        val pm = context.packageManager
        // Any failure, such as the package not being installed, is logged and turned into a
        // version of 0, so callers never see an exception from here.
        return try {
            val packageInfo = pm.getPackageInfo(packageName, 0)
            packageInfo.versionCode
        } catch (e: Exception) {
            AcLogUtil.e("AcApkUtils", "getAccountPkgVersion failed! exception: $e")
            0
        }
    }

    @Deprecated("")
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        return try {
            val pm = context.packageManager
            // A null packageName throws at the !! operator; that exception is caught below, so the
            // method returns false instead of crashing.
            pm.getPackageInfo(packageName!!, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 获取已安装用户中心包名，依次判断存在的包名，哪个存在就用哪个
     */
    @JvmStatic
    public fun getAccountPackageName(context: Context): String {
        // Once cachedPackage holds any value, the whole lookup is skipped, including when it holds
        // the empty fallback from the else branch.
        if (cachedPackage == null) {
            val appContext = context.applicationContext
            // Returns a name only when BinderProviderHelper.isProviderExist resolves its provider;
            // that helper keeps its own cached result.
            val providerPackage =
                BinderProviderHelper.getProviderPackage(appContext)
            if (providerPackage != null) {
                cachedPackage = providerPackage
                return providerPackage
            }

            // binder provider不存在时，查询开放的provider
            val packageManager = appContext.packageManager
            // API 33 and above need the ComponentInfoFlags overload; older versions use the
            // int-flags overload, here with flags 0.
            val info =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    packageManager.resolveContentProvider(
                        "com.usercenter.authorities.provider.open",
                        PackageManager.ComponentInfoFlags.of(0)
                    )
                } else {
                    @Suppress("DEPRECATION")
                    packageManager.resolveContentProvider("com.usercenter.authorities.provider.open", 0)
                }
            val hookPackage = info?.packageName
            if (hookPackage != null) {
                cachedPackage = hookPackage
                return cachedPackage!!
            }
            // The first installed candidate wins, so the order of the branches sets priority. For
            // example, if both the HT and the green packages are installed, getHTPackageName() is
            // chosen.
            val accountPackageName = when {
                ApkInfoHelper.hasAPK(appContext, AcConstants.getPackageNameNewUserCenterXor8()) -> {
                    AcConstants.getPackageNameNewUserCenterXor8()
                }
                ApkInfoHelper.hasAPK(appContext, AcConstants.getHTPackageName()) -> {
                    AcConstants.getHTPackageName()
                }
                ApkInfoHelper.hasAPK(appContext, AcConstants.getGreenPackageName()) -> {
                    AcConstants.getGreenPackageName()
                }
                ApkInfoHelper.hasAPK(
                    appContext,
                    AcConstants.PACKAGE_NAME_OPUSERCENTER
                ) -> {
                    AcConstants.PACKAGE_NAME_OPUSERCENTER
                }
                ApkInfoHelper.hasAPK(
                    appContext,
                    AcConstants.PACKAGE_NAME_OPS_ACCOUNT
                ) -> {
                    AcConstants.PACKAGE_NAME_OPS_ACCOUNT
                }
                ApkInfoHelper.hasAPK(
                    appContext,
                    AcConstants.getPackageNameNewAccountUserCenterXor8()
                ) -> {
                    AcConstants.getPackageNameNewAccountUserCenterXor8()
                }
                else -> {
                    ""
                }
            }
            // The else result is cached too, so a later install of a candidate is not noticed by
            // this object.
            cachedPackage = accountPackageName
        }
        return cachedPackage!!
    }
}
