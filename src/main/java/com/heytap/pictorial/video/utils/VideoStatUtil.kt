/*
 * Records video-related statistics through ModelStat, with each public method filling one stats
 * unit from its arguments or from VideoAutoPlayUtil. statDataUsage works in the background: it
 * asks the platform network stats for yesterday's mobile traffic and adds up the received and sent
 * bytes of buckets belonging to this app's uid. It converts the sum to megabytes and records the
 * date together with a two-decimal traffic string. If the query throws, nothing is recorded and
 * only a log line is written.
 */
package com.heytap.pictorial.video.utils

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.text.format.DateUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.VideoRemindShowUnit
import com.heytap.pictorial.stats.units.category10001.VideoAutoPlayClickUnit
import com.heytap.pictorial.stats.units.category10001.VideoRemindClickUnit
import com.heytap.pictorial.stats.units.category10004.VideoAutoPlayStateUnit
import com.heytap.pictorial.stats.units.category10014.DataUsageUnit
import com.heytap.pictorial.utils.DayRangeUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object VideoStatUtil {
    private const val TAG = "VideoStatUtil"
    @JvmStatic
    fun statDataUsage() {
        // Runs on a new IO scope so the network-stats query stays off the calling thread, and this
        // method returns before anything is recorded.
        CoroutineScope(Dispatchers.IO).launch {
            getUsageSummary()?.let {
                ModelStat.statData(DataUsageUnit::class) {
                    this.date = it.first
                    // Keeps two decimals, so a usage of 12.345 MB is stored as "12.35".
                    this.traffic = String.format("%.2f", it.second)
                    PictorialLog.logInfo(TAG,
                        "[statDataUsage] date: ${this.date}, traffic: ${this.traffic}")
                }
            } ?: PictorialLog.logInfo(TAG, "[statDataUsage] can't get data usage")
        }
    }

    @JvmStatic
    fun fireAutoPlayState() {
        // Nothing is reported while the mobile-data switch is disabled; otherwise state is 1 when
        // mobile data may be used and 0 when it may not.
        if (VideoAutoPlayUtil.isMobileDataSwitchEnabled()) {
            ModelStat.statData(VideoAutoPlayStateUnit::class) {
                this.state = if (VideoAutoPlayUtil.canUseMobileData()) 1 else 0
            }
        }
    }

    @JvmStatic
    fun fireAutoPlayClick(enabled: Boolean) {
        ModelStat.statData(VideoAutoPlayClickUnit::class) {
            this.state = if (enabled) 1 else 0
        }
    }

    @JvmStatic
    fun fireRemindClick(scene: Int, case: Int, clickType: Int) {
        ModelStat.statData(VideoRemindClickUnit::class) {
            this.scene = scene
            this.case = case
            // The click type is set only for scene 2; any other scene leaves the field at the
            // unit's default.
            if (scene == 2) {
                this.clicktype = clickType
            }
        }
    }

    @JvmStatic
    fun fireRemindShow(scene: Int, case: Int, clickType: Int) {
        ModelStat.statData(VideoRemindShowUnit::class) {
            this.scene = scene
            this.case = case
            if (scene == 2) {
                this.clicktype = clickType
            }
        }
    }

    // Mobile traffic of this app during the previous day, as (date, MB)
    private fun getUsageSummary(): Pair<String, Float>? {
        try {
            val summaryManager = BaseApplication.getInstance()
                .getSystemService("netstats") as NetworkStatsManager
            val currentTime: Long = DayRangeUtils.getTodayStart()
            val start = currentTime - DateUtils.DAY_IN_MILLIS
            val startTime = DayRangeUtils.formatDateCompact(start)
            // The window runs from yesterday's start to one millisecond before today's start, so
            // none of today's traffic is counted.
            val endTime = currentTime - 1
            val result: NetworkStats = summaryManager.querySummary(ConnectivityManager.TYPE_MOBILE, null, start, endTime)
            var usageSum = 0L
            try {
            while (true) {
                val bucket: NetworkStats.Bucket = NetworkStats.Bucket()
                result.getNextBucket(bucket)
                // Only buckets carrying this app's uid are counted, and each adds its received
                // plus sent bytes.
                if (bucket.uid == getUid()) {
                    usageSum += (bucket.rxBytes + bucket.txBytes)
                }
                if (!result.hasNextBucket()) {
                    break
                }
            }
            } finally {
                // Closing in finally releases the stats object even when reading throws; the outer
                // catch then makes the method return null.
                result.close()
            }
            return Pair(startTime, bytesToMb(usageSum))
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[getSummaryForUid] error: ${e.message}")
        }
        return null
    }

    fun bytesToMb(bytes: Long): Float {
        // For example, 3,145,728 bytes divided by 1,048,576 gives 3.0 MB.
        return bytes * 1.0f / (1024 * 1024)
    }

    fun getUid(): Int {
        // The process uid is the fallback; it is replaced by the package's uid when the lookup
        // succeeds.
        var uid: Int = android.os.Process.myUid()
        try {
            val packageName = BaseApplication.getInstance().packageName
            val info: ApplicationInfo =
                BaseApplication.getInstance().packageManager.getApplicationInfo(packageName,
                    0)
            uid = info.uid
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[getUid] error: ${e.message}")
        }
        return uid
    }
}
