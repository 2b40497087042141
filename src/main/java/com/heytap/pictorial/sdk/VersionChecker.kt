/*
 * Reports the installed version code of the pictorial app. It tries com.heytap.pictorial first and
 * com.coloros.pictorial only if that lookup throws; a failure of both is logged and gives 0.
 */
package com.heytap.pictorial.sdk

import android.content.Context
import android.content.pm.PackageInfo
import android.util.Log

object VersionChecker {

    /**
     * 获取当前设备安装的 Pictorial 版本的版本号。
     *
     * 该方法依次尝试两个 Pictorial 包名，
     * 并返回其对应的 versionCode。如果未能获取，则返回默认值 0。
     *
     * @param context 上下文对象，用于获取 PackageManager 实例。
     * @return Pictorial 的版本号，若未安装则返回 0。
     */
    fun getPictorialVersionCode(context: Context): Int {
        // Stays null when both lookups fail, which the return maps to 0.
        var packageInfo: PackageInfo? = null

        // Every Throwable, including a missing package, is caught and logged, so the fallback
        // lookup still runs.
        try {
            // 尝试获取主包名的 Pictorial 包信息
            packageInfo =
                context.packageManager.getPackageInfo("com.heytap.pictorial", 0)
        } catch (e: Throwable) {
            // 记录未能获取主包名版本的错误信息
            Log.e(
                "VersionCompact",
                "[getPictorialVersionCode],heytap,error message =${e.message}"
            )
        }

        // 如果未能获取主包名版本，则尝试获取备用包名版本
        if (packageInfo == null) {
            try {
                packageInfo =
                    context.packageManager.getPackageInfo("com.coloros.pictorial", 0)
                // Logged only after the fallback lookup has returned without throwing.
                Log.d(
                    "VersionCompact",
                    "isSupport com.heytap.pictorial is null"
                )
            } catch (e: Throwable) {
                // 记录未能获取备用包名版本的错误信息
                Log.e(
                    "VersionCompact",
                    "[getPictorialVersionCode],coloros,error message =${e.message}"
                )
            }
        }

        // 返回获取的版本号，如果 packageInfo 为 null，则返回 0
        return packageInfo?.versionCode ?: 0
    }

}
