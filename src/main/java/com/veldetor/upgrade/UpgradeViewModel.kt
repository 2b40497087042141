/*
 * Starts app upgrade downloads as background work. On creation it sets up the upgrade SDK with a
 * download folder under the cache directory. enqueueDownload then packs the upgrade info JSON and
 * a notification icon id into the input of a DownLoadWorker. The folder, the input keys and the
 * unique work name "download_work" must match what DownLoadWorker and NotificationReceiver read
 * and cancel.
 */
package com.veldetor.upgrade

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.heytap.upgrade.UpgradeInitConfig
import com.heytap.upgrade.UpgradeSDK
import com.heytap.upgrade.enums.ServerType
import com.veldetor.upgrade.worker.DownLoadWorker
import java.io.File
import java.util.UUID

class UpgradeViewModel(private val application: Application) : ViewModel() {

    private val workManager: WorkManager by lazy {
        WorkManager.getInstance(application)
    }
    /**
     * Requires a connected network, so queued download work waits until one is available.
     */
    private val constraints: Constraints by lazy {
        Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    }

    init {
        // Runs once for each view model instance; NotificationReceiver looks for the finished APK
        // under this same cache/upgrade folder.
        UpgradeSDK.instance.init(
            application, UpgradeInitConfig.create()
                .setDebug(false)
                .setServerType(ServerType.SERVER_NORMAL)
                .setDownloadDir(File("${application.cacheDir}/upgrade"))
                .setCallback(null)
        )
    }

    private fun buildInputData(upgradeInfoJson: String, notificationIconId: Int): Data {
        return Data.Builder()
            .putString("KEY_FOR_UPGRADEINFO", upgradeInfoJson)
            .putInt(
                "KEY_FOR_NOTIFICATION", notificationIconId
            )
            .build()
    }

    fun enqueueDownload(upgradeInfoJson: String, notificationIconId: Int): UUID? {
        // Returns null and enqueues nothing while the SDK reports a download in progress for this
        // package.
        return if (UpgradeSDK.instance.isDownloading(application.packageName)) {
            null
        } else {
            val downloadWorkReq = OneTimeWorkRequestBuilder<DownLoadWorker>()
                .setConstraints(constraints)
                .setInputData(buildInputData(upgradeInfoJson, notificationIconId))
                .addTag("VERSION_DOWNLOAD")
                .build()
            // Only one download runs at a time; a pending one is kept
            workManager.enqueueUniqueWork(
                "download_work",
                ExistingWorkPolicy.KEEP, 
                downloadWorkReq
            )
            downloadWorkReq.id
        }
    }
}
