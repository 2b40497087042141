/*
 * isReleaseBuild negates BaseApplication.isMiniGameProcessLazy, and isInDebug tests the
 * FLAG_DEBUGGABLE bit of the application info, answering false when that info is null.
 */
package com.heytap.pictorial.utils

import android.content.pm.ApplicationInfo
import com.heytap.pictorial.application.BaseApplication

object BuildTypeUtils {
    @JvmStatic
    fun isReleaseBuild(): Boolean {
        return !BaseApplication.isMiniGameProcessLazy
    }

    @JvmStatic
    fun isInDebug(): Boolean {
        return BaseApplication.getInstance().applicationInfo?.let {
            it.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
        } ?: false
    }
}
