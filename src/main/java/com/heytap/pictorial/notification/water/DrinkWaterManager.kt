/*
 * Schedules one chain of reminder broadcasts. refreshAlarm checks the stored switch, device
 * support and notification permission. calculateAlarmTime then picks the next "H:mm" entry after
 * now from DrinkWaterNotificationManager's time list, or the first entry tomorrow, and setAlarm
 * registers it with AlarmManager. When the alarm fires, handleReceiveIntent shows that slot's
 * notification and calls calculateAlarmTime again, so each firing schedules the next one.
 * alarmIntent caches the last PendingIntent; each one built here uses the same action, component
 * and request code, so a rebuilt one also matches the registered alarm.
 */
package com.heytap.pictorial.notification.water

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.notification.water.mmkv.DrinkWaterMMKV
import com.heytap.pictorial.utils.AlarmStat
import com.heytap.pictorial.utils.DateUtils2
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.NotificationPermissionUtils
import java.util.Calendar

@HostProcess("main")
object DrinkWaterManager {

    private const val TAG = "DrinkWaterManager"

    /**
     * Taken once when the object is first initialised; every system service lookup and
     * PendingIntent below uses this context.
     */
    private val application = BaseApplication.getInstance()
    /**
     * Held in memory only, so it is null before the first alarm in this process and after
     * cancelAlarm.
     */
    private var alarmIntent: PendingIntent? = null

    @JvmStatic
    fun refreshAlarm() {
        // Schedules only when all three conditions hold.
        if (DrinkWaterMMKV.isRemindOpen() && DeviceUtils.isRemindSupported() && NotificationPermissionUtils.isNotificationEnabled()) {
            calculateAlarmTime(null)
        } else if (DrinkWaterMMKV.isRemindOpen() && !NotificationPermissionUtils.isNotificationEnabled()) {
            DrinkWaterMMKV.setRemindOpen(0)
        }
    }

    @JvmStatic
    fun cancelAlarm() {
        (alarmIntent ?: createPendingIntent(0L, "")).let {
            // With no cached intent, a rebuilt one with placeholder extras still cancels the
            // registered alarm, because PendingIntent matching ignores extras.
            try {
                val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                alarmManager.cancel(it)
                // Cleared only after a successful cancel; if anything throws, the cache stays and
                // the error is only logged.
                alarmIntent = null
            } catch (e: Exception) {
                PictorialLog.logInfo(TAG, "[cancelAlarm] error: ${e.message}")
            }
        }
    }

    @JvmStatic
    fun cancelNotification() {
        DrinkWaterNotificationManager.cancelNotification()
    }

    @JvmStatic
    fun cancelAll() {
        // Stops future reminders before removing the one on screen.
        cancelAlarm()
        cancelNotification()
    }

    @JvmStatic
    fun clearData(){
        // Wipes the whole store, including the switch and all records, not just scheduling data.
        DrinkWaterMMKV.clearAll()
    }

    /**
     * currentHour is the slot that just fired; null means schedule from now.
     */
    fun calculateAlarmTime(currentHour: String? = null) {
        try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = System.currentTimeMillis()
            var nextTime = System.currentTimeMillis()
            var nextStr = ""
            // The first entry later than now wins, so the earliest upcoming slot is chosen only if
            // the list is ascending. Example at 10:30 with 08:00, 12:00, 20:00: 08:00 is past, so
            // 12:00 today is picked.
            val timeList = ArrayList(DrinkWaterNotificationManager.getTimeList())
            run loop@{
                for(timeStr in timeList){
                    val timeArray = timeStr.split(":")
                    // An entry without a colon or with non-numeric parts throws; the catch below
                    // logs it and no alarm is set.
                    calendar.set(Calendar.HOUR_OF_DAY, timeArray[0].toInt())
                    calendar.set(Calendar.MINUTE, timeArray[1].toInt())
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    // Strictly later, so a slot equal to the current millisecond counts as past.
                    if(calendar.timeInMillis > System.currentTimeMillis()){
                        nextTime = calendar.timeInMillis
                        nextStr = timeStr
                        // Leaves the whole run block, skipping the tomorrow fallback.
                        return@loop
                    }
                }
                // reached only when no time is left today
                if(nextStr.isEmpty() || currentHour == timeList[timeList.size - 1]){
                    // An empty time list throws here and is only logged. Example at 21:00 with
                    // 08:00, 12:00, 20:00: the alarm goes to 08:00 on the day DateUtils2 marks as
                    // tomorrow.
                    val timeArray = timeList[0].split(":")
                    calendar.timeInMillis = DateUtils2.getTomorrowStart()
                    calendar.set(Calendar.HOUR_OF_DAY, timeArray[0].toInt())
                    calendar.set(Calendar.MINUTE, timeArray[1].toInt())
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    nextTime = calendar.timeInMillis
                    nextStr = timeList[0]
                }
            }
            setAlarm(nextTime, nextStr)
            PictorialLog.logInfo(TAG, "[calculateAlarmTime] nextTime: ${DateUtils2.formatDateTimeWithZone(nextTime)}")
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[calculateAlarmTime] error: ${e.message}")
        }
    }

    private fun setAlarm(pendingTime: Long, pendingHour: String) {
        val alarmManager = application.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The new intent matches the old one, so FLAG_UPDATE_CURRENT replaces its extras with the
        // new slot and time.
        alarmIntent?.let { alarmManager.cancel(it) }
        alarmIntent = createPendingIntent(pendingTime, pendingHour)
        alarmIntent?.let {
            alarmManager.cancel(it)
            // RTC uses wall-clock time and does not wake the device; on newer Android, set is
            // inexact, so delivery may be deferred.
            alarmManager.set(AlarmManager.RTC, pendingTime, it)
        }
        AlarmStat.logAlarmSet("${TAG}_setAlarm_pictorial.intent.action.DRINK_WATER_REMIND", pendingTime)
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    private fun createPendingIntent(pendingTime: Long, pendingHour: String): PendingIntent {
        // Fixed action, explicit component and request code 0 make every intent built here the
        // same PendingIntent; only the extras carry the slot and its scheduled time.
        val intent = Intent("pictorial.intent.action.DRINK_WATER_REMIND")
        intent.putExtra("drink_water_hour", pendingHour)
        intent.putExtra("drink_water_hour_pending_time", pendingTime)
        intent.component = ComponentName(application, "com.heytap.pictorial.PictorialAlarmReceiver")
        // FLAG_IMMUTABLE is added only on the branch VersionUtil selects.
        return if (VersionUtil.isAboveAndroid11()) {
            PendingIntent.getBroadcast(
                application, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        } else {
            PendingIntent.getBroadcast(
                application, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT
            )
        }
    }

    /**
     * Without the hour extra nothing happens, not even rescheduling, so the chain stops.
     */
    fun handleReceiveIntent(intent: Intent) {
        val hour = intent.getStringExtra("drink_water_hour")
        // Falls back to now if the scheduled time is missing.
        val pendingTime = intent.getLongExtra("drink_water_hour_pending_time", System.currentTimeMillis())
        hour?.let {
            DrinkWaterNotificationManager.showNotification(pendingTime, it)
            calculateAlarmTime(it)
        }
    }
}
