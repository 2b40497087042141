// Stand-in for the vendor upgrade SDK's DownloadParam (com.heytap.upgrade): which package's upgrade
// to download and whom to tell.
package com.heytap.upgrade

import com.heytap.upgrade.model.UpgradeInfo

class DownloadParam private constructor(
    val packageName: String,
    val upgradeInfo: UpgradeInfo?,
    val listener: DownloadListener?
) {
    companion object {
        @JvmStatic
        fun create(packageName: String, upgradeInfo: UpgradeInfo?, listener: DownloadListener?) =
            DownloadParam(packageName, upgradeInfo, listener)
    }
}
