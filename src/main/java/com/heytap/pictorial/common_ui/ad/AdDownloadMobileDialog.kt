/*
 * Decides, before an app download, whether to start at once or ask the user first, based on
 * network type and file size. The entry points startDownloadWithCheck and startDownloadOrConfirm
 * read NetWorkController.getInstance(false). On mobile data with a large file they route through
 * showTipWindow, which picks cloud-game or default strings and ends in showMobileDownloadDialog.
 * Every method that builds a dialog checks isActivityAlive first. Dialog lambdas forward to
 * private companion helpers, one of which queues the bean in IPendingDownloadManager when the
 * download is not custom. The class has no fields, and each method brackets its body with
 * TraceWeaver.i/o calls using one number, early returns included.
 */
package com.heytap.pictorial.common_ui.ad

import android.app.Activity
import com.heytap.pictorial.common.DialogConfigProvider
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.dialog.DownloadConfirmDialog
import com.heytap.pictorial.common_ui.dialog.MobileSizeSelectDialog
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.utils.PreferenceUtil
import com.dalreren.perftest.trace.TraceWeaver
import settings.MobileSizeSettings

class AdDownloadMobileDialog {
    init {
        TraceWeaver.i(168769)
        TraceWeaver.o(168769)
    }

    /**
     * A null or dead activity makes this return without running any callback.
     */
    fun startDownloadWithCheck(
        activity: Activity?,
        customDownload: Boolean,
        downloadBean: DownloadBean,
        onPositiveClick: Runnable,
        onNegativeClick: Runnable?,
        onDismissRunnable: Runnable?
    ) {
        TraceWeaver.i(168795)
        if (!isActivityAlive(activity)) {
            TraceWeaver.o(168795)
            return
        }
        val controller = NetWorkController.Companion
        // On mobile data a size below 20971520 (20 × 1024 × 1024) runs onPositiveClick at once,
        // and a size at or above it shows the tip dialog. On Wi-Fi the callback runs directly.
        // When the device is on neither network, no callback runs at all.
        if (controller.getInstance(false).isDataNetwork) {
            // 小于 20MB 直接下载
            if (downloadBean.size < 20971520L) {
                onPositiveClick.run()
            } else {
                showTipWindow(
                    activity, customDownload, downloadBean,
                    onPositiveClick, onNegativeClick, onDismissRunnable
                )
            }
        } else if (controller.getInstance(false).isWifiNetwork) {
            onPositiveClick.run()
        }
        TraceWeaver.o(168795)
    }

    /**
     * Unlike startDownloadWithCheck, a size of exactly 20971520 starts without a dialog here,
     * because needsMobileConfirm uses a strict greater-than. Off mobile data, onStartDownload runs
     * even when no network is present. onPositiveClick runs only through the dialog's confirm
     * lambda.
     */
    fun startDownloadOrConfirm(
        activity: Activity, customDownload: Boolean, downloadBean: DownloadBean,
        onPositiveClick: Runnable, onStartDownload: Runnable,
        onNegativeClick: Runnable?, onDismissRunnable: Runnable?
    ) {
        TraceWeaver.i(168778)
        if (!isActivityAlive(activity)) {
            TraceWeaver.o(168778)
            return
        }
        if (!needsMobileConfirm(20971520L, downloadBean)) {
            onStartDownload.run()
        } else {
            showTipWindow(
                activity, customDownload, downloadBean,
                Runnable { runOnPositive(onPositiveClick) }, onNegativeClick, onDismissRunnable
            )
        }
        TraceWeaver.o(168778)
    }

    /**
     * The checks run in order: the activity must be non-null and not finishing, its window must be
     * active, and the decor view must hold a window token whose binder is alive. Dialogs are built
     * only when all of these pass.
     */
    fun isActivityAlive(activity: Activity?): Boolean {
        TraceWeaver.i(168811)
        if (activity == null || activity.isFinishing) {
            TraceWeaver.o(168811)
            return false
        }
        val window = activity.window
        if (window == null || !window.isActive) {
            TraceWeaver.o(168811)
            return false
        }
        val windowToken = window.decorView.windowToken
        val result = windowToken != null && windowToken.isBinderAlive
        TraceWeaver.o(168811)
        return result
    }

    /**
     * Of the lambdas passed to the dialog, the first runs onPositiveClick. The second queues the
     * bean unless customDownload is true and then runs onNegativeClick. The third runs
     * onDismissRunnable if it is non-null.
     */
    fun showMobileDownloadDialog(
        activity: Activity, title: String, content: String,
        positive: String, negative: String, customDownload: Boolean,
        downloadBean: DownloadBean, onPositiveClick: () -> Unit,
        onNegativeClick: Runnable?, onDismissRunnable: Runnable?
    ) {
        TraceWeaver.i(168808)
        if (!isActivityAlive(activity)) {
            TraceWeaver.o(168808)
            return
        }
        DownloadConfirmDialog(activity).show(
            title,
            content,
            positive,
            negative,
            DialogConfigProvider.INSTANCE.getConfig(activity),
            { invokeOnPositive(onPositiveClick) },
            { onDownloadConfirmed(customDownload, downloadBean, activity, onNegativeClick) },
            { runOnDismiss(onDismissRunnable) },
            null
        )
        TraceWeaver.o(168808)
    }

    /**
     * Fills showMobileDownloadDialog with the generic download title, tip and button strings.
     */
    fun showDefaultDownloadDialog(
        activity: Activity, customDownload: Boolean, downloadBean: DownloadBean,
        onPositiveClick: () -> Unit, onNegativeClick: Runnable?,
        onDismissRunnable: Runnable?
    ) {
        TraceWeaver.i(168803)
        if (!isActivityAlive(activity)) {
            TraceWeaver.o(168803)
            return
        }
        showMobileDownloadDialog(
            activity,
            activity.getString(R.string.ca_ui_download_dialog_title),
            activity.getString(R.string.ca_ui_download_dialog_tips),
            activity.getString(R.string.mobile_download_dialog_positive),
            activity.getString(R.string.mobile_download_dialog_negative),
            customDownload,
            downloadBean,
            onPositiveClick, onNegativeClick, onDismissRunnable
        )
        TraceWeaver.o(168803)
    }

    /**
     * When the size-select dialog reports a choice, the value is read back from MobileSizeSettings
     * rather than passed in by the dialog.
     */
    fun showSizeSelectDialog(activity: Activity, onSelectResultListener: (Long) -> Unit) {
        TraceWeaver.i(168810)
        if (!isActivityAlive(activity)) {
            TraceWeaver.o(168810)
            return
        }
        MobileSizeSelectDialog(activity).show(
            DialogConfigProvider.INSTANCE.getConfig(activity),
            { onMobileSizeSelected(activity, onSelectResultListener) })
        TraceWeaver.o(168810)
    }

    /**
     * Only a null activity is rejected here; the liveness check happens in the dialog method it
     * delegates to.
     */
    fun showTipWindow(
        activity: Activity?,
        customDownload: Boolean,
        downloadBean: DownloadBean,
        onPositiveClick: Runnable,
        onNegativeClick: Runnable?,
        onDismissRunnable: Runnable?
    ) {
        TraceWeaver.i(168788)
        if (activity == null) {
            TraceWeaver.o(168788)
            return
        }

        // 是否是首次点击下载
        val isFromStartStatus = downloadBean.isFromStartStatus

        // 是否是云游戏的来源
        val isCloudGameFrom = downloadBean.isCloudGame

        // The cloud-game wording is used only when the bean comes from a cloud game and the
        // download is a first click. Either flag alone falls back to the default dialog.
        if (isCloudGameFrom && isFromStartStatus) {
            val title = activity.getString(com.ixtavio.ca.ui.ca.R.string.ca_ui_download_dialog_title)
            val msg =
                activity.getString(R.string.mainapp_dialog_network_content_no_size_v2_cloudgame)
            val confirmBtn = activity.getString(R.string.cloud_game_download)
            val cancelBtn = activity.getString(R.string.cloud_game_data_network_cancel)
            showMobileDownloadDialog(
                activity, title, msg, confirmBtn, cancelBtn, customDownload, downloadBean,
                { onPositiveClick.run() }, onNegativeClick, onDismissRunnable
            )
        } else {
            showDefaultDownloadDialog(
                activity, customDownload, downloadBean, { onPositiveClick.run() },
                onNegativeClick, onDismissRunnable
            )
        }
        TraceWeaver.o(168788)
    }

    /**
     * 移动网络下是否需要确认下载，阈值为 0 时总是需要确认
     */
    fun needsMobileConfirm(mobileConfirmSize: Long, downloadBean: DownloadBean): Boolean {
        TraceWeaver.i(168773)
        // With a threshold of 20971520, a size of 20971520 gives false and 20971521 gives true.
        // Off mobile data the result is false whatever the size.
        val result =
            NetWorkController.Companion.getInstance(false).isDataNetwork && (mobileConfirmSize == 0L || downloadBean.size > mobileConfirmSize)
        TraceWeaver.o(168773)
        return result
    }

    /**
     * Stateless helpers used as the dialog callback bodies, so each callback gets its own trace
     * bracket.
     */
    companion object {
        private fun runOnPositive(onPositiveClick: Runnable) {
            TraceWeaver.i(168813)
            onPositiveClick.run()
            TraceWeaver.o(168813)
        }

        private fun invokeOnPositive(onPositiveClick: () -> Unit) {
            TraceWeaver.i(168815)
            onPositiveClick()
            TraceWeaver.o(168815)
        }

        private fun onDownloadConfirmed(
            customDownload: Boolean, downloadBean: DownloadBean, activity: Activity,
            onNegativeClick: Runnable?
        ) {
            TraceWeaver.i(168818)
            // With customDownload true, only onNegativeClick runs. Otherwise the bean is queued
            // and the toast shown before onNegativeClick runs.
            if (!customDownload) {
                IPendingDownloadManager.instance
                    .addItem(downloadBean)
                IPendingDownloadManager.instance
                    .showPendingDToast(activity)
            }
            onNegativeClick?.run()
            TraceWeaver.o(168818)
        }

        private fun runOnDismiss(onDismissRunnable: Runnable?) {
            TraceWeaver.i(168822)
            if (onDismissRunnable != null) onDismissRunnable.run()
            TraceWeaver.o(168822)
        }

        private fun onMobileSizeSelected(activity: Activity, onSelectResultListener: (Long) -> Unit) {
            TraceWeaver.i(168825)
            // The listener receives the size before it is stored under key_ad_mobile_size in the
            // UI_LocalRecords preferences.
            val value = MobileSizeSettings.getInstance(activity).getCurrentOption().getSize()
            onSelectResultListener(value)
            PreferenceUtil.putLong("UI_LocalRecords", "key_ad_mobile_size", value)
            TraceWeaver.o(168825)
        }
    }
}
