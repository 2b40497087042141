/*
 * Handles broadcasts that carry a type extra, and acts only on the activate-message type. For that
 * type it marks the activate message to be shown. After a 200 ms delay on a global coroutine, it
 * fires the activate alarm again through the manager, which schedules the next showing. A null
 * intent or any other type does nothing.
 */
package com.heytap.pictorial.utils.polling

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.slidepicture.leftwelcome.PictorialActivateActivity
import com.nearme.common.util.AppUtil
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PollingReceiver : BroadcastReceiver() {

    companion object {}

    override fun onReceive(context: Context?, intent: Intent?) {
        intent?.let {
            val type = it.getStringExtra("extra_key_type")
            PictorialLog.d("polling", "onReceive, keyType = $type")
            when(type) {
                "extra_value_pictorial_activate_message" -> {
                    // 展示激活消息
                    PictorialLog.d("polling", "onReceive, setPictorialActivateMessageShow true")
                    // This shadows the receiver's own context, so the application context is used
                    // from here on.
                    val context = AppUtil.getAppContext()
                    PictorialActivateActivity.setPictorialActivateMessageShow(context, true)
                    // 重新计算下次的展示定时器
                    GlobalScope.launch {
                        delay(200)
                        AlarmRepairManager.getInstance()?.fireAlarm(AppUtil.getAppContext(), "alarm_pictorial_activate_message")
                    }
                }

            }
        }

    }
}
