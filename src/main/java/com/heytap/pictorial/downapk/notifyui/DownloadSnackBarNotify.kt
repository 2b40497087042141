/*
 * Tells the user in the foreground activity that a downloaded app can be opened, and falls back to
 * the system notification when it is not opened. showNotificationForNew is the entry point: it
 * builds a JumpIntent carrying delay-open data and callbacks and asks DelayOpenHandler to show its
 * tips. It then shows either the delay-open snack bar or the plain one from showSnackBar. The
 * plain snack bar's Open action and StatusChangeListener share needShowBanner: tapping Open clears
 * it, and a dismissal without that tap posts the default banner. handleDownloadOpened clears the
 * notification and the store entry, then reports the open.
 */
package com.heytap.pictorial.downapk.notifyui

import ad.stats.AdStatReporter
import android.app.Activity
import android.view.View
import app.download2.DownloadApkStore
import com.garberex.appcompat.snackbar.COUISnackBar
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.DelayOpenHandler
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.TopViewUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.downapk.DownloadBean
import com.heytap.pictorial.downapk.DownloadNotificationManager
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.PackageUtils
import com.heytap.pictorial.utils.StatReportHelper
import com.heytap.pictorial.utils.jumplink.JumpLinkCentral
import com.heytap.pictorial.utils.jumplink.PackageNameJumpCenter

class DownloadSnackBarNotify(val activity: Activity, val info: DownloadBean) {
    /**
     * Stays true unless the user taps Open on the plain snack bar. Nothing in this class sets it
     * back to true.
     */
    private var needShowBanner = true

    fun notifyDefault(pkgName: String, totalBytes: Long, currentPercent: Float?, downstate: Int) {
        // The final argument 1 separates this fallback report from the open report in
        // handleDownloadOpened, which passes 0. The fromRefer argument is fixed at 0 here.
        AdStatReporter.fireDownloadOpenStat(info, 0, pkgName, 1)
        DownloadBannerHelper.notifyDefault(info, totalBytes, currentPercent, downstate)
    }

    fun handleDownloadOpened(pkgName: String, downloadBean: DownloadBean, fromRefer: Int) {
        LayoutUtils.collapseStatusBar(activity)
        val applicationContext = BaseApplication.getInstance().applicationContext
        // Uses the same pkgName.hashCode() id that DownloadBannerNotification posts under, so any
        // pending notification for this package is removed.
        DownloadNotificationManager.cancelNotification(applicationContext, pkgName.hashCode())
        DownloadApkStore.removeApk(pkgName)
        AdStatReporter.fireDownloadOpenStat(downloadBean, fromRefer, pkgName, 0)
    }

    fun showSnackBar(
        totalBytes: Long,
        currentPercent: Float?,
        downstate: Int,
        intent: JumpIntent?,
    ) {
        PictorialLog.logDebug(TAG, "show activity: " + activity.javaClass.name)
        val pkgName = info.pkgName ?: ""
        val apkName = info.apkName ?: ""
        val activity0 = activity
        val content = activity.getString(R.string.download_apk_snack_bar_notify_content, *arrayOf(apkName))
        val topView = TopViewUtil.createSnackBarTopView(activity0)
        // Shown for 5000 ms. The snack bar is attached to a top view created just for it, which
        // StatusChangeListener removes again on dismissal.
        val snackBar = COUISnackBar.make(topView, content, 5000)
        val goJump = {
            val linkItem = LinkItem(LinkType.PACKAGE_NAME, pkgName)
            JumpLinkCentral.openLink(activity, linkItem, intent)
        }
        snackBar.setOnAction(
            activity.getString(R.string.download_apk_notify_open),
            View.OnClickListener {
                // Clearing needShowBanner before jumping stops onDismissed from posting the banner
                // after the user has already chosen to open the app.
                DownloadNotificationManager.cancelNotification(activity, pkgName.hashCode())
                needShowBanner = false
                goJump()
            }
        )
        snackBar.actionView.setTextColor(activity.getColor(R.color.near_snack_bar_edit_color))
        PackageUtils.getAppIcon(activity, pkgName)?.let { drawable ->
            snackBar.setIconDrawable(drawable)
        }
        snackBar.setOnStatusChangeListener(
            StatusChangeListener(topView, this, totalBytes, currentPercent, downstate)
        )
        snackBar.show()
        AdStatReporter.fireDownremindShowStat(info, 0, pkgName)
    }

    /**
     * 允许延迟打开时弹出延迟打开的 snack bar，否则弹出普通的 snack bar。
     */
    fun showNotificationForNew(
        totalBytes: Long,
        currentPercent: Float?,
        downstate: Int,
        downloadBean: DownloadBean?,
        downloadTaskId: String?,
    ) {
        val pkgName = info.pkgName ?: ""
        val apkName = info.apkName ?: ""
        // Each value falls back when its source is null. The install state becomes -1, the case
        // becomes -99 and the task id becomes a freshly created sequence id.
        val installState = downloadBean?.installState ?: -1
        val taskId = downloadTaskId ?: ClickSceneSeq.createSequenceId()
        // The deep link on downloadBean wins over the one on info, and empty strings count as
        // missing. For example, link "x" with task "t1" gives traceUrl "x-t1". The traceUrl is
        // null only when both links are null or empty.
        val trackUrl: String? = downloadBean?.deepLink?.takeIf { it.isNotEmpty() } ?: info.deepLink?.takeIf { it.isNotEmpty() }
        val delayOpenData = DelayOpenData().apply {
            this.delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_SNACK_BAR
            this.installState = installState
            this.extraData = downloadBean?.extraData
            this.sceneId = downloadBean?.sceneId
            this.case = downloadBean?.adCase ?: -99
            this.downLoadTaskId = taskId
            this.traceUrl = trackUrl?.let { "${it}-${taskId}" }
        }
        // adId is copied only when it is non-empty. Otherwise the DelayOpenData keeps its own
        // value.
        if (!downloadBean?.adId.isNullOrEmpty()) {
            delayOpenData.adId = downloadBean?.adId
        }
        val jumpIntent = JumpIntent().apply {
            this.isFromSnackBar = true
            this.delayOpenData = delayOpenData
            this.basePictorialData = downloadBean?.pictorialData
        }
        // Both a successful open and choosing to open later run handleDownloadOpened with
        // fromRefer 0. A failed open falls back to notifyDefault, which reports the failure and
        // posts the banner.
        jumpIntent.jumpCallback = object : IJumpLinkCallback {
            override fun onDelayOpenSelected() {
                super.onDelayOpenSelected()
                PictorialLog.logInfo(TAG, "onDelayOpenSelected")
                handleDownloadOpened(pkgName, info, 0)
            }

            override fun onOpenSuccess() {
                super.onOpenSuccess()
                PictorialLog.logInfo(TAG, "onOpenSuccess")
                handleDownloadOpened(pkgName, info, 0)
            }

            override fun doOpenFailed(errorMsg: String?) {
                super.doOpenFailed(errorMsg)
                PictorialLog.logInfo(TAG, "doOpenFailed")
                notifyDefault(pkgName, totalBytes, currentPercent, downstate)
            }
        }
        val customLinkItem = LinkItem(LinkType.PACKAGE_NAME, pkgName)
        // The branch below reads DelayOpenHandler.isOriginalOpenAllowed after these two calls, so
        // it sees whatever state they leave behind.
        DelayOpenHandler.updateDelayOpenState(customLinkItem, jumpIntent, true, false)
        DelayOpenHandler.showAppStoreDownloadTips(
            activity,
            customLinkItem,
            jumpIntent
        )
        val isAllowSnackbarShow = DelayOpenHandler.isOriginalOpenAllowed.get()
        if (isAllowSnackbarShow) {
            // When the bean carries no pictorialData, a minimal BasePictorialData is built from
            // imageId, groupId and originGroupId. The ids fall back to empty strings, or null for
            // originGroupId, when downloadBean is null.
            val pictorialData = downloadBean?.pictorialData
                ?: BasePictorialData(downloadBean?.imageId ?: "", downloadBean?.groupId ?: "")
                    .apply {
                        this.group = GroupData().apply {
                            originGroupId = downloadBean?.originGroupId
                        }
                    }
            PictorialLog.logInfo(
                TAG,
                "[showNotificationForNew],start to delay.pkg=${pkgName},intent = ${jumpIntent}"
            )
            StatReportHelper.reportJumpStat(customLinkItem, jumpIntent)
            val content =
                activity.getString(R.string.download_apk_snack_bar_notify_content_new, *arrayOf(apkName))
            DelayOpenHandler.showDelaySnackBar(
                content,
                activity,
                customLinkItem,
                pictorialData,
                jumpIntent,
            ) {
                // The jump reuses jumpIntent, so the delay-open data and callbacks set above
                // travel with it.
                PackageNameJumpCenter.jumpByPackageName(activity, customLinkItem, jumpIntent, false)
            }
        } else {
            PictorialLog.logInfo(
                TAG,
                "[showNotificationForNew],download success.pkg=${pkgName},intent =${jumpIntent}"
            )
            // The plain snack bar gets the same jumpIntent, so its Open action carries the
            // delay-open data and callbacks too.
            showSnackBar(totalBytes, currentPercent, downstate, jumpIntent)
        }

    }

    /**
     * Keeps the download values so the default banner can be posted with them once the snack bar
     * closes without Open being tapped.
     */
    class StatusChangeListener(
        private val view: View,
        private val notify: DownloadSnackBarNotify,
        private val totalBytes: Long,
        private val currentPercent: Float?,
        private val downstate: Int,
    ) : COUISnackBar.OnStatusChangeListener {
        override fun onShown(snackBar: COUISnackBar?) {
        }

        override fun onDismissed(snackBar: COUISnackBar?) {
            // The top view is removed on every dismissal, whether Open was tapped or not, so the
            // view created in showSnackBar never stays attached.
            TopViewUtil.removeView(view)
            PictorialLog.logDebug(TAG, "[onDismissed] isNeedShowBanner: ${notify.needShowBanner}")
            if (notify.needShowBanner) {
                DownloadBannerHelper.notifyDefault(notify.info, totalBytes, currentPercent, downstate)
            }
        }
    }

    companion object {
        private const val TAG = "DownloadSnackBarNotify"
    }

}
