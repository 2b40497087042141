package com.heytap.pictorial.utils.polling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.common.PictorialLog
import com.nearme.utils.SettingsManager

/**
 * The reminder after the pictorial switch was closed: when it is due, PollingService is started
 * with "extra_value_switch_close" and shows the notification (or schedules the next round).
 */
class SwitchCloseAlarm : IAlarm {

    companion object {
        /**
         * The first commit holds no value for this interval: one reminder a week after the close.
         */
        private const val INTERVAL = 7 * AlarmManager.INTERVAL_DAY
        private const val REQUEST_CODE = 1001
    }

    /**
     * A one-off counts from the recorded close time (PollingService resets it to 0 when the alarm
     * fires), a looping round from now.
     */
    override fun setAlarm(context: Context, openAlarm: Boolean, isLooper: Boolean, onCancelListener: (success: Boolean) -> Unit) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val intent = Intent(context, PollingService::class.java).putExtra("extra_key_type", "extra_value_switch_close")
        val pendingIntent = PendingIntent.getService(context, REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        if (!openAlarm) {
            alarmManager.cancel(pendingIntent)
            onCancelListener(true)
            return
        }
        val now = System.currentTimeMillis()
        val settings = SettingsManager.getInstance()
        if (settings.timeWhenCloseTheSwitchForNotify == 0L) {
            settings.timeWhenCloseTheSwitchForNotify = now
        }
        val triggerAt = (if (isLooper) now else settings.timeWhenCloseTheSwitchForNotify) + INTERVAL
        PictorialLog.d("polling", "SwitchCloseAlarm set, triggerAt = $triggerAt")
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
    }
}
