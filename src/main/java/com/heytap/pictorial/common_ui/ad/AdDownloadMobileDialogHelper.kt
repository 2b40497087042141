package com.heytap.pictorial.common_ui.ad

import android.app.Activity
import android.app.AlertDialog
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.NetWorkController

/**
 * Asks before an app download that would run over mobile data. Without a network the download
 * waits for one; on Wi-Fi, or for a package under 20 MB on mobile data, it starts right away;
 * otherwise a dialog offers "download now", "wait for WLAN" or closing it (retract).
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
        when (NetWorkController.getInstance().state) {
            STATE_NO_NETWORK -> onNoNetwork()
            STATE_MOBILE -> if (downloadBean.size in 1 until MOBILE_CONFIRM_SIZE) {
                onDownloadDirectly()
            } else {
                showDialog(activity, onDownloadNow, onWaitWlan, onRetract)
            }
            else -> onDownloadDirectly()
        }
    }

    private fun showDialog(
        activity: Activity, onDownloadNow: () -> Unit, onWaitWlan: () -> Unit, onRetract: () -> Unit
    ) {
        // Exactly one of the three callbacks runs for each dialog shown.
        var chosen = false
        AlertDialog.Builder(activity)
            .setTitle(R.string.ca_ui_download_dialog_title)
            .setMessage(R.string.ca_ui_download_dialog_tips)
            .setPositiveButton(R.string.mobile_download_dialog_positive) { _, _ ->
                chosen = true
                onDownloadNow()
            }
            .setNegativeButton(R.string.mobile_download_dialog_negative) { _, _ ->
                chosen = true
                onWaitWlan()
            }
            .setOnDismissListener { if (!chosen) onRetract() }
            .show()
    }

    companion object {
        private const val STATE_NO_NETWORK = 1
        private const val STATE_MOBILE = 2
        private const val MOBILE_CONFIRM_SIZE = 20971520L
    }
}
