/*
 * Title-box entry view for an ad operation. It styles itself from the operation's colours and
 * hands card display to a ShowCardController. When shown, it fires a stat event and a server log,
 * saves the ad id, and sends each exposure URL to the ad track manager. It then asks the
 * controller for a card only if the group's ad id is not yet submitted and both headline and
 * button text exist. A click reports stats, cancels any pending card, opens the link with a
 * package-name fallback, and sends each click tracking URL.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.common_ui.bean.DelayOpenData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.WakeUpManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.CardStatusBean
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.stat.ServerLogReport
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.feature.slide.ui.viewmodel.operation.titlebox.old.ShowCardController
import com.heytap.pictorial.operation._pojo.AdOperationBean
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.stats.DelayOpenFromForStat
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.AdOperationUtils
import com.heytap.pictorial.utils.StatKeyConstants
import gg.DataCallback2

@SuppressLint("ViewConstructor")
class AdOperationTitleBoxLayout(
    context: Context,
    private val operation: AdOperationBean,
    private val position: Int,
    private val image: BasePictorialData?,
    cardAdData: TitleBoxAdData?,
    cardStatusLiveData: MutableLiveData<CardStatusBean>?
) : TitleBoxLayout(context, operation, position) {

    /**
     * Property initializers run before the later init block, so the controller already exists when
     * init calls it.
     */
    private val cardController = ShowCardController(
        operation,
        context,
        position,
        cardAdData,
        cardStatusLiveData
    )

    /**
     * Order matters: colours are applied first, then the controller is bound to this view, given
     * the image, and given the operation's title-box content.
     */
    init {
        applyStyle()
        cardController.updateEntryView(this)
        cardController.updateImageInfo(image)
        cardController.updateTitleBox(operation)
    }

    private fun applyStyle() {
        setTextColor(operation.textColor)
        setBackground(operation.bgColor)
        setBackgroundAlpha(operation.bgTransparency)
    }

    override fun onDataShownWithInfo(data: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        OperationStatReporter.fireAdButtonShow(
            operation = operation,
            info = data,
            buttonType = 7,
            caseIndex = position,
            showStyle = 0
        )
        // The same reporter is used by onClick with subtype "click", so the server log tells
        // exposures and clicks apart by this string.
        reportOperationEvent(operation, data, "expose")

        PictorialLog.logDebug(TAG, "[onShowed] setAdId=${operation.operationOriginId}, groupId=${operation.groupId}")
        AdOperationUtils.saveAdId(operation.groupId ?: "", operation.operationOriginId ?: "")
        reportCardExposure(operation)

        val hasSubmit = AdOperationUtils
            .isAdIdSubmitSuccess(operation.groupId ?: "")
        val hasInfo = hasValidContent()
        // A card is requested only when both conditions hold: for example, hasSubmit false and
        // hasInfo true calls onPageSelected, while any other combination only logs both flags.
        if (!hasSubmit && hasInfo) {
            cardController.onPageSelected(operation, data, this)
        } else {
            PictorialLog.logInfo(TAG, "[onShowed] no card show, hasSubmit: $hasSubmit, hasInfo: $hasInfo")
        }

        // Only the wake-up below is skipped for a repeat of the same group; stats and exposure
        // above run on every show. A null lastGroupId always passes, and a null data sets it back
        // to null.
        if (lastGroupId != null && lastGroupId == data?.groupId) {
            return
        }
        lastGroupId = data?.groupId

        // Only deeplink operations try a wake-up; every other link type does nothing here.
        when (operation.linkType) {
            LinkType.DEEPLINK -> {
                PictorialLog.logInfo(TAG, "[onShowed] try to wake up yoli, linkUrl: ${operation.linkUrl}")
                WakeUpManager.wakeupIfSupportedItem(
                    LinkItem(LinkType.DEEPLINK, operation.linkUrl)
                )
            }

            else -> {}
        }
    }

    override fun onViewInflated() {
        cardController.removeCardObserver()
    }

    /**
     * True only when headline and buttonCopy are both non-null and non-empty; either one missing
     * suppresses the card.
     */
    fun hasValidContent(): Boolean {
        return !operation.headline.isNullOrEmpty() && !operation.buttonCopy.isNullOrEmpty()
    }

    fun reportOperationEvent(operation: AdOperationBean, image: BasePictorialData?, subType: String) {
        ServerLogReport.reportAdOperationLog(
            image,
            subType,
            operation.operationId,
            operation.operationOriginId,
            operation.linkType,
            operation.transparent,
            operation.statisticUrl
        )
    }

    /**
     * The click position and link-type code are sent as strings in the track parameters; onClick
     * passes 6.
     */
    fun reportCardClick(
        operation: AdOperationBean,
        jumpType: LinkType,
        clickPosition: Int
    ) {
        // Maps the link type to a numeric code for the click URL, for example WEB_VIEW gives "1"
        // and WECHAT gives "7"; any other type gives -1.
        val type = when (jumpType) {
            LinkType.DEEPLINK -> 2
            LinkType.WEB_VIEW -> 1
            LinkType.QUICK_APP -> 4
            LinkType.PACKAGE_NAME -> 3
            LinkType.WECHAT -> 7
            else -> -1
        }
        val adParams = TrackUrlBuilder.AdTrackParams(clickPosition.toString(), type.toString())
        // Does nothing when statisticUrl or clickUrls is null. Each click URL is sent as its own
        // report, looking up the track manager on each pass and using tracking config 2, whereas
        // exposure uses config 1.
        operation.statisticUrl?.clickUrls?.forEach {
            PictorialLog.logDebug(TAG, "[reportCardClick] it=$it")
            val manager = ReadyGate.getInstance().build("/ad/track").navigation() as IAdTrackReportManager
            manager.report(
                AdTrackBean.fromTrackingDataWithRetry(
                    TrackUrlBuilder.findTrackingConfig(operation.statisticUrl, 2),
                    TrackUrlBuilder.buildClickUrl(it, adParams),
                    false
                )
            )
        }
    }

    fun reportCardExposure(operation: AdOperationBean) {
        // Same pattern as reportCardClick, but it uses exposure URLs and tracking config 1. A null
        // statisticUrl or exposeUrls list sends nothing.
        operation.statisticUrl?.exposeUrls?.forEach {
            PictorialLog.logDebug(TAG, "[reportCardExposure] it=$it")
            val manager = ReadyGate.getInstance().build("/ad/track").navigation() as IAdTrackReportManager
            manager.report(
                AdTrackBean.fromTrackingDataWithRetry(
                    TrackUrlBuilder.findTrackingConfig(operation.statisticUrl, 1),
                    TrackUrlBuilder.buildExposureUrl(it),
                    false
                )
            )
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)

        // stat click event
        val sequenceId = ClickSceneSeq.createSequenceId()
        // The sequence id created above is reused in delayOpenData, which links this click stat to
        // the delayed-open record.
        OperationStatReporter.fireAdClick(
            operation,
            image,
            position,
            0,
            sequenceId
        )

        // cancel card show observation
        cardController.cancelWaitShow()

        // report operation event
        reportOperationEvent(operation, image, "click")

        // do jump
        val jumpIntent = JumpIntent()
        jumpIntent.sceneid = StatKeyConstants.getSceneId()
        jumpIntent.referer = "operation"
        // Holds the click context (operation id, position, scene and the same sequence id) for a
        // delayed open from the title box.
        jumpIntent.delayOpenData = DelayOpenData(
            openType = 2,
            delayOpenFromForStat = DelayOpenFromForStat.DELAY_OPEN_FROM_TITLE_BOX,
            sourceType = 1,
            operationId = operation.operationId.toString(),
            position = position,
            sceneId = StatKeyConstants.getSceneId(),
            clickSequenceId = sequenceId
        )
        jumpIntent.basePictorialData = image
        // falls back to opening the app by package name when the link cannot be opened
        val callback = object : IJumpLinkCallback {
            override fun doOpenFailed(errorMsg: String?) {
                JumpLinkApiUtil.openLink(
                    context,
                    LinkItem(LinkType.PACKAGE_NAME, operation.appPackage),
                    jumpIntent
                )
            }
        }
        // The callback is set only on the copy, so the fallback open in doOpenFailed uses the
        // original intent, which has no callback.
        val copy = jumpIntent.copy()
        copy.jumpCallback = callback
        JumpLinkApiUtil.openLink(
            context,
            LinkItem(operation.linkType, operation.linkUrl, operation.weChatAppId), copy
        )

        PictorialLog.logInfo(TAG, "enterView click groupId: ${image?.groupId}")
        // Conversion is marked finished for the group only for the first position and only when
        // its group is an operation-pull scene.
        if (position == 0) {
            if (image?.group?.isOperationPullScene == true) {
                ServiceLocator.get(IPictorialDataInterface::class.java)?.setConvertFinished(image?.groupId)
            }
        }

        // report card click event
        reportCardClick(operation, operation.linkType, 6)
    }
}
