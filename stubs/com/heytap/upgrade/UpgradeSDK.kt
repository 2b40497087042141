// Stand-in for the vendor upgrade SDK's entry point (com.heytap.upgrade.UpgradeSDK): no upgrade
// server or SDK download engine here, so no download is ever running and a cancel has nothing to stop.
package com.heytap.upgrade

import android.content.Context
import android.util.Log
import com.heytap.upgrade.exception.UpgradeException

class UpgradeSDK private constructor() {
    @Volatile
    var config: UpgradeInitConfig? = null
        private set

    fun init(context: Context, config: UpgradeInitConfig) {
        this.config = config
        config.downloadDir?.mkdirs()
    }

    /** No download engine: nothing is ever downloading. */
    fun isDownloading(packageName: String): Boolean = false

    /** No upgrade server to ask: the check starts and fails with the reason. */
    fun checkUpgrade(param: CheckUpgradeParam) {
        param.listener?.onStartCheck()
        param.listener?.onCheckError(UpgradeException("no upgrade server for ${param.packageName}"))
    }

    /** No download engine: the download fails at once (reason -1). */
    fun startDownload(param: DownloadParam) {
        Log.i("UpgradeSDK", "startDownload ${param.packageName}: no download engine")
        param.listener?.onDownloadFail(-1)
    }

    /** Nothing downloads through this stand-in: the cancel is only logged. */
    fun cancelDownload(packageName: String) {
        Log.i("UpgradeSDK", "cancelDownload $packageName: no download running")
    }

    companion object {
        @JvmStatic
        val instance: UpgradeSDK by lazy { UpgradeSDK() }
    }
}
