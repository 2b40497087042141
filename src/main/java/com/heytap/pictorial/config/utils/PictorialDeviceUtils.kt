/*
 * Decides whether the current device model is on a server-configured list of high-end models. The
 * list is loaded lazily on first use and can be reloaded with updateHighEndList.
 */
package com.heytap.pictorial.config.utils

import android.os.Build
import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog

object PictorialDeviceUtils {
    private val TAG = "PictorialDeviceUtils"
    private var highEndPhoneList: List<String>? = null

    fun isHighEndPhone() : Boolean {
        // If the load throws, the list stays null, so the next call tries the load again and this
        // call returns false.
        if (highEndPhoneList == null) {
            updateHighEndList()
        }
        val model = Build.MODEL
        // Build.MODEL must equal a list entry exactly, including case.
        return highEndPhoneList?.contains(model) ?: false
    }

    fun updateHighEndList() {
        try {
            val defaultValue = "PEUM00,PEDM00,PEDT00,PEEM00,PEET00,PFEM10,PFFM10,PFFM20"
            val config = ServerConfigManager.getInstance().getConfigOrDefault("high_end_phone_list", defaultValue)
            PictorialLog.logInfo(TAG, "updateHighEndList config: $config")
            // The config string is split only on commas, and the entries are not trimmed.
            highEndPhoneList = config.split(",")
        } catch (th: Throwable) {
            PictorialLog.logError(TAG, "updateHighEndList catch error:", th)
        }
    }

    /** Whether this is a high-end phone, under the name the carousel grid page reads. */
    fun isHighPerformance(): Boolean = isHighEndPhone()
}
