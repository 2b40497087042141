/*
 * Provides a service whose dump entry point sets or clears version flags in a multi-process MMKV
 * store with the id "feature_service". The arguments come as "os_version", then a version string,
 * then "true" or "false". Any other input changes nothing. Multi-process mode lets the flag be
 * shared across the app's processes.
 */
package com.heytap.pictorial.debug

import android.annotation.SuppressLint
import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.tencent.mmkv.MMKV
import java.io.FileDescriptor
import java.io.PrintWriter

class FeatureService : Service() {
    override fun onBind(intent: Intent?): IBinder? = TODO("Not yet implemented")
    @SuppressLint("MissingSuperCall")
    override fun dump(fd: FileDescriptor?, writer: PrintWriter?, args: Array<out String>?) {
        PictorialLog.logInfo(TAG, "dump: args=${args?.joinToString()}")
        // runCatching catches the IndexOutOfBounds error that a short argument list raises, and
        // its result is discarded, so bad input leaves the store untouched without any report.
        kotlin.runCatching {
            args?.let {
                // For example, "os_version V13.1 true" stores "V13.1" under "os_version_13", while
                // "V12.1" uses the key "os_version" instead.
                when (it[0]) {
                    "os_version" -> {
                        val osVersion = it[1]
                        val state = it[2]
                        when (osVersion) {
                            "V12.1" -> {
                                // A state other than "true" or "false" writes nothing.
                                if (state == "true") {
                                    //设置标记
                                    val kv = MMKVHelper.mmkvWithIdAndMode(
                                        mmapID = "feature_service",
                                        MMKV.MULTI_PROCESS_MODE
                                    )
                                    // The helper can return null, and in that case the write is
                                    // skipped.
                                    kv?.putString("os_version", "V12.1")
                                } else if (state == "false") {
                                    //设置标记
                                    val kv = MMKVHelper.mmkvWithIdAndMode(
                                        mmapID = "feature_service",
                                        MMKV.MULTI_PROCESS_MODE
                                    )
                                    // "false" overwrites the flag with an empty string rather than
                                    // removing the key.
                                    kv?.putString("os_version", "")
                                }
                            }

                            "V13.1" -> {
                                // This follows the same true/false scheme as V12.1 but under a
                                // separate key, so the two flags can be set independently.
                                if (state == "true") {
                                    //设置标记
                                    val kv = MMKVHelper.mmkvWithIdAndMode(
                                        mmapID = "feature_service",
                                        MMKV.MULTI_PROCESS_MODE
                                    )
                                    kv?.putString(
                                        "os_version_13",
                                        "V13.1"
                                    )
                                } else if (state == "false") {
                                    //设置标记
                                    val kv = MMKVHelper.mmkvWithIdAndMode(
                                        mmapID = "feature_service",
                                        MMKV.MULTI_PROCESS_MODE
                                    )
                                    kv?.putString("os_version_13", "")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return super.onStartCommand(intent, flags, startId)
    }

    companion object {
        private const val TAG = "FeatureService"
    }
}
