/*
 * Receives a broadcast and, on Android versions above 12L, resets the interval poll manager's
 * limit count when a server-side switch is enabled; it logs the OS version on every call.
 */
package com.heytap.pictorial

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.OsVersionUtils
import app.poll.IntervalPollManager
import app.poll.ServerConfigManager

class DeepSleepRestoreNetworkReceiver : BroadcastReceiver() {
    companion object {
        private const val TAG = "DeepSleepRestoreNetworkReceiver"
    }

    /**
     * The context is not used, and the intent is forwarded but not read by the handler.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        handleDeepSleepRestoreNetwork(intent)
    }

    fun handleDeepSleepRestoreNetwork(intent: Intent?) {
        PictorialLog.logInfo(TAG, "handleDeepSleepRestoreNetwork osVersion=" + OsVersionUtils.getOsVersion())
        val isEnable =
            ServerConfigManager.getInstance()
                .isConfigEnabled("deep_sleep_restore_network_switch", "0")
        // Both conditions must hold, so on older versions the server switch has no effect.
        if (OsVersionUtils.isAboveAndroid12L() && isEnable) {
            IntervalPollManager.getInstance().resetLimitCount()
        }
    }
}
