/*
 * Builds and sends the realtime slide-list request, then turns the server reply into a filtered
 * list of display groups. getImageList is the entry point. pullImpl assembles query parameters
 * through the put* helpers and a request body from the UI state, and executeNetworkRequest calls
 * the mix-list service. processRealtimeMixList then saves the server's transparent string, writes
 * status rows, converts the payload into ImageGroups, reports ad statistics and preloads media.
 * The transparent string saved under KEY_TRANSPARENT_V5_LIST is read back by putBaseParams on the
 * next request, so the two calls form a round trip. Back in getImageList the groups are flagged as
 * realtime, converted, stripped of groups lacking sub-images and deduplicated.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import api.MixListService
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.LogicException
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getOrThrowWithCallback
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.config.utils.ConfigSidHelper
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.bean.RequestBodyParams
import com.heytap.pictorial.core.bean.SlideUiReqParams
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.core.repo.v10.ConvertContext
import com.heytap.pictorial.core.repo.v10.ConvertRequest
import com.heytap.pictorial.core.repo.v10.getDataConverterFacade
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.utils.GroupUnitExtractor
import com.heytap.pictorial.core.utils.PullImageCostOptimizationHelper
import com.heytap.pictorial.core.utils.isMixSortEligible
import com.heytap.pictorial.core.utils.toSourceCode
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.core.vm.request.FilterEventTracker
import com.heytap.pictorial.core.vm.request.ReqEventTracker
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroupQuery
import com.heytap.pictorial.data.model.protobuf.response.PbRealtimeMixList
import com.heytap.pictorial.feedback.mmkv.AdControlPolicyMMKV
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.cyvirix._api.ICyviRixInfoRepoService
import com.heytap.pictorial.service.IDownloadDetect
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.slidepicture._pojo.InterestControlOptions
import com.heytap.pictorial.slidepicture.slide.ui.SlideFlagHolder
import com.heytap.pictorial.utils.AdUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.JsonCompressor
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PositionDescriptions
import com.heytap.pictorial.utils.UIControlUtil
import com.heytap.struct.webservice.opb.BaseResult
import com.heytap.pictorial.video.utils.VideoPreloadHelper
import app.slide.resource.ResourceTypeUtils
import app.imagetab.PictorialDataFactory
import app.evaluation2.EvaluationCardUtil
import com.bumptech.glide.request.target.Target
import pictorial.convert.ConvertHelper
import support.isContextAlive
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import okhttp3.RequestBody

/**
 * V10 版本的实时上拉数据加载仓库
 */
class RealtimeLoadRepoV10 {

    /**
     * Network service used for both the realtime mix list and the group query in
     * loadSpecificGroup; it is created once when this repository is constructed.
     */
    private val pullService = ApiUrls.getMainUrl().service(MixListService::class.java)
    /** 分享服务 */
    private val shareServiceLazy = lazy {
        // Resolved lazily, so the routing lookup runs on the first read of shareService, which
        // happens in putWxParams while the query is being built.
        ReadyGate.awaitInstance().build("/share/api").navigation() as ShareService
    }
    /**
     * Every read goes through the lazy holder, so the same ShareService instance is reused for all
     * later requests.
     */
    private val shareService: ShareService
        get() = shareServiceLazy.value
    /** 上拉空间信息服务 */
    private val cyviRixInfoServiceLazy = lazy {
        // Declared lazily in the same way as the share service; nothing in this class reads it.
        ReadyGate.awaitInstance().build("/cyviRix/cyviRixInfoRepoService")
            .navigation() as ICyviRixInfoRepoService
    }

    // 上拉次数（本次slide请求）
    var slideRequestCount = 0

    // 当日上拉次数
    private fun getFrequencyImages(isSlideLocked: Boolean) = try {
        (ServiceLocator.getService(IDownloadDetect::class.java)?.getTodayPullCount(
            if (isSlideLocked) {
                "light_pull_image"
            } else {
                "slide_pull_image"
            }
        ) ?: 0)
    } catch (e: Throwable) {
        // Today's pull count for one kind of pull, chosen by isSlideLocked; a missing service
        // gives 0 through the elvis, and any Throwable from the lookup also yields 0, so the
        // frequency parameter never fails the request.
        0
    }

    // 获取pull image的专用存储
    private fun getPullImagePrefs(): SharedPreferences {
        // Private preferences file that holds the transparent string between requests;
        // saveTransparentList writes it and putBaseParams reads it.
        return CoreHolder.getApplication().getSharedPreferences("pull_image", Context.MODE_PRIVATE)
    }

    /**
     * Picks the page size for a trigger from the interest control config; within this class it is
     * sent only when the trigger carries a non-default interestId.
     */
    fun resolvePullNum(triggerSource: TriggerSource): Int {
        val pullNumConfig = InterestControlOptions.getConfig()
        return when (triggerSource) {
            // A first follow request on the interest channel uses its own size; any other interest
            // channel pull uses the channel size.
            TriggerSource.INTEREST_CHANNEL_PULL ->
                if (triggerSource.isFollowFirstRequest) pullNumConfig.followChannelFirstRequest else pullNumConfig.channelPullNum
            // Both tail triggers share one branch: a subScene equal to SUB_SCENE_TAB_SWITCH (14)
            // selects continuePullNum, any other subScene selects tailPullNum.
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL,
            TriggerSource.REALTIME_SLIDE_TAIL ->
                if (triggerSource.subScene == SUB_SCENE_TAB_SWITCH) pullNumConfig.continuePullNum else pullNumConfig.tailPullNum
            // Head pulls, whether from a plain slide or a right swipe, use headPullNum.
            TriggerSource.REALTIME_SLIDE_HEAD,
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD ->
                pullNumConfig.headPullNum
            // Both automatic slide triggers share slideAutoPullNum; every trigger not listed in
            // this when falls back to a fixed 5.
            TriggerSource.REALTIME_SLIDE_AUTO,
            TriggerSource.REALTIME_SLIDE_AUTO_HEAD ->
                pullNumConfig.slideAutoPullNum
            else -> 5
        }
    }

    /**
     * Runs the parameter writers in a fixed order on one fresh QueryParam; because
     * putFrequencyParams and putInterestParams bump counters, each call changes stored state even
     * before the request is sent.
     */
    private fun buildQueryParam(
        sp: SharedPreferences,
        triggerSource: TriggerSource,
        groupId: String,
        isReturnMixSortData: Boolean,
        playedAdIds: Set<String>,
        cachedAdIds: Set<String>,
        reqId: String,
        position: Int,
        entryDirection: String
    ): QueryParam {
        val queryParam = QueryParam.build()
        putBaseParams(queryParam, sp, triggerSource, groupId)
        putFrequencyParams(queryParam)
        putInterestParams(queryParam, triggerSource)
        // Mix-sort parameters are only added when the flag is set; pullImpl passes true, so every
        // realtime request from this class carries them.
        if (isReturnMixSortData) putMixSortParams(queryParam, playedAdIds, cachedAdIds, reqId)
        putPersonalParams(queryParam)
        putRequestParams(queryParam, triggerSource, position, entryDirection)
        return queryParam
    }

    /**
     * Writes parameters every realtime request carries, regardless of trigger.
     */
    private fun putBaseParams(
        queryParam: QueryParam,
        sp: SharedPreferences,
        triggerSource: TriggerSource,
        groupId: String
    ) {
        // The transparent value is the one saved from the previous response; on a first request
        // nothing is stored, so the key is simply omitted.
        val transparent = sp.getString(KEY_TRANSPARENT_V5_LIST, null)
        if (transparent != null) {
            queryParam.put("transparent", transparent)
        }
        // The trigger is sent as a number from getPullTriggerType, not as the enum name.
        queryParam.put("pullTriggerType", getPullTriggerType(triggerSource))
        queryParam.put("groupId", groupId)
        queryParam.put("type", "1")
        // 支持的资源类型
        queryParam.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        // 增加是否是新机型的入参
        queryParam.put("newPhoneType", NewPhoneUtil.getNewPhoneType())
        // 请求实时锁屏图片时增加图片格式入参
        queryParam.put("format", "avif")
        // 儿童模式开关状态: 1=开启, 0=关闭
        queryParam.put("childrenSwitch", if (RalraRenSwitch.isEnabled()) 1 else 0)
    }

    /**
     * Ad sets are joined with commas, so {"a","b"} becomes "a,b" and an empty set is sent as an
     * empty string rather than being left out.
     */
    private fun putMixSortParams(queryParam: QueryParam, playedAdIds: Set<String>, cachedAdIds: Set<String>, reqId: String) {
        // PositionDescriptions.slideTwo is copied into a list and joined with commas; the same
        // joined string is rebuilt in reportAdGroups and reportListStat.
        val sensetypes = ArrayList(PositionDescriptions.slideTwo).joinToString(",")
        val playedAdIdsStr = playedAdIds.joinToString(",")
        val cachedAdIdsStr = cachedAdIds.joinToString(",")

        // The requestId sent here is the caller's reqId, the same id passed to the service call
        // and to all statistics for this request.
        queryParam.put("isReturnMixSort", 1)
        queryParam.put("cachedAdIds", cachedAdIdsStr)
        queryParam.put("playedAdIds", playedAdIdsStr)
        queryParam.put("requestId", reqId)
        queryParam.put("senseTypes", sensetypes)
        queryParam.put("adControl", AdControlPolicyMMKV.getSceneBlockedFlag("slide"))
    }

    /**
     * Adds parameters that depend on the trigger and on the UI position; position here is the
     * logical next position that pullImpl hands to buildQueryParam, not the raw adapter position.
     */
    private fun putRequestParams(queryParam: QueryParam, triggerSource: TriggerSource, position: Int, entryDirection: String) {

        // Cost parameters are merged in only when the optimization helper accepts this trigger;
        // recordPullCost later stores the time of each successful pull for the same helper.
        val pullHelper = PullImageCostOptimizationHelper
        if (pullHelper.shouldOptimizePull(triggerSource)) {
            queryParam.putAll(pullHelper.buildCostParams(triggerSource.triggerType))
        }

        // Only dislike-driven pulls carry the feedback parameter; which of the two stored values
        // is sent depends on isFeedbackRealtimePullIsContent.
        if (triggerSource == TriggerSource.DISLIKE_PULL) {
            CommonMMKV.let { mmkv ->
                val flag = if (mmkv.isFeedbackRealtimePullIsContent()) {
                    mmkv.getFeedbackRealtimePullDisLikeParam(true)
                } else {
                    mmkv.getFeedbackRealtimePullDisLikeParam(false)
                }
                queryParam.addParam(PARAM_DISLIKE_TRANSPARENT, flag)
            }
        }

        //支持V10 UI样式
        queryParam.addParam("supportV10Version", if (UIControlUtil.is10UIStyle()) 1 else 0)
        //支持一拖二数据组装
        queryParam.addParam(PARAM_SUPPORT_ONE_PLUS_TWO, 1)
        //请求参数下一条滑动方向
        queryParam.addParam(PARAM_NEXT_POSITION, position)
        // Entry direction is sent as the caller's string and is also passed separately into
        // SlideUiReqParams for the request body.
        queryParam.addParam(PARAM_ENTRY_DIRECTION, entryDirection)
    }

    /**
     * Sends two counters: today's combined pull count from both pull kinds, and this repository's
     * own request count.
     */
    private fun putFrequencyParams(queryParam: QueryParam) {
        // Sums both kinds of pulls; for example 3 locked pulls and 4 slide pulls today send
        // frequency=7.
        queryParam.put("frequency", getFrequencyImages(true) + getFrequencyImages(false))
        // Pre-increment, so the first request from a new repository sends frequencySlide=1, the
        // second 2, and so on; slideRequestCount is public and this class never resets it.
        queryParam.put("frequencySlide", ++slideRequestCount)
    }

    /**
     * interestId and pageSize are only sent for triggers whose interestId differs from
     * DEFAULT_ID_LONG (0); the refresh counter below is updated for every request.
     */
    private fun putInterestParams(queryParam: QueryParam, triggerSource: TriggerSource) {
        if (triggerSource.interestId != DEFAULT_ID_LONG) {
            queryParam.put("interestId", triggerSource.interestId)
            queryParam.put("pageSize", resolvePullNum(triggerSource))
        }
        val commonMMKV = CommonMMKV
            // 刷新时记录
            commonMMKV.incrementInterestRefreshNum()
            // The counter is incremented before it is read, so the value sent already counts the
            // current request.
            queryParam.addParam(PARAM_INTEREST_REFRESH_NUM, commonMMKV.getInterestRefreshNum())
            // The last selected interest scene is sent only when it differs from DEFAULT_SCENE
            // (-1).
            commonMMKV.getCurrentInterestSelectedScene()
                .takeIf { it != DEFAULT_SCENE }
                ?.let { scene ->
                    queryParam.addParam(PARAM_LAST_INTEREST_SCENE, scene)
                }
    }

    /**
     * Collects user-related parameters: the personalization flag, config sids, WeChat versions and
     * the ids of evaluation cards already shown.
     */
    private fun putPersonalParams(queryParam: QueryParam) {
        // 关闭个性化开关上报服务端
        if (!SlideFlagHolder.enabled) {
            queryParam.put("offPersonal", 1)
        }
        // sid 列表非空时才上报
        val realtimeSids = ConfigSidHelper.getRealtimeSids()
        // An empty sid list is left out entirely rather than sent as an empty value.
        if (realtimeSids.isNotEmpty()) {
            queryParam.addParam("sids", realtimeSids)
        }
        putWxParams(queryParam)
        queryParam.addParam("filterEvaluateIds", EvaluationCardUtil.getShownCard())
    }

    /**
     * Reports the WeChat SDK and API versions so the server can tailor share content.
     */
    private fun putWxParams(queryParam: QueryParam) {
        val wxSdkVersion = shareService.openSdkVersion
        val wxApiVer = shareService.getWXAppSupportAPI(BaseApplication.instance.applicationContext)
        // Both versions must be positive; if either is zero or negative, neither parameter is
        // sent.
        if (wxSdkVersion > 0 && wxApiVer > 0) {
            queryParam.addParam("wxOpenSdkVer", wxSdkVersion)
            queryParam.addParam("wxApiVer", wxApiVer)
        }
    }
    /**
     * [getImageList]
     * 加载实时数据
     */
    fun getImageList(
        triggerSource: TriggerSource,
        groupId: String,
        cachedAdIds: Set<String>,
        playedAdIds: Set<String>,
        position: Int,
        reqId: String,
        nextLogicPosition: Int,
        swipeEntryDirection: String,
        slideDataReqEntryDirection: Int,
        queueList: List<NonImmGroupList>,
        isFirstAd: Boolean
    ): Single<List<NonImmGroupList>> {
        // Public entry point: loads realtime groups and returns them as a Single. Query parameters
        // and the request body are built right away inside pullImpl on the calling thread, so the
        // counters advance when this is called, not when the Single is subscribed. Only the
        // network call and the mapping below are moved to the IO scheduler.
        PictorialLog.logDebug("RealtimeLoadRepoV10", "[getImageList] triggerSource.interestId = ${triggerSource.interestId}")
        return pullImpl(
            triggerSource,
            groupId,
            cachedAdIds,
            playedAdIds,
            position,
            reqId,
            nextLogicPosition,
            swipeEntryDirection,
            slideDataReqEntryDirection,
            queueList,
            isFirstAd
        )
            .map { groupList ->
                recordPullCost(triggerSource)

                // Flags are set on both the main pictorial list and each nested list before
                // conversion, so the flags are carried into the NonImmGroupList objects built from
                // them.
                groupList.forEach { imageGroup ->
                    markRealtimeData(imageGroup.pictorials)
                    imageGroup.nonImmGroups?.forEach { markRealtimeData(it) }
                }
                // Drops non-ad groups with fewer than two sub-images before deduplication.
                val nonImgList = convertToNonImmGroupList(groupList)
                logRealtimeData(nonImgList)
                // Keeps the first group for each groupId and imageId pair and preserves server
                // order.
                val filteredList = removeDuplicateGroups(nonImgList)
                // Logs three counts in sequence: groups from the server, groups left after the
                // sub-image filter, and groups left after deduplication.
                logRealtimeLoad(
                    groupSize = groupList.size,
                    filteredList = nonImgList.size,
                    resultSize = filteredList.size
                )
                filteredList
            }
            .subscribeOn(Dispatchers.IO.asScheduler())
    }

    /**
     * [pullImpl]
     * 拉取实时数据核心逻辑
     * 
     * 步骤：
     * 1. 构建查询参数（包括基础参数、频率参数、兴趣参数等）
     * 2. 构建请求体（包含滑动状态信息）
     * 3. 发起网络请求并处理响应
     */
    private fun pullImpl(
        triggerSource: TriggerSource,
        groupId: String,
        cachedAdIds: Set<String>,
        playedAdIds: Set<String>,
        position: Int,
        reqId: String,
        nextLogicPosition: Int,
        swipeEntryDirection: String,
        slideDataReqEntryDirection: Int,
        queueList: List<NonImmGroupList>,
        isFirstAd: Boolean
    ): Single<List<ImageGroup>> {
        // Builds everything the call needs and hands it to executeNetworkRequest.
        // nextLogicPosition goes into the query as nextPosition, while the raw position,
        // direction, queue and first-ad flag go into the request body.
        PictorialLog.logInfo(
            "RealtimeLoadRepoV10",
            "[pullImpl] triggerType = $triggerSource, groupId = $groupId, reqId=$reqId, position=$position"
        )

        // The same private preferences file supplies the transparent string that the previous
        // response stored.
        val sp = getPullImagePrefs()
        val queryParam = buildQueryParam(
            sp,
            triggerSource,
            groupId,
            true,
            playedAdIds,
            cachedAdIds,
            reqId,
            nextLogicPosition,
            swipeEntryDirection
        )
        
        // The trailing false is a fixed argument of buildForSlide for this slide request; its
        // entryDirection and reqDirection are reused later for failure tracking and conversion
        // metadata.
        val uiReqParams = SlideUiReqParams.buildForSlide(
            position,
            slideDataReqEntryDirection,
            swipeEntryDirection,
            nextLogicPosition,
            queueList,
            isFirstAd,
            false
        )
        // The UI parameters are wrapped in RequestBodyParams and serialized into the OkHttp
        // request body sent with the query.
        val renderBody = RequestBodyParams.buildRequestBody(
            RequestBodyParams(uiReqParams)
        )

        return executeNetworkRequest(
            queryParam,
            renderBody,
            reqId,
            triggerSource,
            position,
            cachedAdIds,
            uiReqParams
        )
    }

    /**
     * [executeNetworkRequest]
     * 执行网络请求并处理响应
     * 
     * 步骤：
     * 1. 记录当前时间用于计算请求耗时
     * 2. 记录请求日志
     * 3. 发起网络请求
     * 4. 记录响应日志
     * 5. 处理混合列表数据
     * 6. 返回转换后的数据
     */
    private fun executeNetworkRequest(
        queryParam: QueryParam,
        renderBody: RequestBody,
        reqId: String,
        triggerSource: TriggerSource,
        position: Int,
        cachedAdIds: Set<String>,
        uiReqParams: SlideUiReqParams
    ): Single<List<ImageGroup>> {
        // nowTime is captured after the request log and before the call; every statistic and the
        // conversion context measure from it.
        UiNetLogger.logRequest("getRealtimeList2", queryParam)
        val nowTime = System.currentTimeMillis()

        // isSuccess is captured by both the doFinally and the later map. It flips to true once
        // getOrThrowWithCallback returns, before processing, so a reply that later fails in
        // checkNotEmpty is still reported as a successful request.
        var isSuccess = false
        // The request id travels both as a service argument and inside the query's requestId from
        // putMixSortParams.
        return pullService.getRealtimeMixList(reqId, queryParam, renderBody)
            .map { response ->
                UiNetLogger.logResponse("getRealtimeList2", response)
                response
            }
            .doFinally {
                // doFinally sits upstream of the processing map, so its action runs after that map
                // has finished (on success, error or disposal) and reads the final isSuccess
                // value.
                reportListStat(
                    isSuccess,
                    position,
                    cachedAdIds,
                    reqId,
                    triggerSource,
                    nowTime
                )
            }
            .map { result: BaseResult<PbRealtimeMixList.RealtimeMixList> ->
                result.getOrThrowWithCallback { isCancelled, ret ->
                    if (!isCancelled && triggerSource.isMixSortEligible()) {
                        // Failure codes are reported to the ad statistics only for mix-sort
                        // eligible triggers and only when the callback says the request was not
                        // cancelled.
                        reportRequestResult(
                            position,
                            ret,
                            reqId,
                            nowTime
                        )
                    }
                    // Failure tracking runs for every trigger when not cancelled, tagged with the
                    // same path and directions used for the success statistics.
                    if (!isCancelled) {
                        ReqEventTracker.getInstance().trackRequestFailure(
                            path = "/magazine/v10/realtime/list",
                            ret = ret,
                            realTimeRequestId = reqId,
                            pullTriggerType = triggerSource.triggerType,
                            startTime = nowTime,
                            entryDirection = uiReqParams.entryDirection,
                            reqDirection = uiReqParams.reqDirection
                        )
                    }
                }
                
                // Reached only when getOrThrowWithCallback returned normally; if result.second is
                // null the list is empty, processRealtimeMixList and its empty check are skipped,
                // and an empty list flows on.
                isSuccess = true
                // 处理混合列表数据
                val groupList = result.second?.let { data ->
                    processRealtimeMixList(
                        data,
                        triggerSource,
                        position,
                        reqId,
                        nowTime,
                        isSuccess,
                        result.first.ret,
                        uiReqParams.entryDirection,
                        uiReqParams.reqDirection
                    )
                } ?: emptyList()
                // The request event is recorded for both the processed list and the empty-payload
                // case, using the server's return code from result.first.
                ReqEventTracker.getInstance().statReqEvent(
                    groups = groupList,
                    triggerType = triggerSource.triggerType,
                    startTime = nowTime,
                    retCode = result.first.ret,
                    apiName = "/magazine/v10/realtime/list",
                    queueName = "V10_REALTIME_QUEUE_NAME",
                    entryDirection = uiReqParams.entryDirection,
                    reqDirection = uiReqParams.reqDirection
                )
                groupList
            }
    }

    // 处理实时混合列表数据
    private fun processRealtimeMixList(
        data: PbRealtimeMixList.RealtimeMixList,
        triggerSource: TriggerSource,
        position: Int,
        reqId: String,
        startTime: Long,
        isSuccess: Boolean,
        ret: Int,
        entryDirection: String,
        reqDirection: Int
    ): List<ImageGroup> {
        // 持久化透传信息
        val serverTransparent = data.transparent
        // Stored before conversion, so the next request sends this response's transparent string
        // even if conversion or the empty check later fails.
        saveTransparentList(serverTransparent)
        // Status rows are written from the raw slide data, independent of the conversion and
        // filtering that follow.
        updateServerItems(data)
        val groupList = convertToImageGroups(data, triggerSource, startTime, ret, entryDirection, reqDirection)
        // isSuccess is already true when this runs; the Boolean that reportAdGroups returns is not
        // read here.
        reportAdGroups(groupList, position, reqId, triggerSource, isSuccess)
        // Preloading only acts for interest channel pulls and does nothing on an empty list.
        handleGroupSideEffects(triggerSource, groupList)
        // An empty converted list throws here, which turns the whole Single into an error after
        // all the side effects above have run.
        checkNotEmpty(groupList)
        return groupList
    }

    // 上报返回的广告数据，存在广告分组时返回 true
    private fun reportAdGroups(
        groupList: List<ImageGroup>,
        position: Int,
        reqId: String,
        triggerSource: TriggerSource,
        isSuccess: Boolean
    ): Boolean {
        // Starts from the caller's flag and becomes true once any ad group with pictorials is
        // found, so the result is isSuccess OR "an ad group exists".
        var result = isSuccess
        // Groups that are not ads, or ads without pictorials, are skipped and produce no ad
        // response report.
        groupList.forEach { imageGroup ->
            if (imageGroup.group.isAd() && imageGroup.pictorials.isNotEmpty()) {
                imageGroup.pictorials.forEach { data ->
                    val sensetypes = ArrayList(PositionDescriptions.slideTwo).joinToString(",")
                    // A missing mix-sort adRequestId is reported as an empty string.
                    val adRequestId = imageGroup.group.jsonData?.mixSortInfo?.adRequestId ?: ""
                    // The trace id prefers mixSortInfo and falls back to adExtraInfo; it may still
                    // be null if neither is present.
                    val traceId = imageGroup.group.jsonData?.mixSortInfo?.traceid
                        ?: imageGroup.group.jsonData?.adExtraInfo?.traceId
                    AdStatReporter2.reportAdResponse(
                        position,
                        sensetypes,
                        data,
                        3,
                        reqId,
                        adRequestId,
                        traceId,
                        -1,
                        triggerSource.toSourceCode(),
                        "2"
                    )
                }
                result = true
            }
        }
        return result
    }

    // 保存透传信息
    private fun saveTransparentList(transparent: String) {
        // apply() writes the preference asynchronously; the same value is also stored in
        // CoreSharedPrefs as the last transparent.
        getPullImagePrefs().edit().putString(KEY_TRANSPARENT_V5_LIST, transparent).apply()
        CoreSharedPrefs.getInstance().saveLastTransparent(transparent)
    }

    // 更新服务器项到数据库
    private fun updateServerItems(data: PbRealtimeMixList.RealtimeMixList) {
        // Nested slide data is flattened into single units before being turned into status
        // records, so every unit gets its own row, tagged with this response's transparent string.
        GroupUnitExtractor.flattenGroupUnits(data.slideDataList).let { flattenGroupUnitList ->
            UIPictorialStatusViewModel.instance.updateServerItemsToDB(
                ConvertHelper.toStatusListFromGroups(flattenGroupUnitList),
                false,
                "RealtimeLoadRepo",
                data.transparent
            )
        }
    }

    // 上报请求结果
    private fun reportListStat(
        isSuccess: Boolean,
        position: Int,
        cachedAdIds: Set<String>,
        reqId: String,
        triggerSource: TriggerSource,
        startTime: Long
    ) {
        // Cost time is measured from the moment captured before the request to the moment
        // doFinally runs, so it includes response processing.
        val interval = System.currentTimeMillis() - startTime
        val sensetypes = ArrayList(PositionDescriptions.slideTwo).joinToString(",")

        AdStatReporter2.reportRequestV10(
            position = position,
            requestType = sensetypes,
            costTime = interval,
            success = isSuccess,
            adSize = cachedAdIds.size,
            reqId = reqId,
            reqSceneScreen = -1,
            reqScene = triggerSource.toSourceCode(),
            queue = "2"
        )
    }

    // 上报请求失败结果
    private fun reportRequestResult(
        position: Int,
        ret: Int,
        reqId: String,
        startTime: Long
    ) {
        // The raw return code is mapped to an ad error code; both are passed on, along with the
        // raw code to the trace tracker.
        val errRet = AdUtils.mapErrorCode(ret)
        AdStatReporter2.reportSkip(null, position, errRet, ret, 0, "2")
        AdTraceTracker.observeRequestFailure(null, ret, reqId, startTime, "REQ_AD_V6_REAL_LIST")
    }

    // 转换为分组列表
    private fun convertToImageGroups(
        data: PbRealtimeMixList.RealtimeMixList,
        triggerSource: TriggerSource,
        startTime: Long,
        ret: Int,
        entryDirection: String,
        reqDirection: Int
    ): List<ImageGroup> {
        // An empty server list returns early, before the conversion context is built;
        // checkNotEmpty then throws for it.
        if (data.slideDataList.isEmpty()) {
            PictorialLog.logError("RealtimeLoadRepoV10", "[convertToImageGroups] empty list from server")
            return emptyList()
        }

        // Ad filter info from the response is forwarded to the converter through ConvertRequest.
        val adFilterInfo = data.genericExtInfo.adFilterInfo
        val extraTag = data.transparent
        val lastUpdateTime = System.currentTimeMillis()

        // The context tells the converter where the data came from and how to tag it;
        // lastUpdateTime is taken once so the update time and respTime match.
        val convertCtx = ConvertContext(
            tag = "RealtimeLoadRepoV10.realtime",
            fromInterface = "/magazine/v10/realtime/list",
            businessType = BusinessType.NORMAL
        ).apply {
            // Every node from this interface is resolved as REALTIME, whatever its content.
            nodeTypeResolver = { ImageNodeType.REALTIME }
            this.extraTag = extraTag
            this.startTime = startTime
            this.lastUpdateTime = lastUpdateTime
            // groupFilter returns false for every group while filterEnabled is set, so the
            // converter runs its filtering with this filter never matching.
            groupFilter = { false }
            filterEnabled = true
            adPosition = ConvertRequest(
                reqScene = triggerSource.toSourceCode(),
                queue = "2",
                adFilterInfo = adFilterInfo
            )
            // Request and response times are passed as strings of epoch milliseconds, with the
            // server return code as status.
            observableExtra = ObservableExtraData(
                apiName = "/magazine/v10/realtime/list",
                pullTriggerType = triggerSource.triggerType,
                status = ret,
                reqTime = startTime.toString(),
                respTime = lastUpdateTime.toString(),
                queueName = "V10_REALTIME_QUEUE_NAME",
                entryDirection = entryDirection,
                reqDirection = reqDirection
            )
        }

        // The converter facade turns the slide data into ImageGroups using the context above.
        return getDataConverterFacade().convertLocationDataList(convertCtx, data.slideDataList)
    }

    // 处理分组副作用（预加载图片和视频）
    private fun handleGroupSideEffects(triggerSource: TriggerSource, groupList: List<ImageGroup>) {
        // Image preload runs first, then video prefetch; both return at once unless the trigger is
        // INTEREST_CHANNEL_PULL.
        preloadFirstGroupImage(triggerSource, groupList)
        prefetchVideos(triggerSource, groupList)
    }

    // 上拉加载的时候，如果是兴趣，则额外加载第一张图像，且为高优先级
    private fun preloadFirstGroupImage(triggerSource: TriggerSource, groupList: List<ImageGroup>) {
        // Only interest channel pulls get this extra high-priority image preload.
        if (triggerSource != TriggerSource.INTEREST_CHANNEL_PULL) {
            return
        }
        if (groupList.isEmpty()) {
            return // 只处理第一张图像
        }
        val imageGroup = groupList.firstOrNull()
        // The comparison is true when the first group is null or its pictorial list is empty, and
        // it lets imageGroup be used as non-null below.
        if (imageGroup?.pictorials?.isEmpty() != false) {
            return // 只处理第一个 group 的第一张图像
        }

        // Only the first pictorial of the first group is preloaded.
        preloadImage(imageGroup.pictorials.first())
    }

    private fun preloadImage(data: BasePictorialData) {
        // 顶部的 activity
        val activity = PictorialActivityManager.instance.getTopActivity() ?: return
        // 检查 activity 是否仍然可用
        if (!isContextAlive(activity)) return
        if (data.urlWithScenes.isNullOrEmpty()) return

        // Glide is bound to the top activity, so the preload follows that activity's lifecycle;
        // disk caching ALL and IMMEDIATE priority push the image into cache ahead of other loads.
        Glide.with(activity)
            .load(data.urlWithScenes)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .priority(Priority.IMMEDIATE)
            .listener(
                object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide handle the failure in its usual way; nothing
                        // else is done on failure.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        PictorialLog.logDebug("RealtimeLoadRepoV10", "[preloadImage] onResourceReady imageId: ${data.imageId}")
                        // Returning false keeps Glide's normal handling; the callback only logs
                        // the id of the image that finished loading.
                        return false
                    }
                }
            )
            .preload()
    }

    /**
     * 预加载视频
     * 在请求数据回来后调用
     */
    private fun prefetchVideos(triggerSource: TriggerSource, groupList: List<ImageGroup>) {
        // Video prefetch is limited to interest channel pulls, the same condition used for the
        // image preload.
        if (triggerSource != TriggerSource.INTEREST_CHANNEL_PULL) {
            return
        }

        // Only the first three groups are checked; for example with five groups, groups four and
        // five are never prefetched.
        groupList.take(3).forEach { imageGroup ->
            if (imageGroup.pictorials.isEmpty()) return@forEach

            // 只处理每个 group 的第一张图像
            val firstData = imageGroup.pictorials.first()
            // The item must report isVideo and also be a VideoData instance, which smart-casts it
            // for preloadVideo.
            if (firstData.isVideo && firstData is VideoData) {
                preloadVideo(firstData)
            }
        }
    }



    /**
     * Queues a video URL for caching with a preload length computed for that item.
     */
    private fun preloadVideo(data: VideoData) {
        val videoPreloadLength = VideoPreloadHelper.getVideoPreloadLength(data)
        // A null fileUrl skips the video without queuing anything.
        data.fileUrl?.let { url -> VideoPreloadHelper.moveUrlToCacheQueue(url, videoPreloadLength) }
    }

    /**
     * Called from getImageList's map, so the time is recorded only when the request and conversion
     * succeeded.
     */
    private fun recordPullCost(triggerSource: TriggerSource) {
        val optimizer = PullImageCostOptimizationHelper
        // The key is the numeric trigger type from getPullTriggerType, turned into a string.
        optimizer.setLastRequestTime(getPullTriggerType(triggerSource).toString(), System.currentTimeMillis())
    }

    // 检查数据是否为空
    private fun checkNotEmpty(groupList: List<ImageGroup>) {
        // The log text refers to duplicates, but the size logged is the converted list before
        // deduplication in getImageList.
        PictorialLog.logInfo("RealtimeLoadRepoV10", "after filter duplicate: ${groupList.size}")
        if (groupList.isEmpty()) {
            // Code 5 marks an empty result; the error ends the Single so getImageList's map does
            // not run.
            throw LogicException(5, "no data from server!")
        }
    }

    //测试使用就行了，代码写死，请勿主动调用
    @Deprecated("只用于自动化测试调用，请勿主动调用")
    fun loadSpecificGroup(groupId: String?): Observable<BaseResult<PbImageGroupQuery.ImageGroupQuery>> {
        // Queries the server for one group by id and returns the raw result with request and
        // response logging.
        val param = QueryParam.build()
        var idQueryList = ""
        // Builds a one-element JSON array; for groupId "g1" the value sent is [{"groupId":"g1"}].
        try {
            val oneGroupIdJsonObject = JsonObject()
            oneGroupIdJsonObject.addProperty("groupId", groupId)

            val groupIdArray = JsonArray()
            groupIdArray.add(oneGroupIdJsonObject)
            // If anything above throws, idQueryList stays an empty string and the request is still
            // sent with it.
            idQueryList = groupIdArray.toString()
        } catch (e: Throwable) {
            PictorialLog.logInfo("RealtimeLoadRepoV10", "[loadSpecificGroup] error," + e.message)
        }
        param.addParam("imageIds-GroupIds", idQueryList)
        param.addParam("format", "avif")
        MainNetLogger.logRequest("getPreviewGroups", param)
        // The query parameters are serialized into a JSON request body rather than sent as a
        // query.
        val renderBody = JsonCompressor.createJsonRequestBody(param)
        val observable = pullService.getImageGroupListRx(renderBody)
            .map { response: BaseResult<PbImageGroupQuery.ImageGroupQuery> ->
                MainNetLogger.logResponse(
                    "getPreviewGroups",
                    response
                )
                response
            }
        // The logged stream is returned to the caller as an Observable.
        return Observable.wrap(observable)
    }

    /**
     * Sets both realtime flags on every item in the list, in place.
     */
    private fun markRealtimeData(dataList: List<BasePictorialData>) {
        dataList.forEach {
            // 标记数据来源
            it.isRealtimeData = true
            // --deal with mix sort start --
            // 标记数据来源
            it.isRealtimeMixSortData = true
            // --deal with mix sort end --
        }
    }

    /**
     * Logs one line per group from its main image's short form.
     */
    private fun logRealtimeData(dataList: List<NonImmGroupList>) {
        dataList.forEach {
            PictorialLog.logInfo("RealtimeLoadRepoV10", "[realtimeLoadData]: ${it.mainImage.toSimpleString()}")
        }
    }

    /**
     * Summary log of how many groups survived each filtering stage of one load.
     */
    private fun logRealtimeLoad(groupSize: Int, filteredList: Int, resultSize: Int) {
        PictorialLog.logInfo(
            "RealtimeLoadRepoV10",
            "------------ realtimeLoadData ------------- groupSize:${groupSize}, filteredList:${filteredList}, resultSize:${resultSize}"
        )
    }

    /**
     * Deduplicates by groupId and imageId and keeps the first occurrence. For example, groups A/1,
     * B/2, A/1 give keys "A_1", "B_2", "A_1"; the result is [A/1, B/2] and one same-id filter
     * event is recorded.
     */
    private fun removeDuplicateGroups(dataList: List<NonImmGroupList>): List<NonImmGroupList> {
        // A linked map keeps insertion order, so the surviving groups stay in server order.
        val resultMap = linkedMapOf<String, NonImmGroupList>()
        dataList.forEach {
            // 去重key
            val key = "${it.getGroupId()}_${it.getImageId()}"
            // Each duplicate after the first is reported with its main images before being
            // ignored.
            if (resultMap.containsKey(key)) {
                val mainImageList = it.mainImages
                // 统计重复的图片
                FilterEventTracker.instance.statFilterEvents(mainImageList, FilterEventTracker.FilterType.FILTER_TYPE_SAME_ID)
            }
            // putIfAbsent never replaces an earlier entry, so a later duplicate cannot overwrite
            // the first group.
            resultMap.putIfAbsent(key, it)
        }
        return resultMap.values.toList()
    }

    // 将ImageGroup转换为NonImmGroupList
    private fun convertToNonImmGroupList(groups: List<ImageGroup>): MutableList<NonImmGroupList> {
        // Converts the groups, then keeps a group only if it is a new-style ad or has at least two
        // sub-image groups.
        val pictorialList = PictorialDataFactory.toNonImmGroupLists(groups)
        val noSubImageList = mutableListOf<NonImmGroupList>()
        val resultList = mutableListOf<NonImmGroupList>()
        pictorialList.forEach {
            val subList = GroupList.convert2GroupList(it.subImages)
            // For example, a non-ad group with one sub-image group is dropped and reported, a
            // non-ad group with two is kept, and an ad is kept even with none.
            if (!it.isNewAd() && subList.size < 2) {
                PictorialLog.logInfo("RealtimeLoadRepoV10", "[convertToNonImmGroupListV101] groupId: ${it.getGroupId()}, subList: ${subList.size}}")
                FilterEventTracker.instance.statFilterEvents(it.mainImages, FilterEventTracker.FilterType.FILTER_TYPE_NO_SUB_IMAGE)
                noSubImageList.add(it)
            } else {
                resultList.add(it)
            }
        }
        PictorialLog.logInfo("RealtimeLoadRepoV10", "[convertToNonImmGroupListV101] resultList: ${resultList.size}")
        // Only the kept groups are returned; the dropped ones are not returned to any caller.
        return resultList
    }

    /**
     * Maps a trigger to the number sent as pullTriggerType and used as the cost-time key.
     */
    private fun getPullTriggerType(triggerSource: TriggerSource): Int {
        return when (triggerSource) {
            // ENTER_SLIDE, REALTIME_SLIDE_TAIL and REALTIME_SLIDE_HEAD use fixed codes 7, 4 and 5
            // here, not their own triggerType.
            TriggerSource.ENTER_SLIDE -> 7
            TriggerSource.REALTIME_SLIDE_TAIL -> 4
            TriggerSource.REALTIME_SLIDE_HEAD -> 5
            // These triggers send their own triggerType; any trigger not listed in this when is
            // sent as 1.
            TriggerSource.REALTIME_SLIDE_AUTO_HEAD,
            TriggerSource.REALTIME_SLIDE_AUTO,
            TriggerSource.REALTIME_SETTING_INTEREST,
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD,
            TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL,
            TriggerSource.DISLIKE_PULL,
            TriggerSource.REALTIME_SLIDE_INTEREST,
            TriggerSource.REALTIME_RECOMMEND,
            TriggerSource.INTEREST_CHANNEL_PULL,
            TriggerSource.INTEREST_PULL -> triggerSource.triggerType
            else -> 1
        }
    }

    companion object {
        /**
         * Preference key shared by saveTransparentList (write) and putBaseParams (read) in the
         * "pull_image" file.
         */
        private const val KEY_TRANSPARENT_V5_LIST: String = "transparent_v5_list"
        private const val PARAM_DISLIKE_TRANSPARENT: String = "disLikeTransparent"
        private const val PARAM_SUPPORT_ONE_PLUS_TWO: String = "supportOnePlusTwo"
        private const val PARAM_NEXT_POSITION: String = "nextPosition"
        private const val PARAM_ENTRY_DIRECTION: String = "entryDirection"
        /**
         * An interestId equal to this value means the trigger has no interest, so no interestId or
         * pageSize is sent.
         */
        private const val DEFAULT_ID_LONG: Long = 0L
        /**
         * A tail trigger whose subScene equals this value uses the continue-pull page size in
         * resolvePullNum.
         */
        private const val SUB_SCENE_TAB_SWITCH: Int = 14
        private const val PARAM_INTEREST_REFRESH_NUM: String = "interestRefreshNum"
        private const val PARAM_LAST_INTEREST_SCENE: String = "lastInterestScene"
        /**
         * A current interest scene equal to this value is not sent as lastInterestScene.
         */
        private const val DEFAULT_SCENE: Int = -1
    }

}
