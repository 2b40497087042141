/*
 * Shows a download confirmation dialog for a DownloadBean and routes each of its five callbacks to
 * a click listener, the pending-download queue or statistics reporting. Both dialog methods pass
 * the same five callbacks in the same order and differ only in how the button state reaches the
 * listener. The third and fourth callbacks go through addPendingDownload, which reports progress,
 * adds the bean to IPendingDownloadManager and then shows a snackbar or a pending toast. A single
 * shared instance is reached through the companion.
 */
package com.heytap.pictorial.utils

import android.app.Activity
import android.content.Context
import app.config3.MainHandler
import app.bridge2.ProgressCallback
import com.heytap.pictorial.common_ui.ad.AdDownloadMobileDialogHelper
import com.heytap.pictorial.common_ui.ad.IPendingDownloadManager
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.ReferralProgressButton
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.units.category10003.DownLoadNoTriggerCallbackStat

/**
 * The private constructor leaves the lazy instance below as the only way to get an object.
 */
class NetworkStateDialogUtils private constructor() {
    companion object {
        /**
         * SYNCHRONIZED creates the instance once on first access, even when several threads read
         * it at the same moment.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetworkStateDialogUtils()
        }
    }

    fun addPendingDownload(
        downloadBean: DownloadBean, onSyncLister: ProgressCallback, context: Context
    ) {
        // Progress is reported with the fixed value 2 and 0f before the bean is queued, so the
        // callback fires even if queueing or the message that follows fails.
        onSyncLister.onProgress(downloadBean.pkgName, 2, 0f)
        IPendingDownloadManager.instance.addItem(downloadBean)
        // The snackbar is used only when isAutoDownload and isRetry are both true; any other
        // combination shows the pending toast instead.
        if (downloadBean.isAutoDownload && downloadBean.isRetry) {
            // The snackbar is posted through MainHandler, while the toast in the else branch is
            // called directly on the current thread.
            MainHandler.post {
                SnackBarUtils.showSnackBar(
                    context, R.string.mainapp_toast_wifi_task_no_network_cloudgame
                )
            }
        } else {
            IPendingDownloadManager.instance.showPendingDToast(context)
        }
    }

    fun checkToShowDialog(
        context: Context, downloadBean: DownloadBean?, state: Int,
        onSyncLister: ProgressCallback,
        onPositiveClickListener: ReferralProgressButton.ClickListener
    ) {
        // Nothing happens, and no show statistic is recorded, when the bean is null or the context
        // is not an Activity.
        if (downloadBean != null && context is Activity) {
            AdDownloadMobileDialogHelper().confirmDownload(context, true, downloadBean,
                {
                    // A queued pending item is taken off the queue and clicked as state 1
                    var cacheState = state
                    // For example, state 3 with the package queued removes the item and clicks 1,
                    // state 3 with nothing queued clicks 3, and any other state is passed through
                    // unchanged.
                    if (state == 3 &&
                        IPendingDownloadManager.instance.getItem(downloadBean.pkgName) != null
                    ) {
                        IPendingDownloadManager.instance.removeItem(downloadBean.pkgName)
                        cacheState = 1
                    }
                    onPositiveClickListener.onClick(cacheState)
                    DownloadConfirmStats.statClick(downloadBean, DownloadConfirmStats.DOWNLOAD_NOW)
                },
                {
                    // The second callback forwards the original state without remapping and
                    // records no statistic.
                    onPositiveClickListener.onClick(state)
                },
                {
                    // The third and fourth callbacks are identical: queue the download, record a
                    // WLAN click, then report a no-trigger stat with type 2 and the package's task
                    // id.
                    addPendingDownload(downloadBean, onSyncLister, context)
                    DownloadConfirmStats.statClick(downloadBean, DownloadConfirmStats.DOWNLOAD_WLAN)

                    val taskId = DownloadStatReporter.getDownloadTaskId(downloadBean.pkgName, true)
                    DownLoadNoTriggerCallbackStat.onNoTriggerCallBackStat(
                        downloadBean,
                        2,
                        taskId
                    )
                },
                {
                    addPendingDownload(downloadBean, onSyncLister, context)
                    DownloadConfirmStats.statClick(downloadBean, DownloadConfirmStats.DOWNLOAD_WLAN)
                    val taskId = DownloadStatReporter.getDownloadTaskId(downloadBean.pkgName, true)
                    DownLoadNoTriggerCallbackStat.onNoTriggerCallBackStat(
                        downloadBean,
                        2,
                        taskId
                    )
                },
                {
                    // The fifth callback only records statistics and neither queues the download
                    // nor calls the listener.
                    DownloadConfirmStats.statClick(downloadBean, DownloadConfirmStats.RETRACT)
                    val taskId = DownloadStatReporter.getDownloadTaskId(downloadBean.pkgName, true)
                    DownLoadNoTriggerCallbackStat.onNoTriggerCallBackStat(
                        downloadBean,
                        2,
                        taskId
                    )
                })
            // The show statistic is recorded after confirmDownload returns, once per call that
            // passed the null and Activity check.
            DownloadConfirmStats.statShow(downloadBean)
        }
    }

    /**
     * Same flow as checkToShowDialog, but the button state is a SelraTorButtonState and the
     * listener takes no state.
     */
    fun checkToShowSelraTorDialog(
        context: Context, downloadBean: DownloadBean?, state: SelraTorButtonState,
        onSyncLister: ProgressCallback,
        onPositiveClickListener: () -> Unit
    ) {
        if (downloadBean != null && context is Activity) {
            AdDownloadMobileDialogHelper().confirmDownload(context, true, downloadBean,
                {
                    // Only DOWNLOAD_PAUSE removes a queued item; because the listener takes no
                    // state, there is nothing to remap the way state 3 is remapped to 1 above.
                    if (state == SelraTorButtonState.DOWNLOAD_PAUSE &&
                        IPendingDownloadManager.instance.getItem(downloadBean.pkgName) != null
                    ) {
                        IPendingDownloadManager.instance.removeItem(downloadBean.pkgName)
                    }
                    // The listener runs whether or not an item was removed.
                    onPositiveClickListener()
                    DownloadConfirmStats.statClick(downloadBean, DownloadConfirmStats.DOWNLOAD_NOW)
                },
                {
                    onPositiveClickListener()
                },
                {
                    // Same queue-and-report path as the third and fourth callbacks of
                    // checkToShowDialog.
                    addPendingDownload(downloadBean, onSyncLister, context)
                    DownloadConfirmStats.statClick(downloadBean, DownloadConfirmStats.DOWNLOAD_WLAN)

                    val taskId = DownloadStatReporter.getDownloadTaskId(downloadBean.pkgName, true)
                    DownLoadNoTriggerCallbackStat.onNoTriggerCallBackStat(
                        downloadBean,
                        2,
                        taskId
                    )
                },
                {
                    addPendingDownload(downloadBean, onSyncLister, context)
                    DownloadConfirmStats.statClick(downloadBean, DownloadConfirmStats.DOWNLOAD_WLAN)
                    val taskId = DownloadStatReporter.getDownloadTaskId(downloadBean.pkgName, true)
                    DownLoadNoTriggerCallbackStat.onNoTriggerCallBackStat(
                        downloadBean,
                        2,
                        taskId
                    )
                },
                {
                    // Statistics only, with no queueing or listener call.
                    DownloadConfirmStats.statClick(downloadBean, DownloadConfirmStats.RETRACT)
                    val taskId = DownloadStatReporter.getDownloadTaskId(downloadBean.pkgName, true)
                    DownLoadNoTriggerCallbackStat.onNoTriggerCallBackStat(
                        downloadBean,
                        2,
                        taskId
                    )
                })
            DownloadConfirmStats.statShow(downloadBean)
        }
    }
}
