package com.ixtavio.overseas.ad.cmn.base.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process

/** The name of the process the SDK runs in, and whether that is the app's main process. */
object ProcessNameUtils {
    @Volatile
    private var cached: String? = null

    @JvmStatic
    fun getProcessName(context: Context?): String? {
        cached?.let { return it }
        var name: String? = if (android.os.Build.VERSION.SDK_INT >= 28) Application.getProcessName() else null
        if (name.isNullOrEmpty() && context != null) {
            val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            name = am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        }
        if (!name.isNullOrEmpty()) cached = name
        return name
    }

    /** The main process carries the package's own name. */
    @JvmStatic
    fun isMainProcess(context: Context?): Boolean {
        if (context == null) return false
        val name = getProcessName(context)
        return name == null || name == context.packageName
    }
}
