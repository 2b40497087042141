/*
 * Runs on the IntentService worker thread, one start intent at a time. It first zeroes both
 * switch-close timestamps in settings. For the switch-close type, it shows the notification when
 * the activity utilities allow it. Otherwise it fires the switch-close alarm again so the check is
 * retried later. Debuggable builds also show a toast before the notification.
 */
package com.heytap.pictorial.utils.polling

import android.app.IntentService
import android.content.Intent
import com.heytap.pictorial.utils.ActivityUtils
import com.nearme.common.util.AppUtil
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil

/**
 * 定时服务
 */
class PollingService : IntentService("PollingService") {

    companion object {}

    override fun onHandleIntent(intent: Intent?) {
        // This reset runs for every intent, including a null intent or an unknown type.
        SettingsManager.getInstance().apply {
            timeWhenCloseTheSwitch = 0
            timeWhenCloseTheSwitchForNotify = 0
        }
        intent?.let {
            val type = it.getStringExtra("extra_key_type")
            when(type) {
                "extra_value_switch_close" -> {
                    // 检测debug版本
                    val debug = AppUtil.isDebuggable(this)
                    // 满足条件时显示通知，否则重新设置定时器
                    if (ActivityUtils.shouldShowNotification(this)) {
                        if (debug) {
                            ToastUtil.show("显示通知")
                        }
                        NotificationHelper.getInstance()?.apply {
                            showNotification()
                        }
                    } else {
                        AlarmRepairManager.getInstance()?.apply {
                            fireAlarm(this@PollingService, "alarm_switch_close_notify")
                        }

                    }
                }

            }
        }
    }

}
