/*
 * Answers Android and OPLUS OS version checks. The OPLUS checks return false below Android 13 (API
 * 33), so OplusBuild fields are only read at 33 and above.
 */
package com.heytap.pictorial.utils

import android.os.Build

import androidx.annotation.ChecksSdkIntAtLeast

import com.oplus.os.OplusBuild

object OplusVersionUtils {
    fun isVersionAtLeast(api: Int, subApi: Int): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return false
        }
        val versionAtLeast: Boolean
        val sdkVersion = OplusBuild.VERSION.SDK_VERSION
        // For api 30 and subApi 2, this passes when SDK_VERSION is 31 or higher, or when it is 30
        // with a sub-version of 2 or more. It fails at 30 with sub-version 1.
        versionAtLeast = if (sdkVersion > api) {
            true
        } else sdkVersion == api && OplusBuild.VERSION.SDK_SUB_VERSION >= subApi
        return versionAtLeast
    }

    fun isAtLeast(api: Int, subApi: Int): Boolean {
        return isVersionAtLeast(api, subApi)
    }

    /**
     * sdk高于33
     */
    @ChecksSdkIntAtLeast(api = Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
    fun isSdkAbove33(): Boolean {
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            true
        } else false
    }

    /**
     * Compares the OPLUS SDK version against the Android constant for API 34, so it passes when
     * SDK_VERSION is 34 or more.
     */
    fun isOplusApi34(): Boolean {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            false
        } else OplusBuild.VERSION.SDK_VERSION >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
    }
}
