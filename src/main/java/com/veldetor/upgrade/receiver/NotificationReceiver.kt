/*
 * Handles the two actions sent from the download notification. Cancel removes the notification,
 * stops the SDK download and cancels the unique "download_work" job. Complete installs the
 * downloaded APK if it is present, removes the notification and reports the outcome to
 * StatsReporter.
 */
package com.veldetor.upgrade.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.google.gson.Gson
import com.heytap.upgrade.UpgradeSDK
import com.heytap.upgrade.model.UpgradeInfo
import com.veldetor.upgrade.NotificationHelper
import com.veldetor.upgrade.StatsReporter
import java.io.File
import java.util.HashMap
import utils.ApkUtils
import utils.FileUtils

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent?.action == "ACTION_CANCEL_DOWNLOAD") {
            if (context != null) {
                NotificationHelper.cancelNotification(context)
                UpgradeSDK.instance.cancelDownload(context.packageName)
                WorkManager.getInstance(context).cancelUniqueWork("download_work")
            }
        }
        if (intent?.action == "ACTION_COMPLETE_DOWNLOAD") {
            if (context != null) {
                val upgradeInfoJson = intent?.getStringExtra("KEY_FOR_UPGRADEINFO")
                // A missing extra makes Gson return null, so installation is skipped and the
                // reported version code becomes the text "null".
                val upgradeInfo = Gson().fromJson(upgradeInfoJson, UpgradeInfo::class.java)

                upgradeInfo?.run {
                    // The path is built from the same cache/upgrade folder given to the SDK, the
                    // package name and the md5 from the upgrade info.
                    val apkFile = File(
                        FileUtils.getApkPath("${context.cacheDir}/upgrade", context.packageName, md5),
                    )
                    if (apkFile.exists()) {
                        ApkUtils.installApk(context, apkFile)
                    }
                }
                NotificationHelper.cancelNotification(context)

                val secondaryPromptDownloadComplete = HashMap<String, String>().apply {
                    StatsReporter.run {
                        put(keyAppInfo(), NotificationHelper.getAppInfo(context))
                        put(keyVersionCode(), upgradeInfo?.versionCode.toString())
                        // Result "1" marks a completed download; DownLoadWorker reports "0" when
                        // the upgrade is cancelled.
                        put(keyResult(), "1") 
                    }
                }
                StatsReporter.run {
                    report(categoryId(), eventId(), secondaryPromptDownloadComplete, 3)
                }
            }
        }
    }
}
