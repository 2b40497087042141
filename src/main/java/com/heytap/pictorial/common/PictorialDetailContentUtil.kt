/*
 * Stores detail text for pictorial items as strings in a dedicated multi-process MMKV store,
 * opened lazily on first use, with static get, save and clear helpers callable from Java.
 */
package com.heytap.pictorial.common

import android.os.SystemClock
import com.tencent.mmkv.MMKV
import kotlin.jvm.JvmStatic

class PictorialDetailContentUtil {
    companion object {
        private val mmkv: MMKV? by lazy {
            MMKVHelper.mmkvWithIdAndMode(
                "PictorialDetailContent",
                MMKV.MULTI_PROCESS_MODE
            )
        }

        @JvmStatic
        fun getPictorialContent(key: String): String? {
            // Returns an empty string, never null, when the key is missing or the store is
            // unavailable.
            return mmkv?.getString(key, "") ?: ""
        }

        @JvmStatic
        fun savePictorialContent(key: String, value: String?) {
            mmkv?.putString(key, value)
        }

        @JvmStatic
        fun clearPictorialContent() {
            // Both branches clear the whole store and log how long it took; the flag only picks
            // wall-clock time or uptime as the clock.
            if (AppFlags.isEnabled) {
                val start = System.currentTimeMillis()
                mmkv?.clearAll()
                PictorialLog.logDebug(
                    "InvokeCost",
                    "clearPictorialContent: ${System.currentTimeMillis() - start}"
                )
            } else {
                val start = SystemClock.uptimeMillis()
                mmkv?.clearAll()
                PictorialLog.logDebug(
                    "InvokeCost",
                    "clearPictorialContent: ${SystemClock.uptimeMillis() - start}"
                )
            }
        }
    }
}
