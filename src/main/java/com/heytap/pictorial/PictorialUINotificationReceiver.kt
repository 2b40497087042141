/*
 * Routes broadcasts received in the "ui" process to handlers by intent action; onReceive logs each
 * action and hands non-null ones to processAction on the main-thread scheduler. Only the
 * pause/resume download action is dispatched, to DownloadApkObserver with the application context,
 * and any other action is logged as an error.
 */
package com.heytap.pictorial

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.downapk.DownloadApkObserver
import io.reactivex.Single

/**
 * 信息流UI进程的广播接收器
 *
 */
@HostProcess("ui")
class PictorialUINotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val action = intent?.action
        PictorialLog.logInfo(TAG, "[onReceive] action = $action")
        // A null intent or a null action stops here after logging. A non-null action also implies
        // a non-null intent for processAction.
        action?.let {
            // Running processAction through Single means an exception from the handler reaches the
            // error consumer and is logged instead of escaping onReceive.
            Single
                .fromCallable {
                    processAction(intent, action)
                }
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({

                }, { error ->
                    PictorialLog.logInfo(TAG, "[processAction] error = ${error.message}")
                })
        }

    }

    private fun processAction(intent: Intent?, action: String) {
        when(action) {
            "resume_or_pause_download_app" -> { // 暂停、恢复下载
                DownloadApkObserver.onReceive(BaseApplication.getInstance(), intent)
            }
            else -> {
                PictorialLog.logError(TAG, "processAction unknown action = $action")
            }
        }
    }

    companion object {
        const val TAG = "PictorialUINotificationReceiver"
    }
}
