package com.heytap.pictorial.utils.polling

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.common.PictorialLog

/**
 * The activate-message round: when it is due, PollingReceiver gets
 * "extra_value_pictorial_activate_message", marks the message to show and fires the next round.
 */
class PictorialActivateAlarm : IAlarm {

    companion object {
        /**
         * The first commit holds no value for this interval: one round a day.
         */
        private const val INTERVAL = AlarmManager.INTERVAL_DAY
        private const val REQUEST_CODE = 1002
    }

    override fun setAlarm(context: Context, openAlarm: Boolean, isLooper: Boolean, onCancelListener: (success: Boolean) -> Unit) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as? AlarmManager ?: return
        val intent = Intent(context, PollingReceiver::class.java)
            .putExtra("extra_key_type", "extra_value_pictorial_activate_message")
        val pendingIntent = PendingIntent.getBroadcast(context, REQUEST_CODE, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        if (!openAlarm) {
            alarmManager.cancel(pendingIntent)
            onCancelListener(true)
            return
        }
        val triggerAt = System.currentTimeMillis() + INTERVAL
        PictorialLog.d("polling", "PictorialActivateAlarm set, triggerAt = $triggerAt, isLooper = $isLooper")
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
    }
}
