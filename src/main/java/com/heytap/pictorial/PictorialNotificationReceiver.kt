/*
 * Receives notification broadcasts in the main process and hands each one, by its action string,
 * to the matching notification or download handler. The work is moved out of onReceive into an Rx
 * Single scheduled on MainThreadSchedulers' scheduler, so a handler that throws has its error
 * logged instead of escaping onReceive.
 */
package com.heytap.pictorial

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.downapk.DownloadApkObserver2
import com.heytap.pictorial.notification.column.ColumnLightExposedNotificationManager
import com.heytap.pictorial.notification.festival_wallpaper.FestivalWallpaperNotificationManager
import com.heytap.pictorial.notification.light.LightExposedNotificationManager
import com.heytap.pictorial.notification.remind.RemindNotificationManager
import com.heytap.pictorial.notification.water.DrinkWaterNotificationManager
import com.heytap.pictorial.utils.PictorialConstants
import io.reactivex.Single
import schedulers.MainThreadSchedulers

@HostProcess("main")
class PictorialNotificationReceiver : BroadcastReceiver() {

    /**
     * Intents with no action are only logged. The Disposable returned by subscribe is not kept.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        PictorialLog.logInfo(TAG, "[onReceive] action = $action")
        action?.let { actionStr ->
            Single.fromCallable { processAction(intent, actionStr) }
                .subscribeOn(MainThreadSchedulers.getScheduler())
                .subscribe({}, { t ->
                    PictorialLog.logInfo(TAG, "[processAction] error = ${t.message}")
                }
                )
        }
    }

    /**
     * At most one handler runs per action. The three remind actions share one handler, which
     * receives the intent. Handlers get BaseApplication.instance rather than the receiver's
     * context, and unknown actions are only logged as errors.
     */
    private fun processAction(intent: Intent?, action: String) {
        if ("ACTION_CLICK_NOTI_REMIND_NOTIFICATION" == action ||
            "ACTION_CLICK_BUTTON_REMIND_NOTIFICATION" == action ||
            "ACTION_CLEAR_REMIND_NOTIFICATION" == action
        ) {
            RemindNotificationManager.handleAction(BaseApplication.instance, intent)
        } else if ("com.heytap.pictorialaction.DRINK_WATER" == action) {
            DrinkWaterNotificationManager.handleAction(BaseApplication.instance, intent)
        } else if ("action_click_remote_views_notification" == action) {
            LightExposedNotificationManager.handleAction(BaseApplication.instance, intent)
        } else if ("com.heytap.pictorialaction.COLUMN_FIRST_SHOW" == action) {
            ColumnLightExposedNotificationManager.handleAction(BaseApplication.instance, intent)
        } else if (PictorialConstants.ACTION_LAUNCH_DOWNLOAD_APP == action) {
            DownloadApkObserver2.onReceive(BaseApplication.instance, intent)
        } else if ("pictorial.intent.ACTION_FESTIVAL_WALLPAPER_NOTIFICATION" == action) {
            // Unlike the other handlers, the festival handler gets neither a context nor the
            // intent.
            FestivalWallpaperNotificationManager.handleAction()
        } else {
            PictorialLog.logError(TAG, "processAction unknown action = $action")
        }
    }

    companion object {
        private const val TAG = "PictorialNotificationReceiver"
    }
}
