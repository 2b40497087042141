/*
 * Finds the current process name by trying three sources in order. It first uses
 * Application.getProcessName on Android P and later, then the hidden
 * ActivityThread.currentProcessName through reflection, and finally the browser tools library. A
 * null or empty result from one source moves on to the next.
 */
package com.heytap.pictorial.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import com.heytap.browser.tools.util.ProcessUtils
import com.heytap.pictorial.common.PictorialLog
import java.lang.reflect.Method

object ProcessUtil {

    /**
     * 获取当前进程名
     */
    fun getProcessName(context: Context): String? {
        return getProcessNameFromApi()
            ?.takeIf { it.isNotEmpty() }
            ?: getCurrentProcessNameByActivityThread2()
                ?.takeIf { it.isNotEmpty() }
            ?: getProcessNameFallback(context)
    }

    /**
     * 由工具库根据context获取进程名
     */
    private fun getProcessNameFallback(context: Context): String? {
        return ProcessUtils.getProcessName(context)
    }

    /**
     * 通过ActivityThread类的currentProcessName方法获取当前进程名
     */
    @SuppressLint("DiscouragedPrivateApi")
    private fun getCurrentProcessNameByActivityThread2(): String? {
        try {
            // The class is loaded without initializing it, through the framework's class loader.
            // Any failure, including a missing method, is logged and yields null.
            val clazz = Class.forName(
                "android.app.ActivityThread", // ActivityThread
                false,
                Application::class.java.classLoader
            )
            val method: Method =
                clazz.getDeclaredMethod("currentProcessName") // get Method ActivityThread.currentProcessName
            method.isAccessible = true
            val result: Any? = method.invoke(null)
            // A non-String result, null included, also yields null.
            if (result is String) {
                return result
            }
        } catch (thr: Throwable) {
            PictorialLog.logVerbose(
                "ProcessUtil",
                "ProcessUtil.class throw error on getCurrentProcessNameByActivityThread()"
            )
        }
        return null
    }

    /**
     * API方式获取当前进程名
     */
    private fun getProcessNameFromApi(): String? {
        // Below P this API is absent, so null sends the caller on to reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        return null
    }

}
