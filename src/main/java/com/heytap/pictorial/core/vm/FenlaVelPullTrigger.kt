/*
 * Starts a breath-mode realtime pull when the main switch is on, first clearing the stored
 * pull-result flag if the last recorded pull time plus a server-configured interval has not yet
 * passed.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.TriggerSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.poll.ServerConfigManager

object FenlaVelPullTrigger {

    fun triggerDownload() {
        if (CoreHolder.instance.outer.isMainSwitchOn()) {
            CoroutineScope(Dispatchers.Main).launch {
                val pullIntervalDays =
                    ServerConfigManager.getInstance().getIntConfig("breath_mode_pull_interval_days", 90)
                val lastPullTime = CoreSharedPrefs.getInstance().getRecordValue(
                    "LocalRecords",
                    "breath_mode_pull_time",
                    System.currentTimeMillis()
                ) as Long
                // The interval is widened to Long before multiplying, because 90 days is
                // 7,776,000,000 ms, past Int's maximum. With no recorded time the default is now,
                // so the check holds and the flag is reset.
                if ((lastPullTime + pullIntervalDays.toLong() * 24 * 3600 * 1000) >= System.currentTimeMillis()) {
                    PictorialLog.logInfo(
                        "FenlaVelPullTrigger",
                        "[triggerDownload] reset breath pull success flag"
                    )
                    CoreSharedPrefs.getInstance().putRecordValue(
                        "LocalRecords",
                        "breath_mode_pull_result",
                        false
                    )
                }
                PictorialLog.logDebug("FenlaVelPullTrigger", "[triggerDownload] start to trigger download")
                // The pull is triggered whether or not the flag was reset.
                FenlaVelViewModel.realtimePull(TriggerSource.BREATH_MODE_PULL)
            }
        } else {
            PictorialLog.logInfo("FenlaVelPullTrigger", "[realtimePull] main switch is off")
        }
    }
}
