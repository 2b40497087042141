package com.heytap.pictorial.common_ui.ad

import android.app.Activity
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.utils.NetWorkController

/**
 * Asks before an app download that would run over mobile data. Without a network the download
 * waits for one; otherwise AdDownloadMobileDialog starts it right away or asks first, and its
 * dialog's "download now", "wait for WLAN" or closing it (retract) runs the matching action.
 */
class AdDownloadMobileDialogHelper {

    fun confirmDownload(
        activity: Activity,
        customDownload: Boolean,
        downloadBean: DownloadBean,
        onDownloadNow: () -> Unit,
        onDownloadDirectly: () -> Unit,
        onWaitWlan: () -> Unit,
        onNoNetwork: () -> Unit,
        onRetract: () -> Unit
    ) {
        if (activity.isFinishing) return
        if (NetWorkController.getInstance().state == STATE_NO_NETWORK) {
            onNoNetwork()
            return
        }
        // Exactly one of the three dialog actions runs for each dialog shown.
        var chosen = false
        AdDownloadMobileDialog().startDownloadOrConfirm(activity, customDownload, downloadBean,
            { chosen = true; onDownloadNow() },
            { onDownloadDirectly() },
            { chosen = true; onWaitWlan() },
            { if (!chosen) onRetract() })
    }

    companion object {
        private const val STATE_NO_NETWORK = 1
    }
}
