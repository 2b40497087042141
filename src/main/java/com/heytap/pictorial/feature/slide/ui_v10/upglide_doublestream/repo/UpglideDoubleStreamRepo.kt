/*
 * Fetches one page of the mixed double stream from the server and turns it into feed cards that
 * mix picture groups with native ads. loadUpglideDoubleStream first stores the ad manager in a
 * field, then builds the query, which reads that field to add an encoded SDK payload. It then
 * calls the service, reports failures, parses the items and writes their status to the database.
 * parseUpglideDoubleStream walks the server items in order, sends ad items through
 * addFeedAdNative, turns other items into group cards, and finally numbers the ad cards. The share
 * and preload services are looked up through the router on first use.
 */
package com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.repo

import android.util.Base64
import app.ad.param.BaseRequest2
import api.MixListService
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.IUIPictorialStatusService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getOrThrowWithCallback
import com.heytap.pictorial.common_ui.template.state.LoadType
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData.MixSortData
import com.heytap.pictorial.data.model.protobuf.response.PbUpglideDoubleStream.UpglideDoubleStream
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.feature.slide.bean.commentCount
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.feature.slide.bean.likeCount
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.heytap.pictorial.utils.AdUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NewPhoneUtil
import com.ixtavio.feed.api.ad.UniqueAd
import pictorial.convert.ConvertHelper
import app.zalrezo.FeedAdNative
import feed.card.FeedCardData
import app.feed3.FeedAdHelper
import stats.modelstat.AdRenderStatReporter
import app.slide.resource.ResourceTypeUtils
import ad.upglide.UpglideAdManager

/**
 * 全刷双流数据仓库类
 * 负责处理全刷双流相关的网络请求和数据转换
 */
class UpglideDoubleStreamRepo {

    // MixListService 用于请求服务端数据
    private val mixListService: MixListService =
        ApiUrls.getMainUrl().service(MixListService::class.java)

    // 广告管理器实例
    private var adManager: UpglideAdManager? = null

    // 延迟初始化的详情预加载服务
    private val preloadServiceLazy: Lazy<IDetailPreloadServiceV10?> = lazy {
        // The exception is caught inside the initializer, so a failed lookup is logged and null is
        // cached as the value; later reads return null without trying the lookup again.
        try {
            // 通过路由获取详情预加载服务实例
            ReadyGate.awaitInstance()
                .build("/detailShare/detailPreloadV10")
                .navigation() as? IDetailPreloadServiceV10
        } catch (e: Exception) {
            // 记录错误日志
            PictorialLog.logError("UpglideDoubleStreamRepo", "[preloadService] failed to get service: ${e.message}")
            null
        }
    }

    // 延迟初始化的分享服务
    private val shareServiceLazy: Lazy<ShareService> = lazy {
        // Nothing is caught here, so a failed lookup or a failed cast throws to the caller, and
        // Kotlin's lazy leaves the value unset, so the next access tries again.
        ReadyGate.awaitInstance()
            .build("/share/api")
            .navigation() as ShareService
    }

    /**
     * 获取分享服务实例
     * @return ShareService 分享服务实例
     */
    private fun getShareService(): ShareService {
        // The first call runs the router lookup, and every later call returns the same instance;
        // buildQueryParam calls this twice per request.
        return shareServiceLazy.value
    }

    /**
     * 创建SDK透传字符串
     * @param baseRequest 基础请求对象
     * @return String SDK透传字符串
     */
    private fun createSdkTransparent(baseRequest: BaseRequest2?): String {
        // This reads the adManager field, not a parameter, so loadUpglideDoubleStream must assign
        // the field before building the query, or the payload comes from the previous call's
        // manager.
        val sdk = adManager?.adNative
        // If either the SDK or the request context is missing, an empty string is sent instead of
        // a payload.
        val result = if (sdk != null && baseRequest != null) {
            val streamRequest = sdk.createRequest(baseRequest)
            PictorialLog.logInfo("UpglideDoubleStreamRepo", "getSdkTransparent=$streamRequest")
            // NO_WRAP keeps the encoded bytes on one line with no line breaks, so they can travel
            // as a single query value.
            Base64.encodeToString(streamRequest, Base64.NO_WRAP)
        } else {
            ""
        }
        return result
    }

    /**
     * 构建查询参数对象
     * @param groupId 组ID
     * @param imageId 图片ID
     * @param isFirstFilled 是否首次填充
     * @param reqId 请求ID
     * @param loadType 加载类型
     * @param originLabelId 原始标签ID
     * @param extraGroupIds 额外组ID列表
     * @param pageNo 页码
     * @param adManager 广告管理器
     * @return QueryParam 查询参数对象
     */
    private fun buildQueryParam(
        groupId: String,
        imageId: String,
        isFirstFilled: Boolean,
        reqId: String,
        loadType: LoadType,
        originLabelId: String,
        extraGroupIds: String,
        pageNo: Int,
        adManager: UpglideAdManager?
    ): QueryParam {
        val param = QueryParam.build()
        param.put("groupId", groupId)
        param.put("imageId", imageId)
        // The flag is sent as the strings "1" or "0", while the other switches below are sent as
        // integers.
        param.put("isFirstFilled", if (isFirstFilled) "1" else "0")
        param.put(
            "supportResTypes",
            ResourceTypeUtils.getPlayableTypeNames()
        )
        param.put("newPhoneType", NewPhoneUtil.getPhoneType())
        param.put("format", "avif")
        param.put("isReturnMixSort", 1)
        param.put("requestId", reqId)

        // 获取分享相关版本信息
        var numberVersion: Int = getShareService().getOpenSdkVersion()
        // Both versions are read on every request rather than cached.
        val numberVersion2: Int = getShareService().getWXAppSupportAPI(
            BaseApplication.getInstance().getApplicationContext()
        )

        // Both parameters are added only together; for example, versions 0 and 5 send neither of
        // them.
        if (numberVersion > 0 && numberVersion2 > 0) {
            param.addParam("wxOpenSdkVer", numberVersion)
            param.addParam("wxApiVer", numberVersion2)
        }

        // 添加SDK透传参数
        param.addParam("sdkTransparent", this.createSdkTransparent(adManager?.buildContext()))

        // 根据加载类型设置页码
        if (loadType == LoadType.INITIAL || loadType == LoadType.REFRESH) {
            // First loads and refreshes always ask for page 1, whatever the caller passes; for
            // example, a REFRESH with pageNo 3 still sends 1.
            param.addParam("pageNo", 1)
        } else {
            // For any other load type, the caller's page number is sent unchanged.
            param.addParam("pageNo", pageNo)
        }

        param.addParam("originLabelId", originLabelId)
        param.addParam("extraGroupIds", extraGroupIds)
        // 添加V10版本支持参数
        param.addParam("supportV10Version", 1)
        // 添加儿童模式开关参数
        param.addParam("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)

        return param
    }

    /**
     * 加载全刷双流数据
     * @param groupId 组ID
     * @param imageId 图片ID
     * @param isFirstFilled 是否首次填充
     * @param position 位置
     * @param reqId 请求ID
     * @param adManager 广告管理器
     * @param beginTime 开始时间戳
     * @param loadType 加载类型
     * @param originLabelId 原始标签ID
     * @param extraGroupIds 额外组ID列表
     * @param pageNo 页码
     * @return List<FeedCardData> 处理后的卡片数据列表
     */
    suspend fun loadUpglideDoubleStream(
        groupId: String,
        imageId: String,
        isFirstFilled: Boolean,
        position: Int,
        reqId: String,
        adManager: UpglideAdManager?,
        beginTime: Long,
        loadType: LoadType,
        originLabelId: String,
        extraGroupIds: String,
        pageNo: Int
    ): List<FeedCardData> {
        // This assignment must come before buildQueryParam, because createSdkTransparent reads the
        // field.
        this.adManager = adManager
        // The same tag is used for logRequest and logResponse, so the two log entries can be
        // paired.
        val REQUEST_TAG = "loadUpglideDoubleStream"

        // 构建请求参数
        val param = buildQueryParam(groupId, imageId, isFirstFilled, reqId, loadType, originLabelId, extraGroupIds, pageNo, adManager)
        // 记录请求日志
        UiNetLogger.logRequest(REQUEST_TAG, param)

        // This start time feeds the server-cost log, the failure trace and both cost logs.
        val requestStartTime = System.currentTimeMillis()
        PictorialLog.logInfo("UpglideDoubleStreamRepo", "[loadUpglideDoubleStream] imageId: $imageId, pageNo: $pageNo, params: $param")

        try {
            // 调用服务端接口获取数据
            val result2 = checkNotNull(mixListService.getDoubleStream(reqId, param)) { "no double stream result" }

            // The server cost is taken here, before the result is checked, parsed or stored.
            val serverEndTime = System.currentTimeMillis()
            // 记录刷新操作的性能日志
            if (loadType == LoadType.REFRESH && pageNo == 1) {
                // The data size is read only on the first page of a refresh, and it counts raw
                // server items, including ads.
                val dataSize = result2.second.getMixSortDataList().size
                PictorialLog.logInfo("UpglideDoubleStreamRepo",
                    "[LabelRefresh-PerformanceLog] [阶段4-服务端返回] serverReturnTime: $serverEndTime, serverCost: ${serverEndTime - requestStartTime}ms, dataSize: $dataSize")
            }

            // 处理请求结果
            result2.getOrThrowWithCallback { success, code ->
                if (!success) {
                    // 解析错误代码并上报失败事件
                    val mappedErrorCode: Int = AdUtils.mapErrorCode(code)
                    // Failures are reported here with a null ad and the mapped code next to the
                    // raw one.
                    AdStatReporter2.reportSkip(null, position, mappedErrorCode, code, 0, "2")
                    // The trace receives the request id and start time, so the failure can be
                    // matched to this request.
                    AdTraceTracker.observeRequestFailure(null, code, reqId, requestStartTime, "REQ_AD_UPGLIDE_DOUBLE_STREAM")
                }
            }

            // 记录请求结果
            val ret: Int = result2.first.ret
            val msg: String = result2.first.msg
            PictorialLog.logInfo("UpglideDoubleStreamRepo", "[loadUpglideDoubleStream] imageId: $imageId, pageNo: $pageNo, baseResult ret: $ret, msg: $msg")
            UiNetLogger.logResponse(REQUEST_TAG, result2.second)

            // 解析并处理返回数据
            val resultList = parseUpglideDoubleStream(result2.second, beginTime, adManager)

            // 保存状态到数据库
            val service: IUIPictorialStatusService = UIPictorialStatusViewModel.getInstance()
            // These are the same raw items that were parsed, so group items already written per
            // group during parsing are written again here in one batch.
            val mixSortDataList = result2.second.getMixSortDataList()
            service.updateServerItemsToDB(
                ConvertHelper.toStatusListFromMixSort(mixSortDataList),
                false,
                "RealtimeLoadRepo",
                null
            )

            // 记录最终结果
            PictorialLog.logInfo("UpglideDoubleStreamRepo", "[loadUpglideDoubleStream] imageId: $imageId, pageNo: $pageNo, final resultList: ${resultList.size}")
            // Ad cards have no group list, so their titles log as null, and getOrNull(1) logs null
            // when there is only one card.
            if (resultList.isNotEmpty()) {
                val firstTitle = resultList.firstOrNull()?.groupList?.title
                PictorialLog.logInfo("UpglideDoubleStreamRepo", "[loadUpglideDoubleStream] imageId: $imageId, pageNo: $pageNo, ${"first group title: $firstTitle"}, ${"second group title: ${resultList.getOrNull(1)?.groupList?.title}"}")
            }

            PictorialLog.logInfo("UpglideDoubleStreamRepo", "[loadUpglideDoubleStream] imageId: $imageId, pageNo: $pageNo, cost: ${System.currentTimeMillis() - requestStartTime}ms")
            return resultList
        } catch (e: Throwable) {
            // 记录异常日志
            if (e is Exception) {
                // Only Exceptions have their message logged, but every Throwable gets the cost
                // line and is rethrown, so callers, including coroutine cancellation, still see
                // the original failure.
                PictorialLog.logVerbose("UpglideDoubleStreamRepo", "[loadUpglideDoubleStream] imageId: $imageId, pageNo: $pageNo, error: ${e.message}")
            }
            PictorialLog.logInfo("UpglideDoubleStreamRepo", "[loadUpglideDoubleStream] imageId: $imageId, pageNo: $pageNo, cost: ${System.currentTimeMillis() - requestStartTime}ms")
            throw e
        }
    }

    /**
     * 解析全刷双流数据
     * @param mixStream 服务端返回的全刷双流数据
     * @param beginTime 开始时间戳
     * @param adManager 广告管理器
     * @return List<FeedCardData> 解析后的卡片数据列表
     */
    private fun parseUpglideDoubleStream(
        mixStream: UpglideDoubleStream,
        beginTime: Long,
        adManager: UpglideAdManager?
    ): List<FeedCardData> {
        // Cards are appended in server order, and one server item may yield zero, one or several
        // cards.
        val resultList = ArrayList<FeedCardData>()

        // 获取混合排序数据列表
        val mixSortDataList = mixStream.getMixSortDataList()
        // The request context is built once and shared by every ad item in this page.
        val baseRequest: BaseRequest2? = adManager?.buildContext()

        // 处理每条数据
        for (i in mixSortDataList.indices) {
            // The index i is the position in the server list, not in resultList, and it is what
            // addFeedAdNative turns into the ad slot number.
            val mixSortData: MixSortData = mixSortDataList.get(i)
            val type: Int = mixSortData.getType()

            // 处理广告类型数据
            if (type == STREAM_ADVERTISEMENT) {
                // A failing ad item is reported and skipped, so the rest of the page still parses.
                try {
                    // 未被屏蔽时添加广告
                    if (!VerifyUtil.isVerifyMode()) {
                        // In verify mode, ad items are dropped without any report.
                        addFeedAdNative(i, type, mixSortData, adManager, baseRequest, resultList, beginTime)
                    }
                } catch (e: Throwable) {
                    // 上报广告渲染失败事件
                    AdRenderStatReporter.fireAdRenderStat("10086", System.currentTimeMillis() - beginTime, 0)
                    // The render stat uses the time since beginTime, which the caller measures
                    // from before the request.
                    PictorialLog.logInfo("UpglideDoubleStreamRepo", "addFeedAd failed =${e.message}")
                }
            } else {
                // 处理普通图片组数据
                val singleList = mutableListOf(mixSortData.getGroupUnit())

                // 保存状态到数据库
                UIPictorialStatusViewModel.getInstance().updateServerItemsToDB(
                    ConvertHelper.toStatusListFromGroups(singleList),
                    false,
                    "ImmersiveVideo",
                    null
                )

                // 将组单元转换为图片组列表
                val convert = PictorialBaseRepo.Companion.convertGroupList(
                    baseUrl = "/magazine/deep/videoStream",
                    tag = TAG,
                    dbList = singleList,
                    businessType = BusinessType.NORMAL,
                    infoStreamType = { it ->
                        ImageNodeType.REALTIME
                    },
                    initGroupTime = System.currentTimeMillis(),
                    pageDtStatistics = null,
                    filter = { false }
                )

                // 遍历转换结果，创建卡片数据
                for (pictorialGroup in convert) {
                    // Each converted group becomes its own card; the null third argument marks it
                    // as a non-ad card, so the numbering loop below skips it.
                    val groupList = GroupList.createGroup(pictorialGroup.pictorials)
                    val feedCardData = FeedCardData(groupList, type, null)

                    // 设置卡片数据属性
                    feedCardData.sortKey = mixStream.adRequestId
                    feedCardData.sortValue = mixStream.requestId
                    feedCardData.position = mixStream.isMixSort
                    feedCardData.score = mixSortData.getRecallScore()
                    feedCardData.pageState = mixStream.pageNo
                    // 打印调试信息
                    for (pictorial in pictorialGroup.pictorials) {
                        // This is debug logging of counts only; it does not change the card.
                        PictorialLog.logDebug(
                            "UpglideDoubleStreamRepo", "[parseUpglideDoubleStream] " +
                                    "imageId ${pictorial.imageId}  groupId ${pictorial.groupId}  " +
                                    "commentCnt ${pictorial.commentCount}  likeCnt ${pictorial.likeCount} liked ${pictorial.isLiked}"
                        )
                    }
                    resultList.add(feedCardData)
                }
            }
        }

        // 为广告卡片设置唯一广告位置
        var uniqueAdPos = 0
        // Ads are numbered from 1 in card order; for example, cards [group, ad, group, ad] give ad
        // positions 1 and 2 at indices 1 and 3.
        for (i in resultList.indices) {
            val feedCardData = resultList.get(i)
            val uniqueAd: UniqueAd? = feedCardData.uniqueAd

            if (uniqueAd != null) {
                uniqueAdPos++
                PictorialLog.logInfo("UpglideDoubleStreamRepo", "[parseUpglideDoubleStream] compute uniqueAdPos=$uniqueAdPos pos=$i adUid=${uniqueAd.b()} title=${uniqueAd.n()}")
                FeedAdHelper.applyBlockingState(uniqueAd, uniqueAdPos)
            }
        }

        return resultList
    }

    /**
     * 添加广告原生视图
     * @param index 索引位置
     * @param type 数据类型
     * @param mixSortData 混合排序数据
     * @param adManager 广告管理器
     * @param baseRequest 基础请求对象
     * @param resultList 结果列表
     * @param beginTime 开始时间戳
     */
    private fun addFeedAdNative(
        index: Int,
        type: Int,
        mixSortData: MixSortData,
        adManager: UpglideAdManager?,
        baseRequest: BaseRequest2?,
        resultList: MutableList<FeedCardData>,
        beginTime: Long
    ) {
        // With no manager or no context, nothing is added and no render failure is reported.
        if (adManager != null && baseRequest != null) {
            val adTransparent: ByteArray = mixSortData.getAdTransparent().toByteArray()
            // The slot number is 1-based from the server index; for example, the item at index 0
            // requests slot 1.
            val requestInfo: FeedAdNative.AdRequestInfo = adManager.createAdRequestInfo(index + 1)
            val uniqueAd: UniqueAd? = adManager.adNative.addFeedAd(baseRequest, requestInfo, adTransparent)
            PictorialLog.logInfo("UpglideDoubleStreamRepo", "[addFeedAdNative] uniqueAd adUid=${uniqueAd?.b()}, requestId=${uniqueAd?.k()}, posId=${uniqueAd?.j()}, title=${uniqueAd?.n()}")
            if (uniqueAd != null) {
                val adSdkRenderData = AdSdkRenderData()
                adSdkRenderData.beginTime = beginTime
                // The render data carries beginTime so later render stats can measure from the
                // start of the request.
                resultList.add(FeedCardData(null, type, uniqueAd, adSdkRenderData))
            } else {
                // 广告请求失败，上报失败事件
                AdRenderStatReporter.fireAdRenderStat("10086", System.currentTimeMillis() - beginTime, 0)
            }
        }
    }

    /**
     * 伴生对象，包含常量
     */
    companion object {

        // 流类型常量
        const val STREAM_ADVERTISEMENT: Int = 2    // 广告流

        /**
         * This tag is passed as the tag argument of convertGroupList.
         */
        private const val TAG: String = "UpglideDoubleStreamRepo"
    }

    /** Loads the double stream, under the name the view model fetches it. */
    suspend fun fetchUpglideDoubleStream(
        groupId: String,
        imageId: String,
        isFirstFilled: Boolean,
        position: Int,
        reqId: String,
        adManager: UpglideAdManager?,
        beginTime: Long,
        loadType: LoadType,
        originLabelId: String,
        extraGroupIds: String,
        pageNo: Int
    ): List<FeedCardData> = loadUpglideDoubleStream(groupId, imageId, isFirstFilled, position, reqId, adManager, beginTime, loadType, originLabelId, extraGroupIds, pageNo)
}
