/*
 * Keeps one shared registry of alarms keyed by tag, filled with two alarms when the single
 * instance is built, and passes each call by tag to that alarm's setAlarm. Re-registering, firing
 * and restarting all open the alarm, and firing also sets the looping flag. Cancelling closes the
 * alarm and removes its entry only when the alarm reports success. A tag that is not in the map is
 * ignored.
 */
package com.heytap.pictorial.utils.polling

import alarm.AlarmRepairListener
import android.content.Context
import java.util.concurrent.ConcurrentHashMap

public class AlarmRepairManager private constructor() : AlarmRepairListener {

    companion object {
        private var instance: AlarmRepairManager? = null

        @JvmStatic
        fun getInstance() = getOrCreate()

        // Double-check locking
        fun getOrCreate(): AlarmRepairManager? {
            if (instance == null) {
                synchronized(AlarmRepairManager::class.java) {
                    if (instance == null) {
                        instance = AlarmRepairManager()
                    }
                }
            }
            return instance
        }
    }

    /**
     * As a ConcurrentHashMap, it lets a cancel callback remove an entry while reRegisterAll is
     * iterating without throwing ConcurrentModificationException.
     */
    private val alarms: MutableMap<String, IAlarm> = ConcurrentHashMap()

    init {
        alarms["alarm_switch_close_notify"] = SwitchCloseAlarm()
        alarms["alarm_pictorial_activate_message"] = PictorialActivateAlarm()
    }

    override fun reRegisterAll(context: Context) {
        // 注册或者更新
        if (alarms.isNotEmpty()) {
            alarms.forEach {
                it.value.setAlarm(context, true)
            }
        }
    }

    /**
     * Differs from restartAlarm only in passing isLooper true; restartAlarm leaves it at its
     * default of false.
     */
    fun fireAlarm(context: Context, tag: String) {
        alarms[tag]?.setAlarm(context, true, true)
    }

    fun cancelAlarm(context: Context, tag: String) {
        // A successful cancel drops the tag, so later fire, restart and re-register calls skip
        // this alarm for the rest of this manager's life.
        alarms[tag]?.setAlarm(context,
            false,
            false,
            onCancelListener = {
                if (it) alarms.remove(tag)
            })
    }

    /**
     * Takes down what the alarm of this tag has shown; only the switch-close alarm shows a
     * notification.
     */
    fun dismissNotification(context: Context, tag: String) {
        if (tag == "alarm_switch_close_notify") {
            NotificationHelper.getInstance()?.dismissNotification(context)
        }
    }

    fun restartAlarm(context: Context, tag: String) {
        alarms[tag]?.setAlarm(context, true)
    }

}
