/*
 * Downloads the APK described by an upgrade info JSON through the SDK as background work and shows
 * progress in a notification. getForegroundInfoAsync and startWork both read the input keys that
 * UpgradeViewModel writes. getForegroundInfoAsync builds the ongoing notification, whose cancel
 * action is routed to NotificationReceiver. startWork starts the download and completes its future
 * from the SDK listener. Success, failure with a reason code and cancellation each finish the
 * future, and progress is also published as work progress under "PROGRESS".
 */
package com.veldetor.upgrade.worker

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.google.common.util.concurrent.ListenableFuture
import com.google.gson.Gson
import com.heytap.upgrade.DownloadListener
import com.heytap.upgrade.DownloadParam
import com.heytap.upgrade.UpgradeSDK
import com.heytap.upgrade.model.UpgradeInfo
import com.veldetor.upgrade.NotificationHelper
import com.veldetor.upgrade.R
import com.veldetor.upgrade.StatsReporter
import com.veldetor.upgrade.receiver.NotificationReceiver
import java.io.File
import java.util.HashMap

class DownLoadWorker(appContext: Context, workerParams: WorkerParameters) :
    ListenableWorker(appContext, workerParams) {
    val TAG = "DownLoadWorker"

    override fun getForegroundInfoAsync(): ListenableFuture<ForegroundInfo> {
        val upgradeInfoJson = inputData.getString("KEY_FOR_UPGRADEINFO")
        val notificationIconId =
            inputData.getInt("KEY_FOR_NOTIFICATION", 0)

        applicationContext.run {
            val cancelIntent = Intent(
                this, NotificationReceiver::class.java
            ).apply {
                action = "ACTION_CANCEL_DOWNLOAD"
                putExtra("KEY_FOR_UPGRADEINFO", upgradeInfoJson)
            }
            // With request code 0 and FLAG_UPDATE_CURRENT, later intents with the same target and
            // action reuse this PendingIntent and replace its extras. FLAG_IMMUTABLE keeps the
            // receiver from altering it.
            val cancelPendingIntent = PendingIntent.getBroadcast(
                this, 0, cancelIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            val notification = NotificationCompat.Builder(
                this, "PICTORIAL_NOTIFICATION"
            )
            val progressMax = 100
            val progressCurrent = 0
            // Starts at 0 of 100 as a determinate bar. It is ongoing, so it cannot be swiped away,
            // and it alerts only once, so later progress refreshes stay silent.
            notification.setSmallIcon(notificationIconId)
                .setContentTitle(getString(R.string.upgrade_dialog_download_title))
                .setPriority(NotificationCompat.PRIORITY_HIGH).setOnlyAlertOnce(true)
                .setVibrate(longArrayOf())
                .addAction(
                    android.R.drawable.stat_sys_download,
                    getString(android.R.string.cancel),
                    cancelPendingIntent
                ).setProgress(progressMax, progressCurrent, false).setOngoing(true)
            // The notification is ready at once, so the future is completed immediately with
            // notification id 1.
            return CallbackToFutureAdapter.getFuture { completer ->
                completer.set(
                    ForegroundInfo(1, notification.build())
                )
            }
        }
    }

    @SuppressLint("RestrictedApi")
    override fun startWork(): ListenableFuture<Result> {
        val upgradeInfoJson = inputData.getString("KEY_FOR_UPGRADEINFO")
        val notificationIconId =
            inputData.getInt("KEY_FOR_NOTIFICATION", 0)
        val upgradeInfo = Gson().fromJson(upgradeInfoJson, UpgradeInfo::class.java)

        return CallbackToFutureAdapter.getFuture { completer ->
            val downloadParam =
                DownloadParam.create(applicationContext.packageName, upgradeInfo, object : DownloadListener() {
                    // Holds the last reported percentage so onUpgradeCancel can report how far the
                    // download got.
                    private var lastProgress: Int = 0
                    override fun onDownloadProgress(progress: Int, downloadSize: Long) {
                        // The notification is refreshed only at every 5 percent
                        if (!(notificationIconId == 0 || progress % 5 != 0 || upgradeInfoJson == null)) {
                            NotificationHelper.updateProgressNotification(
                                applicationContext,
                                notificationIconId,
                                progress,
                                upgradeInfoJson
                            )
                        }
                        // Recorded and published on every callback, unlike the notification. For
                        // example, 37 updates lastProgress and PROGRESS but not the notification,
                        // while 40 updates all three, provided an icon id and JSON were given.
                        lastProgress = progress
                        setProgressAsync(workDataOf("PROGRESS" to progress))
                    }

                    override fun onDownloadSuccess(apkFile: File?) {
                        if (!(notificationIconId == 0 || upgradeInfoJson == null)) {
                            // Sets the bar to 100 even if the last refresh stopped at a lower
                            // multiple of 5.
                            NotificationHelper.updateProgressNotification(
                                applicationContext,
                                notificationIconId,
                                100,
                                upgradeInfoJson
                            )
                        }
                        // The apkFile argument is not passed on; NotificationReceiver rebuilds the
                        // path from the cache folder, the package name and the md5.
                        completer.set(Result.success())
                    }

                    override fun onStartDownload() {
                        if (!(notificationIconId == 0 || upgradeInfoJson == null)) {
                            // Shows an empty bar as soon as the SDK begins.
                            NotificationHelper.updateProgressNotification(
                                applicationContext,
                                notificationIconId,
                                0,
                                upgradeInfoJson
                            )
                        }
                    }

                    override fun onPauseDownload() {

                    }

                    override fun onDownloadFail(reason: Int) {
                        Log.d(TAG, "onDownloadFail reason: $reason")
                        // The SDK's reason code is returned as failure output under
                        // KEY_DOWNLOAD_FAIL_REASON for observers of this work.
                        val failData = workDataOf("KEY_DOWNLOAD_FAIL_REASON" to reason)
                        completer.set(Result.failure(failData))
                    }

                    override fun onUpgradeCancel(upgradeInfo: UpgradeInfo) {
                        Log.d(TAG, "onUpgradeCancel")
                        // Reports result "0" with the last progress seen, so a cancel at 45
                        // percent sends progress "45".
                        StatsReporter.run {
                            HashMap<String, String>().apply {
                                put(keyAppInfo(), NotificationHelper.getAppInfo(applicationContext))
                                put(keyVersionCode(), upgradeInfo.versionCode.toString())
                                put(keyProgress(), lastProgress.toString())
                                put(keyResult(), "0")
                            }.let {
                                report(categoryId(), eventId(), it, 3)
                            }
                        }
                        completer.setCancelled()
                    }
                })
            Log.d(TAG, "startDownload")
            // The download starts only after the listener exists, so every callback can reach the
            // completer.
            UpgradeSDK.instance.startDownload(downloadParam)
        }
    }
}
