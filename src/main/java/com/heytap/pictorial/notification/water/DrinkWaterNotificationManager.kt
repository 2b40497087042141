package com.heytap.pictorial.notification.water

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.notification.water.mmkv.DrinkWaterMMKV
import pictorial.stats.modelstat.ModelStat

/**
 * Posts the drink-water reminder at each remind time of the day, takes it down, and answers its
 * click ("com.heytap.pictorialaction.DRINK_WATER"). The remind times are "HH:mm" strings in
 * ascending order; a slot's record index (kept in DrinkWaterMMKV) is its 1-based position.
 */
@HostProcess("main")
object DrinkWaterNotificationManager {

    private const val TAG = "DrinkWaterNotificationManager"

    /** The day's remind slots, earliest first. */
    private val REMIND_TIMES = listOf("09:00", "10:30", "12:00", "14:00", "15:30", "17:00", "19:00", "21:00")

    /** The remind times of a day, ascending ("HH:mm"). */
    @JvmStatic
    fun getTimeList(): List<String> = REMIND_TIMES

    /** The same remind times, for the screen-on stat. */
    @JvmStatic
    fun getRemindTimes(): List<String> = REMIND_TIMES

    /**
     * Posts the reminder for the slot [hour] that fell due at [pendingTime]: the slot becomes the
     * current record, and the show stat is left pending for the next screen-on.
     */
    @JvmStatic
    fun showNotification(pendingTime: Long, hour: String) {
        if (!DrinkWaterMMKV.isRemindOpen()) {
            PictorialLog.logInfo(TAG, "[showNotification] remind is off, hour: $hour")
            return
        }
        val index = REMIND_TIMES.indexOf(hour) + 1
        DrinkWaterMMKV.updateCurrentRecord(pendingTime, index.toString())
        DrinkWaterMMKV.setNeedScreenOnStatShow(true)
        PictorialLog.logInfo(TAG, "[showNotification] hour: $hour, index: $index")
        DrinkWaterNotification().apply {
            drinkWaterHour = hour
            timeMillis = pendingTime
        }.show()
    }

    @JvmStatic
    fun cancelNotification() {
        try {
            val manager = BaseApplication.getInstance()
                .getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager
            manager?.cancel(DrinkWaterNotification.notificationId)
        } catch (e: Exception) {
            PictorialLog.logInfo(TAG, "[cancelNotification] error: ${e.message}")
        }
    }

    /** A click on the reminder: takes it down, sends the click stat and opens its link. */
    @JvmStatic
    fun handleAction(context: Context, intent: Intent?) {
        intent ?: return
        cancelNotification()
        val hour = intent.getStringExtra("drink_water_hour")
        val index = if (hour.isNullOrEmpty()) DrinkWaterMMKV.getCurrentRecord()
        else (REMIND_TIMES.indexOf(hour) + 1).toString()
        ModelStat.fireLifeRemindNotifyClick(index)
        val url = intent.getStringExtra("drink_water_url")
        PictorialLog.logInfo(TAG, "[handleAction] hour: $hour, url: $url")
        if (url.isNullOrBlank()) return
        runCatching {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }.onFailure { PictorialLog.logError(TAG, "[handleAction] open $url failed: ${it.message}") }
    }
}
