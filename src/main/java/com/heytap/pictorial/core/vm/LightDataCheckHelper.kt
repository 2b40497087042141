/*
 * Schedules a daily check for stale light-wallpaper data and asks the keyguard to refresh when
 * stale data is found. init registers a permission-guarded receiver for the check action and sets
 * the first alarm. Each alarm delivery runs checkOverTimeData and then schedules the next alarm.
 * The alarm time is DateUtils2.getTomorrowStart() plus a random offset within a window that server
 * config can widen.
 */
package com.heytap.pictorial.core.vm

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.utils.AlarmStat
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.PictorialPathUtils

import app.poll.ServerConfigManager

import java.util.Random

object LightDataCheckHelper {

    private const val TAG = "LightDataCheckHelper"
    private const val ACTION_CHECK_OVERTIME_DATA = "ACTION_CHECK_OVERTIME_DATA"
    private const val CONTROL_STANDARD_DEVIATION_KEY = "control_standard_deviation"
    /**
     * Default standard deviation in milliseconds, the same unit as the window it spreads over;
     * server config can replace it.
     */
    private const val DEFAULT_CONTROL_STANDARD_DEVIATION_VALUE = 1.2E06F
    private const val KEY_CONTROL_CHECK_OVERTIME = "control_check_over_time"
    private const val KEY_CHECK_OVERTIME_RANGE = "check_overtime_range"

    private val context: BaseApplication by lazy { BaseApplication.getInstance() }

    /**
     * Rescheduling after each check keeps the cycle going; deliveries with any other action are
     * ignored.
     */
    private val overTimeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (ACTION_CHECK_OVERTIME_DATA == action) {
                AlarmStat.logAlarmFired(ACTION_CHECK_OVERTIME_DATA)
                PictorialLog.logDebug(TAG, ACTION_CHECK_OVERTIME_DATA)
                checkOverTimeData()
                setCheckAlarm()
            }
        }
    }

    /**
     * Skipped entirely in publish mode one with data. Any exposed key whose group info is missing
     * or not in show time marks the data as overtime. With no exposed keys, only publish mode four
     * triggers notifyOverTime.
     */
    fun checkOverTimeData() {
        if (!LightWallpaperVM.isPublishModeOneWithData()) {
            var isOverTimeData = false
            for (key in LightExposeSelector.exposedKeys) {
                val data = PictorialDataProxy.impl.getGroupInfo(key)
                if (data == null || !data.isShowTime) {
                    isOverTimeData = true
                }
            }
            if (isOverTimeData || LightWallpaperVM.isPublishModeFourEnabled()) {
                PictorialLog.logInfo(TAG, "checkOverTimeData has overtime data!")
                KeyguardNotifier.instance.notifyOverTime()
            }
        }
    }

    /**
     * Returns an offset in [0, timeRange] ms, clustered around the middle. Example: timeRange
     * 3,600,000 gives a mean of 1,800,000; with the default deviation, a draw at 1.6 sigma yields
     * 3,720,000, which is out of range and is redrawn. After four out-of-range draws, or on any
     * exception, a uniform value is used instead.
     */
    private fun getNormalDistributionLong(timeRange: Long): Long {
        var randomTime = 0.0
        kotlin.runCatching {
            val random = Random()
            val mean = timeRange / 2.toDouble()
            val standardDeviation = ServerConfigManager.getInstance().getFloatConfig(CONTROL_STANDARD_DEVIATION_KEY,
                                                                               DEFAULT_CONTROL_STANDARD_DEVIATION_VALUE)
            var retryCount = 0
            while (true) {
                randomTime = mean + standardDeviation * random.nextGaussian()
                if (randomTime !in 0.0..timeRange.toDouble()) {
                    // retry a few times, then fall back to a uniform value
                    if (retryCount < 3) {
                        retryCount++
                        continue
                    }
                    randomTime = Math.random() * timeRange
                }
                break
            }
        }.onFailure {
            PictorialLog.logVerbose(TAG, "[getNormalDistributionLong],error message = ${it.message}")
            randomTime = Math.random() * timeRange
        }
        val ret = Math.round(randomTime)
        PictorialLog.logInfo(TAG, "[getNormalDistributionLong],random time = $ret")
        return ret
    }

    /**
     * The receiver is registered only here, so this must run before any alarm can be handled. On
     * Android 13 and later it is also marked not exported.
     */
    fun init() {
        if (VersionUtil.isAndroid13OrLater()) {
            context.registerReceiver(overTimeReceiver,
                                     IntentFilter(ACTION_CHECK_OVERTIME_DATA),
                                     PictorialPathUtils.componentSafePermission,
                                     null,
                                     Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(overTimeReceiver,
                                     IntentFilter(ACTION_CHECK_OVERTIME_DATA),
                                     PictorialPathUtils.componentSafePermission,
                                     null)
        }
        setCheckAlarm()
    }

    private fun setCheckAlarm() {
        runCatching {
            val intent = Intent(ACTION_CHECK_OVERTIME_DATA)
            // Request code 0 and the fixed action yield the same PendingIntent each time, so the
            // cancel below removes any earlier alarm for this check.
            val pendingIntent = PendingIntent.getBroadcast(context,
                                                           0,
                                                           intent,
                                                           PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

            // Default window of one hour (3,600,000 ms), kept when the control config is off or
            // cannot be read.
            var timeRange = 60 * 60 * 1000.toLong()
            var controlCheckOverTime = false
            kotlin.runCatching {
                controlCheckOverTime = ServerConfigManager.getInstance().getInt(KEY_CONTROL_CHECK_OVERTIME, 0) == 1
                if (controlCheckOverTime) {
                    var range = ServerConfigManager.getInstance().getInt(KEY_CHECK_OVERTIME_RANGE, 2)
                    // Accepts 2 to 12 hours; any other value becomes 2. Example: range 6 gives
                    // 21,600,000 ms.
                    range = if (1 < range && range <= 12) range else 2
                    timeRange = (60 * 60 * 1000 * range).toLong()
                }
            }.onFailure {
                PictorialLog.logVerbose(TAG, "[setCheckAlarm],error message  =${it.message}")
            }
            PictorialLog.logInfo(TAG, "[setCheckAlarm],openTimeRangeControl=$controlCheckOverTime,timeRange=$timeRange")

            var scheduleAlarmTime = DateUtils2.getTomorrowStart()
            scheduleAlarmTime += getNormalDistributionLong(timeRange)
            val alarmMgr = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmMgr.cancel(pendingIntent)
            // RTC does not wake the device, and set is inexact on current Android, so delivery can
            // come later than scheduleAlarmTime.
            alarmMgr.set(AlarmManager.RTC, scheduleAlarmTime, pendingIntent)
            AlarmStat.logAlarmSet("LightDataCheckHelper_setCheckAlarm_ACTION_CHECK_OVERTIME_DATA", scheduleAlarmTime)
        }
    }
}
