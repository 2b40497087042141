package com.heytap.pictorial.utils

import android.content.Context

/**
 * Names of the app's processes; the name lookup is [ProcessUtil]'s.
 */
object ProcessNameUtils {
    @JvmStatic
    fun getProcessName(context: Context): String? = ProcessUtil.getProcessName(context)

    @JvmStatic
    fun isMainProcess(context: Context): Boolean = getProcessName(context) == context.packageName
}
