/*
 * Checks at most once per 24 hours whether exact alarms are not allowed on Android 12 or later,
 * and if so posts a reminder through ExactAlarmNotifier. checkRun moves the check onto an RxJava
 * IO thread. The time of the last reminder is kept through UiSpManager.
 */
package com.heytap.pictorial.notify

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.Context
import android.os.Build
import android.util.Log
import io.reactivex.Single
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.UiSpManager
import io.reactivex.schedulers.Schedulers

object AlarmPermission {

    private fun checkRunOncePerDay(context: Context): Boolean {
        val key: String = "key_check_alarm_permission_last_time"
        // A missing or non-Long stored value falls back to 0, so the first check is never held
        // back by the time limit.
        val lastTime: Long? = UiSpManager.readValue("UI_LocalRecords", key, 0L) as? Long ?: 0
        val canScheduleExactAlarms = hasExactAlarmPermission(context)
        // Skips on any of three cases. For example, a reminder shown 20 hours ago gives 72,000,000
        // ms, which is at most 86,400,000 (24 hours), so nothing is posted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || (System.currentTimeMillis() - lastTime!!) <= 86400000L || canScheduleExactAlarms) {
            PictorialLog.logDebug("AlarmPermission", "checkRun limit time , less OneDay, or SDK_INT: " + Build.VERSION.SDK_INT + " or canScheduleExactAlarms: " + canScheduleExactAlarms + " ")
        } else {
            ExactAlarmNotifier.showExactAlarmNotification(context)
            // The time is written only after a reminder is posted, so skipped checks do not
            // restart the 24-hour window.
            UiSpManager.writeValue("UI_LocalRecords", key, System.currentTimeMillis())
        }
        return true
    }

    fun hasExactAlarmPermission(context: Context): Boolean {
        val mAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // canScheduleExactAlarms only exists from Android 12 on
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mAlarmManager.canScheduleExactAlarms()
        } else {
            true
        }
    }

    @SuppressLint("CheckResult")
    fun checkRun(context: Context) {

        Single.fromCallable {
            // Exceptions from the preference or notification calls reach the error callback below
            // and are only logged.
            return@fromCallable checkRunOncePerDay(context)
        }.subscribeOn(Schedulers.io()).subscribe({ result ->
        }, { err ->
            PictorialLog.logVerbose("AlarmPermission", "checkRun onError" + err.message + "  " + Log.getStackTraceString(err))
        })

    }
}
