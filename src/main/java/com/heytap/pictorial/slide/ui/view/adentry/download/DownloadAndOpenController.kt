/*
 * Opens an app after unlock when a download-and-open request qualifies. The request qualifies only
 * when the decoupling version check passes, the desktop has not been entered and the data supports
 * download-and-open. The package is recorded in a pending list and handed to the jump-link central
 * service with a delayed-open intent. The intent's callback removes the package from that list on
 * success or failure and reports the result through the download APK service. Between the request
 * and the callback, isPendingPackage lets callers see that an open is still outstanding.
 */
package com.heytap.pictorial.slide.ui.view.adentry.download

import android.content.Context
import app.ralraren.VersionController
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.EnterDesktopUtilUI
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.feature.slide.utils.DownloadAndOpenUtil
import com.heytap.pictorial.mainapp._api.IDownloadApkService
import com.heytap.pictorial.mainapp._api.IJumpLinkCentralService
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.utils.StatKeyConstants

/**
 * 延迟开启应用的控制器。
 *
 * 记录待开启的包名，并通过跳转中心在解锁后打开应用。
 */
object DownloadAndOpenController {

    /**
     * Resolved on first access, which only the callback reports do, so tryOpenDelay itself never
     * touches this service.
     */
    private val downloadApkServiceLazy = lazy {
        ReadyGate.awaitInstance().getService(IDownloadApkService::class.java)
    }

    private val downloadApkService: IDownloadApkService
        get() = downloadApkServiceLazy.value

    /**
     * Kept free of duplicates by tryOpenDelay, so a single remove in either callback branch clears
     * a package.
     */
    private val pendingPackages = arrayListOf<String>()

    @JvmStatic
    fun isPendingPackage(pkgName: String?): Boolean {
        // A null name returns false without searching the list.
        return pkgName != null && pendingPackages.contains(pkgName)
    }

    fun tryOpenDelay(
        context: Context,
        data: BasePictorialData?,
        appName: String?,
        pkgName: String?,
        caseValue: Int?
    ) {
        val enterDesktop = EnterDesktopUtilUI.hasEnteredDesktop()
        PictorialLog.logDebug(
            "DownloadAndOpenUtil",
            "[tryOpenDelay] data: ${data?.displayContent}, hasEnteredDesktop: $enterDesktop"
        )

        // All four conditions must hold, and they short-circuit left to right, so
        // supportDownloadAndOpen only ever sees non-null data; from here on data is smart-cast to
        // non-null.
        val featureEnable = VersionController.getInstance().isFirstDecouplingVersion() &&
                !enterDesktop &&
                data != null &&
                DownloadAndOpenUtil.supportDownloadAndOpen(data, pkgName)
        if (!featureEnable) {
            return
        }

        // Checked after the feature gate, so a null name is only logged when every other condition
        // already passed.
        if (pkgName == null) {
            PictorialLog.logError(
                "DownloadAndOpenUtil",
                "[tryOpenDelay] pkgName is null, data: ${data.displayContent}"
            )
            return
        }

        // A second request for the same package adds nothing, so one entry stands for all
        // outstanding requests of that package.
        if (!pendingPackages.contains(pkgName)) {
            pendingPackages.add(pkgName)
        }

        val jumpIntent = JumpIntent().apply {
            // The same report code is used as the intent scene, the delay-open scene and the
            // callback's stat scene.
            sceneid = StatKeyConstants.getReportCode202()
            basePictorialData = data

            delayOpenData = DelayOpenData().apply {
                delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_BOTTOM_BAR
                forceOpenDelay = true
                sceneId = StatKeyConstants.getReportCode202()
                // A missing case value is sent as -99.
                case = caseValue ?: -99
                // A short trace id of "ab12" with a current time of 123 ms gives "ab12-123". A
                // null short trace id leaves the click trace id null.
                clickTraceId = data.shortTraceId?.let { "$it-${System.currentTimeMillis()}" }
            }

            // This callback is the only place that removes the pending entry, so the package stays
            // pending until the jump service reports back.
            jumpCallback = OpenResultCallback(
                data = data,
                appName = appName,
                pkgName = pkgName,
                caseValue = caseValue,
                sceneId = StatKeyConstants.getReportCode202()
            )
        }

        // Looked up on every call, unlike the download service, which is cached.
        val jumpLinkCentralService = ReadyGate.awaitInstance().getService(IJumpLinkCentralService::class.java)
        jumpLinkCentralService.openLink(
            context,
            LinkItem(LinkType.PACKAGE_NAME, pkgName),
            jumpIntent
        )

        PictorialLog.logDebug(
            "DownloadAndOpenUtil",
            "[tryOpenDelay] pkg will open after unlock, pkg: $pkgName data: ${data.displayContent}"
        )
    }

    /**
     * 延迟开启应用时使用的跳转回调，统一处理成功/失败打点。
     */
    private class OpenResultCallback(
        private val data: BasePictorialData,
        private val appName: String?,
        private val pkgName: String,
        private val caseValue: Int?,
        private val sceneId: String?
    ) : IJumpLinkCallback {

        /**
         * The pending entry is removed before reporting RESULT_FAIL. A null sceneId is reported as
         * an empty string.
         */
        override fun doOpenFailed(errorMsg: String?) {
            pendingPackages.remove(pkgName)
            downloadApkService.statOpenFromBottomBar(
                data,
                appName,
                pkgName,
                downloadApkService.RESULT_FAIL,
                caseValue,
                sceneId.orEmpty()
            )
        }

        /**
         * Mirrors the failure path but reports RESULT_SUCCESS.
         */
        override fun onOpenSuccess() {
            pendingPackages.remove(pkgName)
            downloadApkService.statOpenFromBottomBar(
                data,
                appName,
                pkgName,
                downloadApkService.RESULT_SUCCESS,
                caseValue,
                sceneId.orEmpty()
            )
        }
    }
}
