/*
 * Fetches one page of the slide double-stream feed from the mix-list service and turns it into an
 * ordered list of PictorialItem entries that mixes content groups with native ads.
 * loadDoubleStream first has buildLoadParams assemble the query from today's pull counts, the
 * stored transparent string, interest counters and share-SDK versions. It then calls the service,
 * hands the response to parseDoubleStream, which routes type-2 entries to addNativeAd and converts
 * the rest into image groups, and finally stores the response's transparent value so the next
 * buildLoadParams sends it back. slideFrequency is per-instance state that every parameter build
 * increments, so each repo counts its own requests from 1.
 */
package com.heytap.pictorial.slidepicture.doublestream.repo

import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getOrThrowWithCallback
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.config.utils.ConfigSidHelper
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.stat.AdStatReporter2
import com.heytap.pictorial.core.utils.PullImageCostOptimizationHelper
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.core.vm.ad.AdTraceTracker
import com.heytap.pictorial.data.model.protobuf.response.PbMixList
import com.heytap.pictorial.data.model.protobuf.response.PbMixSortData
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.bean.isLiked
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.service.IDoubleStreamInterface
import com.heytap.pictorial.service.IDownloadDetect
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.share._api.ShareService
import com.heytap.pictorial.slidepicture._pojo.InterestControlOptions
import com.heytap.pictorial.slidepicture.slide.ui.SlideFlagHolder
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderData
import com.heytap.pictorial.utils.AdUtils
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.NewPhoneUtil
import api.MixListService
import app.ad.param.BaseRequest2
import app.evaluation2.EvaluationCardUtil
import app.slide.resource.ResourceTypeUtils
import doublestream.DoubleStreamAdManager
import feed.item.PictorialItem
import pictorial.convert.ConvertHelper
import stats.modelstat.AdRenderStatReporter
import support.isContextAlive

/**
 * 双流请求 Repo
 *
 * - loadDoubleStream：双流接口请求
 * - parseDoubleStream：双流响应解析
 * - addNativeAd：双流广告处理
 * - preloadTopImages：TopView 图片预加载
 * - buildLoadParams：请求参数构建
 */
class DoubleStreamRepo {

    companion object
    {
        private const val TAG = "DoubleStreamRepo"
    }

    // slideFrequency 计数，从 1 开始，每次请求递增
    private var slideFrequency = 0

    /**
     * Service proxy created once, when the repo is constructed; every load goes through
     * getMixListSuspend on it.
     */
    private val api = ApiUrls.getMainUrl().service(MixListService::class.java)

    /**
     * Resolved on first use inside buildLoadParams; the cast throws if navigation returns null or
     * another type, which would fail that parameter build.
     */
    private val shareService: ShareService by lazy {
        ReadyGate.getInstance()
            .build("/share/api")
            .navigation() as ShareService
    }

    private val doubleStreamService: IDoubleStreamInterface? by lazy {
        ServiceLocator.getService(IDoubleStreamInterface::class.java)
    }

    /**
     * 双流接口请求
     * @param groupId 分组ID
     * @param isFirstFilled 是否首页填充
     * @param position 位置
     * @param reqId 请求ID
     * @param adManager 广告管理器 DoubleStreamAdManager
     */
    suspend fun loadDoubleStream(
        groupId: String,
        isFirstFilled: Boolean,
        position: Int,
        reqId: String,
        adManager: DoubleStreamAdManager?,
        requestTimestamp: Long
    ): List<PictorialItem> {
        // Every call uses this one trigger source, so the pageSize branch in buildLoadParams and
        // the last-request-time key below depend only on what SLIDE_DOUBLE_STREAM carries.
        val triggerSource = TriggerSource.SLIDE_DOUBLE_STREAM
        val sp = getPullImagePreferences()
        // Building params has side effects: it bumps slideFrequency and the interest refresh
        // counter even if the request later fails.
        val param =
            buildLoadParams(sp, triggerSource, groupId, isFirstFilled, reqId)

        UiNetLogger.logRequest("loadDoubleStream", param)
        // Shared by the failure trace inside the callback and the cost log in finally.
        val startTime = System.currentTimeMillis()
        PictorialLog.logInfo(
            TAG,
            "[loadDoubleStream] triggerType = $triggerSource, params: $param"
        )

        try {
            // The `!!` turns a null service result into a NullPointerException, which the catch
            // below logs and rethrows.
            val baseResult = api.getMixListSuspend(reqId, param)!!
            // The callback only reports: on failure it maps the error code to an ad error code and
            // records a skip at the given position plus a request-failure trace tagged
            // REQ_AD_V6_DOUBLE_STREAM.
            baseResult.getOrThrowWithCallback { success, errorCode ->
                if (!success) {
                    var adErrorCode =
                        AdUtils.mapErrorCode(errorCode)
                    AdStatReporter2.reportSkip(null, position, adErrorCode, errorCode, 0, "2")
                    AdTraceTracker.observeRequestFailure(null,
                        errorCode,
                        reqId,
                        startTime,
                        "REQ_AD_V6_DOUBLE_STREAM"
                    )
                }
            }

            UiNetLogger.logResponse("loadDoubleStream", baseResult.second)
            // Parsing happens before the transparent value is persisted, so if parsing throws,
            // nothing below runs and the next request resends the previously stored transparent.
            val doubleStreamList = parseDoubleStream(baseResult.second, requestTimestamp, adManager)
            val mixStream = baseResult.second

            // 存储 transparent
            sp.edit()
                .putString("transparent_v5_list", mixStream.transparent)
                .apply()
            // The value goes both to the "pull_image" key that buildLoadParams reads back and to
            // the core shared prefs; apply() writes the first one asynchronously.
            CoreSharedPrefs.getInstance().saveLastTransparent(mixStream.transparent)

            // 写入本地数据库
            val appendUserStatusViewModel =
                UIPictorialStatusViewModel.getInstance()
            // Writes the response-level groupsList under the "RealtimeLoadRepo" tag together with
            // transparent, separately from the per-entry writes parseDoubleStream already made
            // under "ImmersiveVideo" with no transparent.
            val ids = ConvertHelper.toStatusListFromGroups(mixStream.groupsList)
            appendUserStatusViewModel.updateServerItemsToDB(
                ids, false, "RealtimeLoadRepo", mixStream.transparent
            )

            // 预加载图片
            preloadTopImages(doubleStreamList)

            // Reached only when nothing above threw, so a failed request leaves the previous
            // timestamp for this trigger type in place.
            PullImageCostOptimizationHelper.setLastRequestTime(
                triggerSource.triggerType.toString(), System.currentTimeMillis()
            )
            // Logs the size of DefaultRepository's group list, not the size of the list being
            // returned.
            PictorialLog.logInfo(
                TAG,
                "[loadDoubleStream] groupSize:${DefaultRepository.instance.groupList.size}"
            )
            return doubleStreamList
        } catch (e: Exception) {
            // Logged at verbose level and rethrown unchanged, so callers see the original
            // exception; the finally block still logs the cost.
            PictorialLog.logVerbose(TAG, "[loadDoubleStream] error: ${e.message}")
            throw e
        } finally {
            // Runs on both success and failure, so the cost covers parsing and DB writes as well
            // as the network call.
            val cost = System.currentTimeMillis() - startTime
            PictorialLog.logInfo(
                TAG,
                "[loadDoubleStream] triggerType = $triggerSource, cost: ${cost}ms"
            )
        }
    }

    /**
     * Warms Glide's cache with the thumbnail of the first picture of at most the first six items,
     * so the slide screen can show them without waiting.
     */
    private fun preloadTopImages(groupList: List<PictorialItem>) {
        if (groupList.isNotEmpty()) {
            for ((index, item) in groupList.withIndex()) {
                if (index >= 6) {
                    break
                }
                // This stops the whole loop instead of skipping the item: for items [A, B, empty,
                // C], only A and B are preloaded.
                if (item.group.isNullOrEmpty()) {
                    break
                }
                // Looked up on every iteration; with no slide activity present, preloading ends,
                // since Glide requests here are bound to that activity.
                val activity = PictorialActivityManager.getInstance().findSlideActivity() ?: break
                val data = item.group[0] // 取第一张图片
                // A dead activity skips the current item but keeps looping, unlike the breaks
                // above.
                if (activity.isContextAlive()) {
                    if (!data.thumbUrl.isNullOrEmpty()) {
                        // ALL disk caching with IMMEDIATE priority lets the later display load hit
                        // the cache; preload() fetches without attaching to a view.
                        Glide.with(activity)
                            .load(data.thumbUrl)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.IMMEDIATE)
                            .listener(object : RequestListener<Drawable> {
                                override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    // Returning false leaves Glide's default failure handling in
                                    // place, so a failed preload is silent here.
                                    return false
                                }

                                override fun onResourceReady(
                                    resource: Drawable,
                                    model: Any,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource,
                                    isFirstResource: Boolean
                                ): Boolean {
                                    PictorialLog.logDebug(
                                        TAG,
                                        "[preloadImage] onResourceReady imageId: ${data.imageId}"
                                    )
                                    // Only logs; returning false lets Glide complete the preload
                                    // normally.
                                    return false
                                }
                            })
                            .preload()
                    }
                }
            }
        }
    }

    /**
     * Keeps the order of mixSortDataList; each entry yields zero or one ad item, or one item per
     * converted image group.
     */
    private fun parseDoubleStream(
        mixStream: PbMixList.MagzineMixList,
        requestTimestamp: Long,
        adManager: DoubleStreamAdManager?
    ): List<PictorialItem> {
        val dataList = mixStream.mixSortDataList
        val resultList = mutableListOf<PictorialItem>()
        // One ad request context per response, shared by every ad entry; null when adManager is
        // null, in which case addNativeAd adds nothing.
        val baseRequest = adManager?.buildContext()

        for ((index, mixSortData) in dataList.withIndex()) {
            val type = mixSortData.type
            // 2: 广告
            if (type == 2) {
                // Verify mode drops ad entries silently; any Throwable from one ad entry is caught
                // here, so the remaining entries still parse, and a render stat with the time
                // since requestTimestamp is fired.
                try {
                    if (!VerifyUtil.isVerifyMode()) {
                        addNativeAd(
                            index,
                            type,
                            mixSortData,
                            adManager,
                            baseRequest,
                            resultList,
                            requestTimestamp
                        )
                    }
                } catch (e: Throwable) {
                    AdRenderStatReporter.fireAdRenderStat(
                        "10086",
                        System.currentTimeMillis() - requestTimestamp,
                        0
                    )
                    PictorialLog.logInfo(TAG, "addFeedAd failed =" + e.message)
                }

            } else {
                // Wraps the entry's single groupUnit in a list so the batch status write and group
                // conversion can be reused.
                val groupUnits = mutableListOf(mixSortData.groupUnit)
                // The filter lambda below always returns this value, false.
                val androidQNoOnlineImage = false
                val appendUserStatusViewModel =
                    UIPictorialStatusViewModel.getInstance()
                val ids = ConvertHelper.toStatusListFromGroups(groupUnits)
                appendUserStatusViewModel.updateServerItemsToDB(
                    ids,
                    false,
                    "ImmersiveVideo",
                    null
                )
                // Every picture is tagged REALTIME, with the current time as its update time and
                // no transparent.
                val imageGroup = PictorialBaseRepo.convertGroupUnits(
                    fromInterface = "/magazine/deep/videoStream",
                    tag = TAG,
                    groupUnits = groupUnits,
                    businessType = BusinessType.NORMAL,
                    nodeType = { ImageNodeType.REALTIME },
                    lastUpdateTime = System.currentTimeMillis(),
                    transparent = null,
                    filter = { androidQNoOnlineImage }
                )
                for (group in imageGroup) {
                    // Each converted group becomes one item; the response-level adRequestId,
                    // requestId and isMixSort are copied onto every item, while ratio comes from
                    // this entry's recallScore.
                    val groupList = GroupList.createGroup(group.pictorials)
                    val item = PictorialItem(groupList, type, null)
                    item.extraLabel = mixStream.adRequestId
                    item.extraId = mixStream.requestId
                    item.sortIndex = mixStream.isMixSort
                    item.ratio = mixSortData.recallScore
                    for (data in group.pictorials) {
                        PictorialLog.logDebug(
                            TAG,
                            "[parseDoubleStream] imageId ${data.imageId}  groupId ${data.groupId}  commentCnt ${data.getCommentCount()}  likeCnt ${data.getLikeCount()} liked ${data.isLiked()}"
                        )
                    }
                    resultList.add(item)
                }
            }
        }
        // Example: entries [content, ad, content] give three items in that order when the ad
        // loads, and two when the ad is null, fails, or verify mode is on.
        return resultList
    }

    /**
     * 双流广告处理（使用 DoubleStreamAdManager）
     */
    private fun addNativeAd(
        index: Int,
        type: Int,
        feedBean: PbMixSortData.MixSortData,
        adManager: DoubleStreamAdManager?,
        baseRequest: BaseRequest2?,
        resultList: MutableList<PictorialItem>,
        requestTimestamp: Long
    ) {
        // If either is null the entry is dropped without firing a render stat; the stat below
        // fires only when the ad load returns null.
        if (adManager != null && baseRequest != null) {
            // The entry's ad transparent bytes are passed to the ad load unchanged.
            val transparent = feedBean.adTransparent.toByteArray()
            // Position is 1-based and counts content entries too: an ad at list index 2 is
            // requested as position 3.
            val requestInfo = adManager.createRequestInfo(index + 1)
            val feedAdNative = adManager.adNative
            val uniqueAd =
                feedAdNative.loadUniqueAd(baseRequest, requestInfo, transparent)
            PictorialLog.logInfo(
                TAG,
                "[addFeedAdNative] uniqueAd adUid=${uniqueAd?.b()}, requestId=${uniqueAd?.k()}, posId=${uniqueAd?.j()}, title=${uniqueAd?.n()}"
            )
            // beginTime records the caller's request timestamp, so render timing for this ad is
            // measured from the start of the request.
            if (uniqueAd != null) {
                val renderData = AdSdkRenderData()
                renderData.beginTime = requestTimestamp
                resultList.add(PictorialItem(null, type, uniqueAd, renderData))
            } else {
                AdRenderStatReporter.fireAdRenderStat(
                    "10086",
                    System.currentTimeMillis() - requestTimestamp,
                    0
                )
            }
        }
    }

    /**
     * Fetched from the application on every call; holds the "transparent_v5_list" key written
     * after each successful load.
     */
    fun getPullImagePreferences(): SharedPreferences {
        return CoreHolder.instance.getApplication()
            .getSharedPreferences("pull_image", Context.MODE_PRIVATE)
    }


    /**
     * 构建拉图请求参数（公共参数）
     */
    private fun buildLoadParams(
        sp: SharedPreferences,
        triggerSource: TriggerSource,
        groupId: String,
        isFirstFilled: Boolean,
        reqId: String,
        leftInventoryCount: Int = -1
    ): QueryParam {
        // Example: 3 light pulls and 4 slide pulls today give frequency 7; a missing or failing
        // download service counts as 0.
        val todayLightPull = countTodayPulls(true)
        val todaySlidePull = countTodayPulls(false)
        val frequency = todayLightPull + todaySlidePull
        val param = QueryParam.build()
        // Omitted entirely while nothing is stored yet, as on the first request.
        sp.getString("transparent_v5_list", null)?.let { transparent ->
            param.put("transparent", transparent)
        }
        param.put("pullTriggerType", triggerSource.triggerType)
        param.put("groupId", groupId)
        param.put("isFirstFilled", if (isFirstFilled) "1" else "0")
        param.put("type", "1")
        param.put("frequency", frequency)
        // Pre-increment, so the first build sends 1 and the second sends 2; the counter is not
        // persisted and restarts with each new repo instance.
        param.put("frequencySlide", ++slideFrequency)
        param.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        param.put("newPhoneType", NewPhoneUtil.getNewPhoneType())
        // interestId and pageSize are sent only for a non-zero interestId.
        if (triggerSource.interestId != 0L) {
            param.put("interestId", triggerSource.interestId)
            param.put("pageSize", getPageSize(triggerSource))
        }
        param.put("format", "avif")
        param.put("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        param.put("isReturnMixSort", 1)
        param.put("requestId", reqId)
        if (!SlideFlagHolder.enabled) {
            param.put("offPersonal", 1)
        }

        // 兴趣刷新参数
        val commonMMKV = CommonMMKV
        // Incremented before it is read, so the value sent already includes this request.
        commonMMKV.incrementInterestRefreshNum()
        param.addParam("interestRefreshNum", commonMMKV.getInterestRefreshNum())
        val lastScene = commonMMKV.getCurrentInterestSelectedScene()
        // -1 means no scene is selected, and then the key is left out.
        if (lastScene != -1) {
            param.addParam("lastInterestScene", lastScene)
        }

        val sids = ConfigSidHelper.getRealtimeSids()
        if (sids.isNotEmpty()) {
            param.addParam("sids", sids)
        }

        // 微信 OpenSDK 版本号
        val openSdkVersion = shareService.openSdkVersion
        val wxApiVersion =
            shareService.getWXAppSupportAPI(BaseApplication.getInstance().applicationContext)
        // Both WeChat version values are sent only when both are positive.
        if (openSdkVersion > 0 && wxApiVersion > 0) {
            param.addParam("wxOpenSdkVer", openSdkVersion)
            param.addParam("wxApiVer", wxApiVersion)
        }

        param.addParam("filterEvaluateIds", EvaluationCardUtil.getShownCard())

        // 按需拉图参数
        val optimizationHelper = PullImageCostOptimizationHelper
        // leftInventoryCount is never passed by loadDoubleStream, so cost params here are built
        // with the default -1.
        if (optimizationHelper.shouldOptimizePull(triggerSource)) {
            param.putAll(
                optimizationHelper.buildCostParams(triggerSource.triggerType, leftInventoryCount)
            )
        }
        return param
    }

    /**
     * A missing service, a null count, or any Throwable all yield 0, so pull-count failures never
     * block the request.
     */
    private fun countTodayPulls(light: Boolean): Int {
        return try {
            ServiceLocator.getService(IDownloadDetect::class.java)?.getTodayPullCount(
                if (light) "light_pull_image" else "slide_pull_image"
            )
        } catch (e: Throwable) {
            0
        } ?: 0
    }

    // 根据触发来源返回接口入参pageSize的值
    private fun getPageSize(triggerSource: TriggerSource): Int {
        // Maps the trigger source to one of the configured pull sizes.
        val instance = InterestControlOptions.getConfig()
        when (triggerSource) {
            TriggerSource.REALTIME_SLIDE_AUTO, TriggerSource.REALTIME_SLIDE_AUTO_HEAD -> {
                return instance.slideAutoPullNum
            }

            TriggerSource.REALTIME_SLIDE_TAIL, TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_TAIL -> {
                // Tail triggers with subScene 14 use continuePullNum; all other tail triggers use
                // tailPullNum.
                if (triggerSource.subScene == 14) {
                    return instance.continuePullNum
                } else {
                    return instance.tailPullNum
                }
            }

            TriggerSource.REALTIME_SLIDE_HEAD, TriggerSource.SWIPE_RIGHT_REALTIME_SLIDE_HEAD -> {
                return instance.headPullNum
            }

            TriggerSource.INTEREST_CHANNEL_PULL -> {
                // The first request of a follow channel uses its own size; later channel pulls use
                // channelPullNum.
                return if (triggerSource.isFollowFirstRequest) instance.followChannelFirstRequest else instance.channelPullNum
            }

            else -> {}
        }
        // Any source not matched above, such as SLIDE_DOUBLE_STREAM passed by loadDoubleStream,
        // gets 5.
        return 5
    }


}
