/*
 * Registers a BaByteBreakpad native crash callback that uses host config values to decide whether
 * to log each crash and whether to exit the process. startMonitor sets up the callback. On each
 * crash it checks the monitor switch, the category filter and the log switch. It writes the crash
 * details through writeLines, which emits them as verbose log chunks, then flushes the log.
 */
package com.heytap.pictorial.jni

import android.util.Log
import com.babyte.breakpad.BaByteBreakpad
import com.babyte.breakpad.data.CrashInfo
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import java.io.StringReader

object NativeCrashMonitor {
    private val TAG = "NativeCrashMonitor"

    private fun writeLines(msg: String?) {
        if (msg.isNullOrEmpty()) return
        // runCatching swallows any exception from splitting or logging, so nothing throws into the
        // crash callback.
        runCatching {
            val builder = StringBuilder()
            var count = 0

            // Log in chunks of 19 lines
            StringReader(msg).readLines().forEach { line ->
                builder.append(line)
                builder.append('\n')
                // A 45-line message goes out as chunks of 19 and 19 here, and the last 7 in the
                // check below.
                if (++count >= 19) {
                    PictorialLog.logVerbose(TAG, " \n$builder")
                    builder.clear()
                    count = 0
                }
            }

            if (builder.isNotEmpty()) {
                PictorialLog.logVerbose(TAG, " \n$builder")
                builder.clear()
            }
        }
    }

    /**
     * An empty entry, as from a trailing comma, matches every value.
     */
    private fun matchesCategory(value: String?): Boolean {
        if (value.isNullOrEmpty()) return true
        val categoriesConfig = Common.getInstance().config.hostCallback?.getConfigValue("native_crash_monitor_category", "")
        return if (!categoriesConfig.isNullOrEmpty()) {
            // With config "abc,def", any value containing "abc" or "def" matches.
            categoriesConfig.split(",").any { value.contains(it) }
        } else {
            true
        }
    }

    /**
     * Elvis binds tighter than ==, so a missing host callback yields "1" and counts as enabled.
     */
    private fun isMonitorEnabled() = Common.getInstance().config.hostCallback?.getConfigValue("native_crash_monitor", "1") ?: "1" == "1"

    private fun isLogEnabled() = Common.getInstance().config.hostCallback?.getConfigValue("native_crash_log", "1") ?: "1" == "1"

    fun startMonitor() {
        Log.i(TAG, "[startMonitor] start")
        BaByteBreakpad.initBreakpad { info: CrashInfo ->
            if (isMonitorEnabled()) {
                // If no category matches, nothing is logged and the process keeps running.
                if (matchesCategory(info.nativeInfo)) {
                    if (isLogEnabled()) {
                        writeLines(info.path ?: "native path is null")
                        writeLines(info.nativeInfo)
                        writeLines(info.nativeThreadTrack)
                        writeLines(info.jvmThreadTrack)
                        PictorialLog.flush(true)
                    }
                    System.exit(0)
                }
            } else if (isLogEnabled()) {
                writeLines(info.path ?: "native path is null")
                writeLines(info.nativeInfo)
                writeLines(info.nativeThreadTrack)
                writeLines(info.jvmThreadTrack)
                PictorialLog.flush(true)
            }
        }
        Log.i(TAG, "[startMonitor] end")
    }
}
