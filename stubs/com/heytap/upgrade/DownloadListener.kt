// Stand-in for the vendor upgrade SDK's DownloadListener (com.heytap.upgrade): the callbacks of an
// APK download.
package com.heytap.upgrade

import com.heytap.upgrade.model.UpgradeInfo
import java.io.File

abstract class DownloadListener {
    abstract fun onStartDownload()
    abstract fun onDownloadProgress(progress: Int, downloadSize: Long)
    abstract fun onPauseDownload()
    abstract fun onDownloadSuccess(apkFile: File?)
    abstract fun onDownloadFail(reason: Int)
    abstract fun onUpgradeCancel(upgradeInfo: UpgradeInfo)
}
