package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.os.UserHandle

/**
 * Checks for the OS parts that direct display (an app embedded in a flexible task view) needs.
 */
object FrameworkCompat {

    private const val FLEXIBLE_WINDOW_MANAGER = "com.oplus.flexiblewindow.FlexibleWindowManager"

    /** The OS flexible-window framework is present only when its manager class is on the framework's class path. */
    @JvmStatic
    fun isFrameworkSupported(): Boolean = runCatching {
        Class.forName(FLEXIBLE_WINDOW_MANAGER, false, Context::class.java.classLoader)
    }.isSuccess

    /** The user this process runs as (UserHandle.myUserId, a hidden call); user 0 if it can't be read. */
    @JvmStatic
    fun getCurrentUserId(): Int = runCatching {
        UserHandle::class.java.getMethod("myUserId").invoke(null) as Int
    }.getOrDefault(0)
}
