/*
 * Works out the current process name and builds a per-process shared preferences name from it. The
 * name is resolved once, on first use, by trying four sources in turn and keeping the first
 * non-empty one. getProcessFlag takes the part after the first colon, and getPrefName adds that
 * flag to a base name and the given suffix. Both the process name and the preference name are
 * cached in lazies, so later calls do no more work.
 */
package com.heytap.common.manager

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import app.repository.HttpDnsLogger
import com.heytap.common.util.unboxOrZero
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

class ProcessProperties(val context: Context, val logger: HttpDnsLogger?, appIdSuffix: String) {

    private val logTag = "properties"

    private val basePrefName = "pref_net_okhttp_v2"

    /**
     * For example, suffix "_a" and process "com.x:push" give "pref_net_okhttp_v2_a_push", while
     * the main process "com.x" has no flag and gets "pref_net_okhttp_v2_a".
     */
    private val prefNameLazy = lazy {
        getProcessFlag()?.let {
            "${basePrefName}${appIdSuffix}_${getProcessFlag()}"
        } ?: "${basePrefName}${appIdSuffix}"
    }

    fun getPrefName(): String {
        return prefNameLazy.value
    }

    private val processNameLazy = lazy {
        val processName = resolveProcessName(context)
        logger?.info(logTag, "buildProperties process($processName)")
        processName
    }

    fun getProcessName(): String? {
        return processNameLazy.value
    }

    /**
     * A colon counts only after the first character. "com.x:a:b" has its first colon at index 5,
     * so the flag is "a:b", with colons replaced to give "a_b". No colon, a leading colon or a
     * null name gives null.
     */
    fun getProcessFlag(): String? {
        return getProcessName()?.indexOf(":").unboxOrZero().let { index ->
            if (index > 0) {
                val processFlag = (getProcessName()?.substring(index + 1))?.replace(":".toRegex(), "_")
                logger?.info(logTag, "buildProperties processFlag ($processFlag)")
                processFlag
            } else {
                null
            }
        }
    }

    private fun resolveProcessName(context: Context): String? {
        // The order is Application.getProcessName, then ActivityThread by reflection, then the
        // running-process list, then /proc; the /proc result is returned even if empty.
        var processName = getProcessNameFromApplication()
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        processName = getCurrentProcessName()
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        processName = getRunningProcessName(context)
        if (!TextUtils.isEmpty(processName)) {
            return processName
        }
        return getProcessNameFromCmdline(context)
    }

    /**
     * Finds this process by pid; a null list or any exception gives null.
     */
    private fun getRunningProcessName(context: Context): String? {
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val processInfoList = activityManager.runningAppProcesses
            if (processInfoList != null) {
                for (i in processInfoList) {
                    if (i.pid == Process.myPid()) {
                        return i.processName
                    }
                }
            }
        } catch (ignore: Throwable) {
        }
        return null
    }

    @SuppressLint("PrivateApi")
    fun getCurrentProcessName(): String? {
        try {
            // currentProcessName is a hidden static method, so it is reached by reflection and
            // invoked with a null receiver; a non-String result gives null.
            val clazz = Class.forName("android.app.ActivityThread", false, Application::class.java.classLoader)
            val method = clazz.getDeclaredMethod("currentProcessName")
            method.isAccessible = true
            val ret: Any? = method.invoke(null)
            if (ret is String) {
                return ret
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return null
    }

    fun getProcessNameFromApplication(): String? {
        // Application.getProcessName exists only from API 28 (P).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName()
        }
        return null
    }

    /**
     * Reads the process name from /proc/${pid}/cmdline.
     */
    private fun getProcessNameFromCmdline(context: Context): String? {
        val pid = Process.myPid()
        var cmdlineReader: BufferedReader? = null
        try {
            cmdlineReader = BufferedReader(FileReader("/proc/${pid}/cmdline"))
            var processName = cmdlineReader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                // cmdline is NUL-separated, and readLine leaves the NULs in the string. Trimming
                // every char up to ' ' strips them from both ends, along with whitespace.
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (t: Throwable) {
            t.printStackTrace()
        } finally {
            if (null != cmdlineReader) {
                try {
                    cmdlineReader.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

}
