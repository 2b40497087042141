// Stand-in for the vendor upgrade SDK's entry point (com.heytap.upgrade.UpgradeSDK): no upgrade
// server or SDK download engine here, so no download is ever running and a cancel has nothing to stop.
package com.heytap.upgrade

import android.util.Log

class UpgradeSDK private constructor() {

    /** Nothing downloads through this stand-in: the cancel is only logged. */
    fun cancelDownload(packageName: String) {
        Log.i("UpgradeSDK", "cancelDownload $packageName: no download running")
    }

    companion object {
        @JvmStatic
        val instance: UpgradeSDK by lazy { UpgradeSDK() }
    }
}
