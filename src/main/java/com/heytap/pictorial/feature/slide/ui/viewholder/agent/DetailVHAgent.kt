package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.app.Activity
import com.heytap.pictorial.core.bean.LinkItem
import android.graphics.Bitmap
import app.slide5.SlidePage
import com.bumptech.glide.Glide
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.core.stat.ClickStats
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import support.isContextAlive

/**
 * Detail part of a slide page: preloads the head thumbnail the detail page opens with, and tells
 * ad clicks (reported with click tracking) from plain picture clicks.
 */
class DetailVHAgent(val host: AgentHost) : DataBindable {

    val logTag = "DetailVHAgent"

    var pictorialInfo: BasePictorialData? = host.info
        private set

    var isReleased = false
        private set

    val suitInfo: SlidePage
        get() = host.dataManager

    val preloadService: IDetailPreloadServiceV10 by lazy {
        ReadyGate.awaitInstance().build("/detailShare/detailPreloadV10").navigation() as IDetailPreloadServiceV10
    }

    private var headThumbTarget: HeadThumbTarget? = null

    /** The link a click of clickType on data opens (the host resolves it), without opening it. */
    fun resolveLinkItem(
        clickSceneSeq: ClickSceneSeq,
        activity: Activity,
        clickType: String,
        data: BasePictorialData,
        isScrollUp: Boolean,
        reportOnComplete: Boolean,
        clickArea: String?,
        statSuffix: String? = null,
    ): LinkItem? = host.resolveLinkItem(clickSceneSeq, activity, clickType, clickType + statSuffix.orEmpty(), data, isScrollUp, reportOnComplete, clickArea)

    /** Opens linkItem through the host, which reports the click. */
    fun openLink(
        activity: Activity,
        data: BasePictorialData,
        clickType: String,
        clickTypeForStat: String,
        clickSceneSeq: ClickSceneSeq,
        reportOnComplete: Boolean = false,
        linkItem: LinkItem,
    ) = host.openLink(activity, data, clickType, clickTypeForStat, clickSceneSeq, reportOnComplete, linkItem)

    /** The dislike reasons the picture's ad carries (each reason's id is its type), or null for no ad reasons. */
    fun getInfo(): List<DisLikeInfo>? = pictorialInfo?.dislikeReasonList?.map { reason ->
        DisLikeInfo(reason.name ?: "", reason.id, url = reason.url).also { it.id = reason.id }
    }

    override fun bindData(data: BasePictorialData) {
        pictorialInfo = data
        isReleased = false
        preloadHeadThumb(data)
    }

    private fun preloadHeadThumb(data: BasePictorialData) {
        if (!data.isNormalDataCanPreloadThumbBitmap() || data.isDefault) return
        val key = data.imageId.ifEmpty { data.groupId }
        val url = data.downloadThumbUrl
        if (key.isEmpty() || url.isNullOrEmpty() || preloadService.getThumbImage(key) != null) return
        if (!isContextAlive(host.context)) return
        clearHeadThumbTarget()
        PictorialLog.logInfo(logTag, "[preloadHeadThumb] imageId: $key")
        headThumbTarget = HeadThumbTarget(this, data).also {
            Glide.with(host.context).asBitmap().load(url).into(it)
        }
    }

    private fun clearHeadThumbTarget() {
        val target = headThumbTarget ?: return
        headThumbTarget = null
        if (isContextAlive(host.context)) {
            Glide.with(host.context).clear(target)
        }
    }

    fun release() {
        isReleased = true
        clearHeadThumbTarget()
        preloadService.clearThumbImage(pictorialInfo?.let { it.imageId.ifEmpty { it.groupId } } ?: "")
    }

    companion object {

        /**
         * Ad clicks are reported as "click" with ad monitoring; any other click as a magazine
         * picture click. [source] is the caller's scene (0: the lock-screen slide).
         */
        @JvmStatic
        fun isValidClick(source: Int, data: BasePictorialData?): Boolean {
            val result = data != null && data.isNewAd()
            PictorialLog.logDebug("DetailVHAgent", "[isValidClick] source: $source, result: $result")
            return result
        }

        /**
         * Fires the click-monitoring links of an ad: the brand links when [statClickType] is valid
         * for tracking, the performance-ad links when [clickType] is.
         */
        @JvmStatic
        fun reportClickTracking(
            data: BasePictorialData,
            statClickType: String,
            linkType: LinkType,
            clickType: String,
            clickSceneSeq: ClickSceneSeq
        ) {
            if (ClickStats.isValidForTracking(data, statClickType, linkType)) {
                ClickStats.fireTrackingStat(
                    data, data.clickUrls, clickSceneSeq, 2, TrackingData.getClickResult(linkType)
                )
            }
            if (ClickStats.isValidPerformanceTracking(data, clickType, linkType)) {
                ClickStats.fireTrackingStat(
                    data,
                    data.trackingDataList?.firstOrNull { it.type == 2 }?.urls,
                    clickSceneSeq,
                    2,
                    TrackingData.getClickResult(linkType)
                )
            }
        }

        /** The click check, under the name the first commit's callers read. */
        @JvmStatic
        fun isAdItem(source: Int, data: BasePictorialData?): Boolean = isValidClick(source, data)

        /** The click check, under the name the first commit's callers read. */
        @JvmStatic
        fun needStatClick(source: Int, data: BasePictorialData?): Boolean = isValidClick(source, data)

        /** The click check, under the name the first commit's callers read. */
        @JvmStatic
        fun shouldReportDetail(source: Int, data: BasePictorialData?): Boolean = isValidClick(source, data)

        /** The click check, under the name the first commit's callers read. */
        @JvmStatic
        fun isBottomAdCardItem(source: Int, data: BasePictorialData?): Boolean = isValidClick(source, data)

        /** The click check, under the name the first commit's callers read. */
        @JvmStatic
        fun isCardType(source: Int, data: BasePictorialData?): Boolean = isValidClick(source, data)

        /** The click check, under the name the first commit's callers read. */
        @JvmStatic
        fun isDetailScene(source: Int, data: BasePictorialData?): Boolean = isValidClick(source, data)

        /** The click check, under the name the first commit's callers read. */
        @JvmStatic
        fun isDetailMode(source: Int, data: BasePictorialData?): Boolean = isValidClick(source, data)

        /** The click check, under the name the first commit's callers read. */
        @JvmStatic
        fun isDetailAvailable(source: Int, data: BasePictorialData?): Boolean = isValidClick(source, data)
    }
}
