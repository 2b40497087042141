/*
 * Deletes a fixed set of retired notification channels once and maps channel ids to display names.
 * A flag in a multi-process MMKV store records that the deletion ran, so later calls return at
 * once. The flag is written only after all delete calls return, so a thrown error leaves it unset
 * and the next call tries again. Channel names come from string resources and follow the current
 * locale.
 */
package app.reminder

import android.app.NotificationManager
import android.content.Context
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R
import com.tencent.mmkv.MMKV

object NotificationChannelHelper {

    /**
     * 删除以前定义的通道
     */
    fun clearOldChannels() {
        val mmkv = MMKVHelper.mmkvWithIdAndMode(
            "notificaition_channel_old",
            MMKV.MULTI_PROCESS_MODE
        )
        // A null store also skips the cleanup, so no channel is deleted and no flag is written.
        if (mmkv == null || mmkv.getBoolean("has_clear_old", false)) {
            return
        }

        try {
            val notificationManager =
                BaseApplication.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            //闹钟
            notificationManager.deleteNotificationChannel("com.heytap.pictorial_alarm_notify")
            //其它消息
            notificationManager.deleteNotificationChannel("com.heytap.pictorial_notify_default")
            //下载
            notificationManager.deleteNotificationChannel("com.heytap.pictorial_download_state")

            notificationManager.deleteNotificationChannel("com.heytap.pictorial_notify_high")
            notificationManager.deleteNotificationChannel("com.heytap.pictorial")

            PictorialLog.logDebug(
                "NotificationChannelUtil",
                "[clearOldChannel] hasCleared"
            )

            // Written only after every delete has returned, so a failure on any earlier delete
            // leaves the whole cleanup to repeat on the next call.
            mmkv.putBoolean(
                "has_clear_old", true
            )
        } catch (e: Throwable) {
            // Because Throwable is caught, cleanup errors never reach the caller; they are only
            // logged.
            PictorialLog.logError(
                "NotificationChannelUtil",
                "[clearOldChannel] e: ${e.message}"
            )
        }
    }


    /**
     * Any id other than the two known ones, null included, falls back to the reminder channel
     * name.
     */
    fun getChannelName(channelId: String?): String {
        val context = BaseApplication.instance
        val channelName1 = context.resources.getString(R.string.remind_notification_channel_name)
        val channelName2 =
            context.resources.getString(R.string.download_apk_notification_channel_name)

        return when (channelId) {
            "channel_remind" -> channelName1
            "channel_download" -> channelName2
            else -> channelName1
        }
    }

}
