/*
 * Reports slide clicks on a detail page as category 10001 tracking events. reportClick builds a
 * PicImageActionInfo from the fragment's current data and looks up fresher image data. If the
 * click time check passes, it sends ranking light-app cards to the light-app track service and
 * everything else to ImageDataActionReportManager. shouldReport turns the fragment's report
 * monitor status and scroll direction into a yes or no. Both lazy members live as long as the
 * singleton object.
 */
package com.heytap.pictorial.details.stats

import android.text.TextUtils
import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkResolver
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.stat.ImageDataActionReportManager
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment
import com.heytap.pictorial.lightapp._api.ILightAppTrackService
import com.heytap.pictorial.stats.AdStatHelper
import com.heytap.pictorial.stats.AdStatUtils
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

object DetailSlideReportTrackingHelper {

    private const val TAG = "DetailSlideReportTrackingHelper"

    /**
     * The track service is resolved by its router path on first use and cast to
     * ILightAppTrackService.
     */
    private val lightAppTrackService by lazy {
        ReadyGate.awaitInstance().build("/lightapp/track_service")
            .navigation() as ILightAppTrackService
    }

    private val mImageDataActionReportManager by lazy {
        ImageDataActionReportManager()
    }

    fun reportClick(
        detailFragment: PictorialDetailFragment?,
        sceneId: String?,
        clickSceneSeq: ClickSceneSeq,
        fromFragment: Boolean = false
    ) {
        val actionInfo = createActionInfo(detailFragment, clickSceneSeq)
        val imageData = resolveImageData(detailFragment, actionInfo.getImageId(), actionInfo)
        // The click time span is checked against the resolved image data, and reporting goes on
        // only when nullToTrue of that check is true.
        val isUpdate = AdStatHelper.isTimeUpdated(AdStatHelper.getClickSpan(), imageData)
        if (AdStatUtils.nullToTrue(isUpdate)) {
            if (imageData?.isRankingLightAppCard() == true) {
                lightAppTrackService.reportRankingBottomButtonClickTracking(
                    imageData,
                    if (sceneId == null) "" else sceneId
                )
            } else {
                // The two checks below pick exactly one caller per click. When the fragment
                // reports after completion, only the fromFragment=true call reports. Otherwise,
                // including when the fragment is null, only the fromFragment=false call reports.
                if (detailFragment?.isReportClickTrackingAfterCompleted == true && fromFragment) {
                    mImageDataActionReportManager.reportSlideTracking(actionInfo, clickSceneSeq)
                }
                if (detailFragment?.isReportClickTrackingAfterCompleted != true && !fromFragment) {
                    mImageDataActionReportManager.reportSlideTracking(actionInfo, clickSceneSeq)
                }
            }
        }
    }

    /**
     * A null fragment or a null status leaves the answer true. For example, status 1 with
     * isDoScrollUp=false reaches the inner else branch and gives true. Status 1 with
     * isDoScrollUp=true falls through to the status-2 test, fails it, and gives false.
     */
    fun shouldReport(
        detailFragment: PictorialDetailFragment?,
        isDoScrollUp: Boolean
    ): Boolean {
        var eligible = true
        val reportMonitorStatus = if (detailFragment == null) null else detailFragment.getReportMonitorStatus()
        PictorialLog.logInfo(
            TAG,
            "[isStartReportTracingData] detailFragment?.getReportMonitorStatus():$reportMonitorStatus,isDoScrollUp:$isDoScrollUp"
        )
        if (reportMonitorStatus != null) {
            // Status 0 always reports, 1 only when not scrolling up, 2 only when scrolling up; any other status does not
            if (detailFragment == null || detailFragment.getReportMonitorStatus() != 0) {
                if (detailFragment == null || detailFragment.getReportMonitorStatus() != 1 || isDoScrollUp) {
                    if (detailFragment != null && detailFragment.getReportMonitorStatus() == 2) {
                        if (!isDoScrollUp) {
                            eligible = false
                        } else {
                            eligible = true
                        }
                    } else {
                        eligible = false
                    }
                } else {
                    eligible = true
                }
            }
            if (!eligible) {
                PictorialLog.logInfo(
                    TAG,
                    "[isStartReportTracingData] no need to report tracking data"
                )
            }
        }
        return eligible
    }



    /**
     * An empty imageId uses the action info's own data. Otherwise the fragment's data is turned
     * into a UniqueImageKey and looked up through PictorialDataProxy. If that yields nothing, it
     * falls back to the action info's data.
     */
    private fun resolveImageData(detailFragment: PictorialDetailFragment?, imageId: String?, actionInfo: PicImageActionInfo?): BasePictorialData? {
        val data = if (TextUtils.isEmpty(imageId)) actionInfo?.pictorialData else detailFragment?.basePictorialData?.let {
            PictorialDataProxy.impl.getImageInfo(UniqueImageKey.createImageKey(it))
        }
        return data ?: actionInfo?.pictorialData
    }

    /**
     * Fills every tracking field from the fragment's basePictorialData, each value null-safe. With
     * a null fragment, most fields stay unset, clickPos stays 3 and clickResult stays 0.
     */
    private fun createActionInfo(
        detailFragment: PictorialDetailFragment?,
        clickSceneSeq: ClickSceneSeq
    ): PicImageActionInfo {
        val pictorialData = detailFragment?.basePictorialData
        val stayTimeObj: Number? = detailFragment?.getOpenTime()
        val linkItem = LinkResolver.getClickLinkItem(pictorialData, "title")
        val actionInfo = PicImageActionInfo()
        actionInfo.category = 10001
        actionInfo.eventName = "click"
        actionInfo.setImageId(pictorialData?.imageId)
        actionInfo.originImageId = pictorialData?.originId
        // stayDuration is set only when the fragment supplies an open time.
        if (stayTimeObj != null) {
            actionInfo.stayDuration = stayTimeObj.toLong()
        }
        pictorialData?.group?.apply {
            actionInfo.source = source
            actionInfo.groupType = groupType.type
            actionInfo.setImageCategory(category)
            actionInfo.originGroupId = originGroupId
        }
        actionInfo.clickType = "slide"
        actionInfo.pictorialData = pictorialData
        // The case type is always 2 here, while the type mapped from the link below goes into
        // clickResult.
        actionInfo.setCaseType(2)
        actionInfo.linkType = linkItem.type
        val url = linkItem.url
        if (!TextUtils.isEmpty(url)) {
            actionInfo.url = url
        }
        // Link types not listed keep clickResult at 0. For example, a QUICK_APP link gives 4 and a
        // WECHAT link gives 7.
        var caseType = 0
        when (linkItem.type) {
            LinkType.WEB_VIEW -> caseType = 1
            LinkType.QUICK_APP -> caseType = 4
            LinkType.DOWNLOAD -> caseType = 6
            LinkType.FOR_APP, LinkType.PACKAGE_NAME -> caseType = 3
            LinkType.WECHAT -> caseType = 7
            LinkType.DEEPLINK -> caseType = 2
            else -> {}
        }
        PictorialLog.logDebug(TAG, "[getPicImageActionInfo] linkType.type:${linkItem.type}")
        // Position 3 is the default. Third-party light-app cards, first-flip ad groups, and
        // e-commerce, shop-window or coupon cards all use 16 instead.
        var clickPos = 3
        if (pictorialData != null && pictorialData.isThirdPartyLightAppCard) {
            clickPos = 16
        } else if (pictorialData?.group?.isFirstFLipAd() == true) {
            clickPos = 16
        } else if (pictorialData != null && (pictorialData.isECommerceCard || pictorialData.isShopWindowStyle() || pictorialData.isCouponAdCard)) {
            clickPos = 16
        }
        actionInfo.setClickPosition(clickPos)
        actionInfo.clickResult = caseType
        actionInfo.clickElement = 0
        // clickIndex is set only for light-app application cards and is left unset otherwise.
        if (pictorialData != null && pictorialData.isLightAppApplicationCard()) {
            actionInfo.clickIndex = 1
        }
        //计算Traceid，带上 ClickSceneSeq
        actionInfo.clickTraceId = (pictorialData?.shortTraceId) + "-" + clickSceneSeq.sequenceId
        return actionInfo
    }

    /** Reports the click with its scene sequence (see [reportClick]). */
    fun transferClickSceneSeq(
        detailFragment: PictorialDetailFragment?,
        sceneId: String?,
        clickSceneSeq: ClickSceneSeq,
        fromFragment: Boolean = false
    ) = reportClick(detailFragment, sceneId, clickSceneSeq, fromFragment)
}
