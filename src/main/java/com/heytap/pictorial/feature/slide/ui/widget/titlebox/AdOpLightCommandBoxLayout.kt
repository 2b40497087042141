/*
 * Shows an ad operation as a light title-box button and sends its exposure and click reports. When
 * data is shown, a background coroutine may try a deeplink wake-up when the group id changes, then
 * sends every exposure tracking URL and a button-show stat. A click opens the operation's link.
 * Its callback falls back to opening the app by package name. The click can also mark the group's
 * conversion finished, and it then sends click tracking URLs, a click stat and a server log on the
 * IO dispatcher.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.stat.ServerLogReport
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.operation._pojo.AdOperationBean
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.TrackUrlBuilder.AdTrackParams
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.StatKeyConstants
import gg.DataCallback2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The operation supplies the text color, link target and tracking URLs. The position goes into
 * every stat and limits the conversion update to position 0. pictorialData may be null, which
 * makes the reported group id null.
 */
@SuppressLint("ViewConstructor")
class AdOpLightCommandBoxLayout(context: Context, private val operation: AdOperationBean,
                                private val position: Int, private val pictorialData: BasePictorialData?) :
    TitleBoxLightLayout(context, operation, position){

    init {
        // Runs in init, so the color and alpha are set before the view is first drawn.
        applyStyle()
    }

    private fun applyStyle() {
        setTextColor(operation.textColor)
        setTextAlpha(0.9f)
    }

    /**
     * Work runs in a new CoroutineScope on Dispatchers.IO, so tracking and wake-up calls stay off
     * the calling thread.
     */
    override fun onDataShownWithInfo(basePictorialData: BasePictorialData?, extraShowInfo: DataCallback2.ExtraShowInfo?) {
        CoroutineScope(Dispatchers.IO).launch {
            var wokeUp = false
            // A wake-up is tried only when the group id differs from the last one seen. Showing
            // group A twice wakes once. With a null group id, lastGroupId stays null, so every
            // call passes this check.
            if (lastGroupId == null || lastGroupId != basePictorialData?.groupId) {
                lastGroupId = basePictorialData?.groupId
                wokeUp = true
                if (operation.linkType == LinkType.DEEPLINK) {
                    PictorialLog.logInfo(TAG, "[onShowed] try to wake up, linkUrl: " + operation.linkUrl)
                    // Only DEEPLINK operations are woken. Other link types just update
                    // lastGroupId.
                    WakeUpManager.wakeupIfSupportedItem(LinkItem(LinkType.DEEPLINK, operation.linkUrl))
                }
            }
            // Exposure is reported on every call, whether or not the group changed.
            reportExposure(operation)
            OperationStatReporter.fireAdButtonShow(
                this@AdOpLightCommandBoxLayout.operation,
                basePictorialData,
                7,
                this@AdOpLightCommandBoxLayout.position,
                1
            )
            if (!wokeUp && (lastGroupId == null || lastGroupId != basePictorialData?.groupId)) {
                lastGroupId = basePictorialData?.groupId
                if (operation.linkType == LinkType.DEEPLINK) {
                    PictorialLog.logInfo(TAG, "[onShowed] try to wake up, linkUrl: " + operation.linkUrl)
                    WakeUpManager.wakeupIfSupportedItem(LinkItem(LinkType.DEEPLINK, operation.linkUrl))
                }
            }
        }
    }

    /**
     * Forwards the operation's ids, link type, transparent value and statistic URLs, tagged with
     * subType, which is "click" when called from onClick.
     */
    fun reportServerLog(operation: AdOperationBean, basePictorialData: BasePictorialData?, subType: String) {
        ServerLogReport.reportAdOperationLog(
            basePictorialData,
            subType,
            operation.operationId,
            operation.operationOriginId,
            operation.linkType,
            operation.transparent,
            operation.statisticUrl
        )
    }

    /**
     * Maps the link type to a jump code: WEB_VIEW 1, DEEPLINK 2, PACKAGE_NAME 3, QUICK_APP 4,
     * WECHAT 7, any other -1. For example, QUICK_APP clicked at position 6 builds params ("6",
     * "4").
     */
    fun reportClick(operation: AdOperationBean, jumpType: LinkType, clickPosition: Int){
        var jt = -1
        when (jumpType) {
            LinkType.WEB_VIEW -> {
                jt = 1
            }

            LinkType.DEEPLINK -> {
                jt = 2
            }

            LinkType.PACKAGE_NAME -> {
                jt = 3
            }
            LinkType.QUICK_APP -> {
                jt = 4
            }
            LinkType.WECHAT -> {
                jt = 7
            }
            else -> {}
        }
        val trackParams = AdTrackParams(
            clickPosition.toString(),  jt.toString()
        )
        // Nothing is sent when statisticUrl or its clickUrls is null. Otherwise each URL gets its
        // own report with retry, not awaited.
        operation.statisticUrl?.apply {
            clickUrls?.let {
                it.forEach { url ->
                    PictorialLog.logDebug(TAG, "[reportCardClick] it=$url")
                    // The report manager is fetched through the "/ad/track" route once per URL.
                    val trackReportManager: IAdTrackReportManager = ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager
                    trackReportManager.report(
                        AdTrackBean.fromTrackingDataWithRetry(
                            TrackUrlBuilder.findTrackingConfig(operation.statisticUrl, 2),
                            TrackUrlBuilder.buildClickTrackingData(url, trackParams),
                            false
                        )
                    )
                }
            }
        }
    }

    fun reportExposure(operation: AdOperationBean) {
        // Same flow as reportClick, but over exposeUrls and with no jump parameters added to the
        // URL.
        operation.statisticUrl?.apply {
            exposeUrls?.let {
                it.forEach { url ->
                    PictorialLog.logDebug(TAG, "[reportCardExposure] it=$url")
                    val trackReportManager: IAdTrackReportManager = ReadyGate.awaitInstance().build("/ad/track").navigation() as IAdTrackReportManager
                    trackReportManager.report(
                        AdTrackBean.fromTrackingDataWithRetry(
                            TrackUrlBuilder.findTrackingConfig(operation.statisticUrl, 1),
                            TrackUrlBuilder.buildExposeTrackingData(url),
                            false
                        )
                    )
                }
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // The same sequence id goes into DelayOpenData and fireAdClick, so both records carry one
        // id.
        val scene = ClickSceneSeq.createSequenceId()
        val param = JumpIntent()
        param.sceneid = StatKeyConstants.getReportCode215()
        param.referer = "operation"
        param.delayOpenData = DelayOpenData(
            providerOpenState = 2,
            delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX,
            cpType = 1,
            sceneId = StatKeyConstants.getReportCode215(),
            operationId = operation.operationId.toString(),
            position = position,
            clickSequenceId = scene
        )
        param.basePictorialData = pictorialData
        val jumpCallback: IJumpLinkCallback = object : IJumpLinkCallback {
            // A null message, or one that neither contains "km.onDismissCancelled" nor equals "1",
            // falls back to opening operation.appPackage as a package-name link.
            override fun doOpenFailed(errorMsg: String?) {
                if (errorMsg != null) {
                    if (errorMsg.contains("km.onDismissCancelled")) {
                        return
                    }
                }
                if (errorMsg == "1") {
                    return
                }
                // fall back to opening the app by its package name
                JumpLinkApiUtil.openLink(
                    context,
                    LinkItem(LinkType.PACKAGE_NAME, operation.appPackage),
                    param
                )
            }
        }
        // The callback is set only on the copy, so the param passed in the fallback does not carry
        // this callback.
        val jumpIntent = param.copy()
        jumpIntent.jumpCallback = jumpCallback
        JumpLinkApiUtil.openLink(
            context,
            LinkItem(operation.linkType, operation.linkUrl, operation.weChatAppId),
            jumpIntent
        )
        PictorialLog.logInfo(TAG, "enterView click groupId: ${pictorialData?.groupId}")
        // Only position 0 whose group is marked isOperationPullScene, and only when the data
        // service resolves, marks the group's conversion finished.
        if (position == 0) {
            val basePictorialData = pictorialData
            if (basePictorialData != null) {
                val group = basePictorialData.group
                if (group != null && group.isOperationPullScene) {
                    val dataInterface = ServiceLocator.getService(
                        IPictorialDataInterface::class.java
                    )
                    if (dataInterface != null) {
                        dataInterface.setConvertFinished(basePictorialData.groupId)
                    }
                }
            }
        }
        // Click reports start after openLink has been called and run on the IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            // Click position 6 becomes the first tracking parameter in every click URL.
            reportClick(operation, operation.linkType, 6)
            OperationStatReporter.fireAdClick(
                operation,
                pictorialData,
                position,
                1,
                scene
            )
            reportServerLog(operation, pictorialData, "click")
        }
    }
}
