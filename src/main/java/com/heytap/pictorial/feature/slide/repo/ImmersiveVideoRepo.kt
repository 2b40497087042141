/*
 * Fetches immersive video feeds from the magazine service and turns each response into an ordered
 * list of VideoStreamItem entries paired with an Int. Each suspend fetcher picks the service,
 * calls one endpoint and maps the outcome to Resource2: error when the call fails or has no body,
 * empty when parsing yields no items, success otherwise. Parsers walk mixSortDataList in order.
 * Content entries are written to the status database and then converted through
 * PictorialBaseRepo.convertGroupUnits. Type 2 entries go to addFeedAdNative, which appends ad
 * items to the same list the parser fills.
 */
package com.heytap.pictorial.feature.slide.repo

import app.ad.param.BaseRequest2
import app.network.api.MagazineApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.protobuf.response.PbDeepVideoStream
import com.heytap.pictorial.data.model.protobuf.response.PbMediaProductV2
import com.heytap.pictorial.data.model.protobuf.response.PbMixList
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.ixtavio.feed.api.ad.UniqueAd
import kotlin.LazyThreadSafetyMode
import pictorial.convert.ConvertHelper
import app.repo.Resource2
import stats.modelstat.AdRenderStatReporter
import ad.videoplayer.VideoStreamAdManager

/**
 * Keeps no per-request state: every list it builds is local to one parse call, and the only fields
 * are the two service references below.
 */
class ImmersiveVideoRepo {
    companion object {
        private const val TAG = "ImmersiveVideoRepo"
    }

    /**
     * Built once on first access; SYNCHRONIZED makes concurrent first reads from several
     * coroutines share a single instance from ApiUrls.serviceHub().
     */
    val deepVideoService: MagazineApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ApiUrls.serviceHub().service(MagazineApi::class.java)
    }

    /**
     * When set, every fetcher uses this instead of deepVideoService, and the elvis short-circuit
     * means those fetchers then never initialise the lazy service; setting it back to null
     * restores the default.
     */
    var serviceOverride: MagazineApi? = null

    /**
     * Calls getDeepVideoStream and returns the response's pageNo with the parsed items; on a
     * failed call or missing body the Int is 0. The ad parameters pass through to
     * parseImmersiveVideo, so when either is null, type 2 entries add nothing.
     */
    suspend fun getImmersiveVideoStream(
        params: QueryParam,
        beginTime: Long,
        baseRequest: BaseRequest2?,
        videoStreamAdManager: VideoStreamAdManager?
    ): Pair<Int, Resource2<List<VideoStreamItem>>> {
        UiNetLogger.logRequest("getImmersiveVideoStream", params)
        // Read on every call, so a change to serviceOverride takes effect on the next request.
        val service = serviceOverride ?: deepVideoService
        // first carries isSuccessful, ret and msg; second is the parsed protobuf, which may be
        // null even when the call succeeds.
        service.getDeepVideoStream(params).let {
            if (it.first.isSuccessful) {
                MainNetLogger.logResponse("getImmersiveVideoStream", it.second)
                // let and run are inline, so the returns inside them leave getImmersiveVideoStream
                // itself and nothing after the let block runs.
                it.second?.let { videoStream ->
                    val parseInfo = parseImmersiveVideo(videoStream, beginTime, baseRequest, videoStreamAdManager)
                    val videoList = parseInfo.second
                    // A page made only of ads in verify mode, or one where every ad fetch failed,
                    // ends up here as empty while still reporting its page number.
                    if (videoList.isEmpty()) {
                        PictorialLog.i(TAG, "[getImmersiveVideoStream] failed, parseVideo result is empty")
                        return Pair(parseInfo.first, Resource2.empty())
                    }
                    PictorialLog.i(TAG, "[getImmersiveVideoStream] success, videoList: ${videoList.size}")
                    return Pair(parseInfo.first, Resource2.success(videoList))
                } ?: run {
                    // Reached when the call succeeded but carried no body; the error reuses ret
                    // and msg from that successful status.
                    PictorialLog.i(TAG, "[getImmersiveVideoStream] failed, data is null")
                    return Pair(0, Resource2.error(it.first.ret, it.first.msg))
                }
            } else {
                PictorialLog.i(TAG, "[getImmersiveVideoStream] failed, ret:${it.first.ret} msg:${it.first.msg}")
                return Pair(0, Resource2.error(it.first.ret, it.first.msg))
            }
        }
    }

    /**
     * Same flow as getImmersiveVideoStream but against getChannelList and without ad handling; the
     * MagzineMixList parser returns 0 as its Int, so every outcome of this method reports 0.
     */
    suspend fun getImmersiveVideoStreamInSlide(
        params: QueryParam
    ): Pair<Int, Resource2<List<VideoStreamItem>>> {
        UiNetLogger.logRequest("getImmersiveVideoStream", params)
        val service = serviceOverride ?: deepVideoService
        service.getChannelList(params).let {
            if (it.first.isSuccessful) {
                MainNetLogger.logResponse("getImmersiveVideoStream", it.second)
                it.second?.let { videoStream ->
                    val parseInfo = parseImmersiveVideo(videoStream)
                    val videoList = parseInfo.second
                    if (videoList.isEmpty()) {
                        PictorialLog.i(TAG, "[getImmersiveVideoStream] failed, parseVideo result is empty")
                        return Pair(parseInfo.first, Resource2.empty())
                    }
                    PictorialLog.i(TAG, "[getImmersiveVideoStream] success, videoList: ${videoList.size}")
                    return Pair(parseInfo.first, Resource2.success(videoList))
                } ?: run {
                    PictorialLog.i(TAG, "[getImmersiveVideoStream] failed, data is null")
                    return Pair(0, Resource2.error(it.first.ret, it.first.msg))
                }
            } else {
                PictorialLog.i(TAG, "[getImmersiveVideoStream] failed, ret:${it.first.ret} msg:${it.first.msg}")
                return Pair(0, Resource2.error(it.first.ret, it.first.msg))
            }
        }
    }

    /**
     * Chooses the endpoint by isSupportSdkMixSortData. Only the V2 path parses ads, and beginTime,
     * baseRequest and videoStreamAdManager are unused on the other path.
     */
    suspend fun getImmersiveVideoStreamMedia(
        params: QueryParam,
        beginTime: Long,
        baseRequest: BaseRequest2?,
        videoStreamAdManager: VideoStreamAdManager?,
        isSupportSdkMixSortData: Boolean
    ): Pair<Int, Resource2<List<VideoStreamItem>>> {
        UiNetLogger.logRequest("getImmersiveVideoStreamMedia", params)
        val service = serviceOverride ?: deepVideoService

        if (!isSupportSdkMixSortData) {
            service.getMediaProduct(params).let {
                if (it.first.isSuccessful) {
                    MainNetLogger.logResponse("getImmersiveVideoStreamMedia", it.second)
                    it.second?.let { videoStream ->
                        val parseInfo = ImmersiveMediaUtils.parseNoMixImmersiveVideoMedia(videoStream)
                        val videoList = parseInfo.second
                        if (videoList.isEmpty()) {
                            PictorialLog.i(TAG, "[getImmersiveVideoStreamMedia] no isSupportSdkMixSortData failed, parseVideo result is empty")
                            return Pair(parseInfo.first, Resource2.empty())
                        }
                        PictorialLog.i(TAG, "[getImmersiveVideoStreamMedia] no isSupportSdkMixSortData success, videoList: ${videoList.size}")
                        return Pair(parseInfo.first, Resource2.success(videoList))
                    } ?: run {
                        PictorialLog.i(TAG, "[getImmersiveVideoStreamMedia] no isSupportSdkMixSortData failed, data is null")
                        return Pair(0, Resource2.error(it.first.ret, it.first.msg))
                    }
                } else {
                    PictorialLog.i(TAG, "[getImmersiveVideoStreamMedia] no isSupportSdkMixSortData failed, ret:${it.first.ret} msg:${it.first.msg}")
                    return Pair(0, Resource2.error(it.first.ret, it.first.msg))
                }
            }
        } else {
            service.getMediaProductV2(params).let {
                if (it.first.isSuccessful) {
                    MainNetLogger.logResponse("getImmersiveVideoStreamMedia", it.second)
                    it.second?.let { videoStream ->
                        val parseInfo = parseImmersiveVideoMedia(videoStream, beginTime, baseRequest, videoStreamAdManager)
                        val videoList = parseInfo.second
                        if (videoList.isEmpty()) {
                            PictorialLog.i(TAG, "[getImmersiveVideoStreamMedia] failed, parseVideo result is empty")
                            return Pair(parseInfo.first, Resource2.empty())
                        }
                        PictorialLog.i(TAG, "[getImmersiveVideoStreamMedia] success, videoList: ${videoList.size}")
                        return Pair(parseInfo.first, Resource2.success(videoList))
                    } ?: run {
                        PictorialLog.i(TAG, "[getImmersiveVideoStreamMedia] failed, data is null")
                        return Pair(0, Resource2.error(it.first.ret, it.first.msg))
                    }
                } else {
                    PictorialLog.i(TAG, "[getImmersiveVideoStreamMedia] failed, ret:${it.first.ret} msg:${it.first.msg}")
                    return Pair(0, Resource2.error(it.first.ret, it.first.msg))
                }
            }
        }
    }

    /**
     * Returns videoStream.pageNo with items in server order. A content entry may yield several
     * items, one per pictorial in the converted areas, while an ad entry yields at most one.
     */
    fun parseImmersiveVideo(
        videoStream: PbDeepVideoStream.DeepVideoStream,
        beginTime: Long,
        baseRequest: BaseRequest2?,
        videoStreamAdManager: VideoStreamAdManager?
    ): Pair<Int, List<VideoStreamItem>> {
        val videoList = arrayListOf<VideoStreamItem>()
        val pageNo = videoStream.pageNo
        // index counts every entry, content or ad, and is handed to addFeedAdNative to pick the ad
        // request slot.
        videoStream.mixSortDataList.forEachIndexed { index, mixSortData ->
            when (val type = mixSortData.type) {
                // Type 2 marks an ad entry; any other type, not only 1, is treated as content and
                // keeps its type as dataType.
                2 -> {
                    // runCatching stops one failing ad from aborting the page: the exception is
                    // logged, a render stat is fired and the loop moves on to the next entry.
                    runCatching {
                        // In verify mode ads are skipped outright and no render stat is reported
                        // for them.
                        if (!VerifyUtil.isVerifyMode()) {
                            addFeedAdNative(index, type, mixSortData, videoStreamAdManager, baseRequest, videoList, beginTime)
                        }
                    }.onFailure {
                        // The duration is measured from beginTime: for a request started 350 ms
                        // earlier it reports 350, with 0 as the last argument, the same report
                        // made when no ad is returned.
                        AdRenderStatReporter.fireAdRenderStat("10086", System.currentTimeMillis() - beginTime, 0)
                        PictorialLog.i(TAG, "addFeedAd failed =${it.message}")
                    }
                }
                else -> {
                    // The single groupUnit is wrapped in a list because both the status conversion
                    // and convertGroupUnits take collections.
                    val imageGroupUnits = mutableListOf(mixSortData.groupUnit)
                    // Statuses are saved before conversion, so the database receives the server
                    // items even if conversion yields no pictorials.
                    UIPictorialStatusViewModel
                        .getInstance().updateServerItemsToDB(ConvertHelper.toStatusListFromGroups(imageGroupUnits),
                            false, "ImmersiveVideo",null)
                    // Each returned area contributes its pictorials in order, so items from one
                    // group stay adjacent in videoList.
                    PictorialBaseRepo.convertGroupUnits(
                        "/magazine/deep/videoStream",
                        TAG,
                        imageGroupUnits,
                        BusinessType.NORMAL,
                        {
                            // Every node produced here is typed REALTIME, whatever the group
                            // holds.
                            ImageNodeType.REALTIME
                        },
                        System.currentTimeMillis(),
                        null,
                        {
                            false
                        }
                    ).forEach { area ->
                        area.pictorials.forEach { data ->
                            val item = VideoStreamItem(itemInfo = data, dataType = type, uniqueAd = null)
                            // Debug log only; it reads the comment count, like count and liked
                            // state through the bean extensions without changing the item.
                            PictorialLog.d(TAG, "isVideoStream imageId ${data.imageId}  groupId ${data.groupId}" +
                                    "  commentCnt ${data.getCommentCount()}  likeCnt ${data.getLikeCount()} liked " +
                                    "${data.isLiked()} isInfoFlowVideo ${data.isInfoFlowVideo()}")
                            videoList.add(item)
                        }
                    }
                }
            }
        }
        // The page number comes from the response rather than from counting, so it is returned
        // even when skipped ads leave the list shorter than mixSortDataList.
        return Pair(pageNo, videoList)
    }

    /**
     * Overload for the channel list response. It has no ad branch, tags every item with dataType 1
     * whatever the entry's type, and returns 0 as the Int.
     */
    fun parseImmersiveVideo(
        videoStream: PbMixList.MagzineMixList,
    ): Pair<Int, List<VideoStreamItem>> {
        val videoList = arrayListOf<VideoStreamItem>()
        videoStream.mixSortDataList.forEach { mixSortData ->
            val type = 1
            val imageGroupUnits = mutableListOf(mixSortData.groupUnit)
            // As in the deep stream parser, statuses are written to the database before the groups
            // are converted.
            UIPictorialStatusViewModel
                .getInstance().updateServerItemsToDB(ConvertHelper.toStatusListFromGroups(imageGroupUnits),
                    false, "ImmersiveVideo",null)
            PictorialBaseRepo.convertGroupUnits(
                "/magazine/deep/videoStream",
                TAG,
                imageGroupUnits,
                BusinessType.NORMAL,
                {
                    ImageNodeType.REALTIME
                },
                System.currentTimeMillis(),
                null,
                {
                    false
                }
            ).forEach { area ->
                area.pictorials.forEach { data ->
                    val item = VideoStreamItem(itemInfo = data, dataType = type, uniqueAd = null)
                    PictorialLog.d(TAG, "isVideoStream imageId ${data.imageId}  groupId ${data.groupId}" +
                            "  commentCnt ${data.getCommentCount()}  likeCnt ${data.getLikeCount()} liked " +
                            "${data.isLiked()} isInfoFlowVideo ${data.isInfoFlowVideo()}")
                    videoList.add(item)
                }
            }
        }
        // The Int is fixed at 0 here; this response's page number is not read.
        return Pair(0, videoList)
    }

    /**
     * Same split as the deep stream parser, but for ProductListV2, with debug logs of list sizes
     * and a fixed Int of 1.
     */
    fun parseImmersiveVideoMedia(
        videoStream: PbMediaProductV2.ProductListV2,
        beginTime: Long,
        baseRequest: BaseRequest2?,
        videoStreamAdManager: VideoStreamAdManager?
    ): Pair<Int, List<VideoStreamItem>> {
        val videoList = arrayListOf<VideoStreamItem>()
        val dataList = videoStream.mixSortDataList
        PictorialLog.d(TAG, "[parseImmersiveVideoMedia] dataList =${dataList.size}")
        // index is the position in the full list, counting content entries too, so ad slots follow
        // the server's ordering.
        dataList.forEachIndexed { index, mixSortData ->
            when (val type = mixSortData.type) {
                2 -> {
                    PictorialLog.d(TAG, "[parseImmersiveVideoMedia]  广告数据")
                    // A thrown exception is logged and reported as a failed render, and parsing
                    // continues with the next entry.
                    runCatching {
                        if (!VerifyUtil.isVerifyMode()) {
                            addFeedAdNative(index, type, mixSortData, videoStreamAdManager, baseRequest, videoList, beginTime)
                        }
                    }.onFailure {
                        AdRenderStatReporter.fireAdRenderStat("10086", System.currentTimeMillis() - beginTime, 0)
                        PictorialLog.i(TAG, "addFeedAd failed =${it.message}")
                    }
                }
                else -> {
                    val imageGroupUnits = mutableListOf(mixSortData.groupUnit)
                    // 内容数据先入库
                    UIPictorialStatusViewModel
                        .getInstance().updateServerItemsToDB(ConvertHelper.toStatusListFromGroups(imageGroupUnits),
                            false, "ImmersiveVideo", null)
                    // 内容数据进行解析
                    PictorialBaseRepo.convertGroupUnits(
                        "/magazine/deep/videoStream",
                        TAG,
                        imageGroupUnits,
                        BusinessType.NORMAL,
                        {
                            ImageNodeType.REALTIME
                        },
                        System.currentTimeMillis(),
                        null,
                        {
                            false
                        }
                    ).apply {
                        forEach { area ->
                            area.pictorials.forEach { data ->
                                val item = VideoStreamItem(itemInfo = data, dataType = type, uniqueAd = null)
                                PictorialLog.d(TAG, "isVideoStream imageId ${data.imageId}  groupId ${data.groupId}" +
                                        "  commentCnt ${data.getCommentCount()}  likeCnt ${data.getLikeCount()} liked " +
                                        "${data.isLiked()} isInfoFlowVideo ${data.isInfoFlowVideo()}")
                                videoList.add(item)
                            }
                        }
                    }
                    // This count is cumulative: it includes items from earlier entries and ads,
                    // not only this entry's pictorials.
                    PictorialLog.d(TAG, "[parseImmersiveVideoMedia]  视频数据个数=${videoList.size}")
                }
            }
        }
        PictorialLog.d(TAG, "[parseImmersiveVideoMedia]  最终数据个数=${videoList.size}")
        // Fixed at 1 regardless of the response.
        return Pair(1, videoList)
    }

    /**
     * Builds at most one ad item for the entry at position i and appends it to videoList, which
     * the caller owns. beginTime is kept in the item's AdSdkRenderData.
     */
    fun addFeedAdNative(
        i: Int,
        type: Int,
        mixSortData: PbMixSortData.MixSortData,
        videoStreamAdManager: VideoStreamAdManager?,
        baseRequest: BaseRequest2?,
        videoList: MutableList<VideoStreamItem>,
        beginTime: Long
    ) {
        // With either ad dependency missing, the entry is dropped silently: no item and no render
        // stat.
        if (videoStreamAdManager == null || baseRequest == null) {
            return
        }
        // The entry's adTransparent bytes are passed unchanged to fetchUniqueAd together with the
        // request info.
        val adTransparent = mixSortData.adTransparent.toByteArray()
        // Converts the zero-based position to one-based: the entry at index 2 of mixSortDataList
        // asks for adRequestInfoAt(3).
        val adRequestInfo = videoStreamAdManager.adRequestInfoAt(i + 1)
        val feedAdNative = videoStreamAdManager.adNative
        // A null result is handled below; an exception thrown here propagates to the caller's
        // runCatching.
        val uniqueAd: UniqueAd? = feedAdNative.fetchUniqueAd(baseRequest, adRequestInfo, adTransparent)
        // Safe calls let this log line run even when no ad was returned.
        PictorialLog.i(TAG, "[addFeedAdNative] uniqueAd adUid=${uniqueAd?.b()}, requestId=${uniqueAd?.k()}," +
                " posId=${uniqueAd?.j()}, title=${uniqueAd?.n()}")
        if (uniqueAd != null) {
            // A fresh AdSdkRenderData for each item, so timing data is not shared between ads.
            val adSdkRenderData = AdSdkRenderData()
            adSdkRenderData.beginTime = beginTime
            // Ad items carry no itemInfo, only uniqueAd and the render data, with dataType 2 taken
            // from the entry's type.
            videoList.add(VideoStreamItem(itemInfo = null, dataType = type, uniqueAd = uniqueAd, adSdkRenderData = adSdkRenderData))
        } else {
            // 广告失败
            AdRenderStatReporter.fireAdRenderStat("10086", System.currentTimeMillis() - beginTime, 0)
        }
    }
}
