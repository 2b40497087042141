/*
 * Loads one ad for a placement id by checking the request and its strategy, sending the request to
 * every matching channel on background threads, pooling what they return and giving the caller one
 * ad from the pool. loadAd drives the flow: it verifies the request and fetches the strategy, then
 * either reads the pool directly (cache-only) or runs loadAdOnline, waits on a latch and takes an
 * ad from AdPoolCache. Subclasses supply the accepted placement types, the conversion to AD and
 * the success callback. A TimeoutChecker per request lets only the first of success, error or
 * timer reach the listener, and a late success goes back into the pool. Preloads use the same
 * online path without waiting, guarded by a per-posId flag shared across instances, and statistics
 * are reported asynchronously at the end of each request.
 */
package com.ixtavio.overseas.ad.entry.nv.api.pro

import android.content.Context
import android.text.TextUtils
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.ad.overseas.base.utils.CommonUtils
import com.ixtavio.overseas.ad.api.AdCallbackThreadType
import com.ixtavio.overseas.ad.api.AdInitCallbacks
import com.ixtavio.overseas.ad.api.AdRequestType
import com.ixtavio.overseas.ad.api.IBaseAdListener
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.BaseChannelLoaderPro.LoaderRecord
import com.ixtavio.overseas.ad.api.pro.TraceUtil
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.context.ReqContext
import com.ixtavio.overseas.ad.api.pro.exception.BaseException
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.exception.InnerException
import com.ixtavio.overseas.ad.api.pro.exception.PoolException
import com.ixtavio.overseas.ad.api.pro.exception.StrategyException
import com.ixtavio.overseas.ad.api.pro.exception.VerifyException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.pro.response.ResultInfo
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.mix.api.ivt.IVTSDKInitializer
import com.ixtavio.overseas.ad.biz.mix.api.pro.MixChannelDiskCacheHelper
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.AdErrorResult
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.cmn.base.delegate.AdDelegate
import com.ixtavio.overseas.ad.cmn.base.manager.MainHandlerManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.entry.nv.interapi.NativeAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.cache.AdPoolCache
import com.ixtavio.overseas.ad.entry.nv.interapi.cache.AdPoolCacheHelper
import com.ixtavio.overseas.ad.strategy.api.AdSourceUtils
import com.ixtavio.overseas.ad.strategy.api.AdStrategyManager
import com.ixtavio.overseas.ad.strategy.api.cloudconfig.CloudConfigSwitch
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData
import executor.BackgroundExecutor
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Base for loaders bound to one posId; LISTENER receives the error callback from this class, and
 * AD is the subclass's converted ad type. posId may be null here, but loadAd rejects an empty one
 * in verifyRequest before it fetches the strategy.
 */
abstract class BaseAdLoaderPro<LISTENER : IBaseAdListener, AD>(
    val context: Context?,
    val posId: String?,
    val listener: LISTENER?
) : NativeAdLoader {

    /**
     * Open so each subclass can label its own log lines, including those written by TimeoutChecker
     * through adLoader.tag.
     */
    open val tag = "BaseAdLoaderPro"

    companion object {


        /**
         * Passed to CloudConfigSwitch.getInt in loadAd; the returned value is what loadAdOnline
         * subtracts, as milliseconds, from its wait to leave time for the pool read.
         */
        const val TIME_AD_POOL_RESERVE = 20
        //获取广告超时时间的最大和最小值
        const val TIME_OUT_MAX = 60 * 1000
        /**
         * getTimeout clamps into [TIME_OUT_MIN, TIME_OUT_MAX], while the timer in
         * getAndStartTimeoutCheck only starts when the raw request timeout is at least
         * TIME_OUT_MIN and strictly below TIME_OUT_MAX, all in milliseconds.
         */
        const val TIME_OUT_MIN = 100

        /**
         * Shared by every loader instance: one flag per posId, set while a preload for that
         * placement runs, so two loaders for the same posId never preload at the same time.
         * Entries are created in init and never removed here.
         */
        val preloadingMark = ConcurrentHashMap<String, AtomicBoolean>()

        /**
         * Span names passed to TraceUtil; EXEC_CHANNEL is a prefix completed with the channel
         * number and index.
         */
        object Trace {
            const val LOAD_AD = "loadAd"
            const val LOAD_AD_ONLINE = "loadAdOnline"
            const val EXEC_CHANNEL = "execChannel:"
            const val WAIT_CHANNELS = "waitChannels"
            const val GET_AD_FROM_POOL = "getAdFromPool"
            const val GET_AND_CHECK_STG = "getAndCheckStrategy"
        }

        /**
         * Keys into a request's timeStat map, each holding milliseconds. genTimeStatMap copies
         * only START through POOL into the report; the last three appear only in the debug log
         * written by statRes.
         */
        object TimeStat {
            const val START = "startCostTime"
            const val STRATEGY = "stgCostTime"
            const val CHANNELS = "channelsCostTime"
            const val LOAD = "reqCostTime"
            const val POOL = "poolCostTime"
            const val TRANSFORM = "transform"
            const val FILL_AD_INFO = "fill_ad_info"
            const val NOTIFY_SUCCESS = "notify_success"

        }

        /**
         * Keys into ReqContext.ext; POOL_RESERVE_TIME is stored as an Int in loadAd and read back
         * with a cast in loadAdOnline.
         */
        object ReqExt {
            const val POOL_RESERVE_TIME = "poolReserveTime"
        }
    }

    /**
     * putIfAbsent keeps an existing flag, so a second loader for the same posId shares the first
     * one's preload state instead of resetting it during a running preload.
     */
    init {
        posId?.let {
            preloadingMark.putIfAbsent(posId, AtomicBoolean(false))
        }
    }

    private val preloading = AtomicBoolean(false)

    /**
     * Placement types this loader can show, compared by numeric value with each channel entry,
     * both to reject a strategy in verifyRequestStyle and to choose which channels loadAdOnline
     * calls. An empty list fails every request with UN_SUPPORT_POS_TYPE.
     */
    abstract fun getPosType(): List<ChannelPlacement.PosType>

    /**
     * Converts the pooled ad into the subclass type; a VerifyException thrown here is reported to
     * the listener as VERIFY_ERROR.
     */
    @Throws(VerifyException::class)
    abstract fun transformAd(reqAdParams: ReqNativeAdParams, multipleAd: IMultipleAd): AD

    /**
     * Called only through TimeoutChecker, so it runs at most once per loadAd and never after the
     * timer has reported an error. It runs on the BackgroundExecutor thread, unlike notifyError,
     * which honours adCallbackThreadOn.
     */
    abstract fun notifySuccess(reqAdParams: ReqNativeAdParams, ad: AD)

    /**
     * Also used by TimeoutChecker to keep an ad that arrived after the timer fired.
     */
    private fun addAdIntoPool(strategy: PosIdInfoData, ad: IMultipleAd) {
        AdPoolCache.addAds(strategy, listOf<IMultipleAd>(ad))
    }

    /**
     * Stamps the request ids and type onto the pooled ad after transformAd has run; null ids
     * become empty strings.
     */
    private fun fillInfoIntoAd(req: ReqNativeAdParams, multipleAd: IMultipleAd) {
        multipleAd.mediaReqId = req.mediaReqId ?: ""
        multipleAd.reqId = req.reqId ?: ""
        multipleAd.adRequestType = req.adRequestType
        multipleAd.mediaTransparency = req.mediaTransparencyString
    }

    /**
     * Keeps the strategy's channel order, which sets the index in each channel name in
     * loadAdOnline. Example: accepted values [2] and channels with posType 1, 2, 2 keep the second
     * and third entries.
     */
    private fun filterChannelPosInfos(
        strategy: PosIdInfoData,
        posType: List<ChannelPlacement.PosType>
    ): List<ChannelPlacementInfo> {
        val expectPosTypes = mutableListOf<Int>()
        posType.forEach { expectPosTypes.add(it.value) }
        val channelPosInfoDataList = strategy.channelPosInfoDataList
        val filterList = mutableListOf<ChannelPlacementInfo>()
        channelPosInfoDataList.forEach {
            if (expectPosTypes.contains(it.posType)) {
                filterList.add(it)
            }
        }
        return filterList
    }

    /**
     * Maps an exception to a top-level category (L1) that carries its detail. Only a PoolException
     * whose code is DISK_CACHE_DATA_ENABLE also carries adCacheInfos; any throwable that is not
     * one of these types becomes INNER_ERROR with L2 OTHER and its message, or its toString when
     * the message is null.
     */
    private fun genResultInfo(t: Throwable): ResultInfo {
        return when (t) {
            is VerifyException -> ResultInfo(ResponseErr.Res.L1.VERIFY_ERROR, t.err)
            is StrategyException -> ResultInfo(ResponseErr.Res.L1.STRATEGY_ERROR, t.err)
            is ChannelException -> ResultInfo(ResponseErr.Res.L1.CHANNEL_ERROR, t.err)
            is PoolException -> {
                val info = ResultInfo(ResponseErr.Res.L1.POOL_ERROR, t.err)
                if (t.code == ResponseErr.Res.L2.Pool.DISK_CACHE_DATA_ENABLE.value) {
                    info.adCacheEnableInfo = t.adCacheInfos
                }
                info
            }
            is InnerException -> ResultInfo(ResponseErr.Res.L1.INNER_ERROR, t.err)
            else -> ResultInfo(
                ResponseErr.Res.L1.INNER_ERROR,
                t.message ?: t.toString(),
                ResponseErr.Res.L2.Inner.OTHER
            )
        }
    }

    /**
     * Builds the report detail in a fixed order: costTime first, then the five stages, each 0 when
     * that stage never ran. Example: a failure in the strategy check leaves CHANNELS, LOAD and
     * POOL at 0.
     */
    private fun genTimeStatMap(dur: Long, timeStat: Map<String, Long>): Map<String, Long> {
        val map = LinkedHashMap<String, Long>()
        map["costTime"] = dur
        map[TimeStat.START] = timeStat[TimeStat.START] ?: 0L
        map[TimeStat.STRATEGY] = timeStat[TimeStat.STRATEGY] ?: 0L
        map[TimeStat.CHANNELS] = timeStat[TimeStat.CHANNELS] ?: 0L
        map[TimeStat.LOAD] = timeStat[TimeStat.LOAD] ?: 0L
        map[TimeStat.POOL] = timeStat[TimeStat.POOL] ?: 0L
        return map
    }

    /**
     * On PoolException it loads disk-cached data into the pool and retries once with initDiskCache
     * false, so the recursion stops at depth two. If initDiskCacheIntoPool returns false or the
     * retry also fails, the exception propagates. The lookup uses this loader's posId, not the
     * posId in the strategy.
     */
    private fun getAdFromPool(reqContext: ReqContext, initDiskCache: Boolean = true): Pair<IMultipleAd,String> {
        OverseasAdLoaderLogger.d(tag, "getAdFromPool:${reqContext.posIdInfoData.posId},$initDiskCache")
        TraceUtil.traceStart(Trace.GET_AD_FROM_POOL)
        try {
            return AdPoolCache.getAd(posId!!)
        } catch (e: PoolException) {
            //初始化磁盘数据到缓存池，只试一次。
            if (initDiskCache && MixChannelDiskCacheHelper.initDiskCacheIntoPool(reqContext.posIdInfoData)) {
                return getAdFromPool(reqContext, false)
            } else {
                throw e
            }
        } finally {
            // Runs on success and on failure, and in both calls when a retry happens; the delayed
            // check in preloadAdWhenAdLoad decides whether a refill is needed.
            if(reqContext.posIdInfoData.preloadWhenLoad){
                //广告请求后再起预拉取
                preloadAdWhenAdLoad(reqContext)
            }
            TraceUtil.traceEnd(Trace.GET_AD_FROM_POOL)
        }
    }

    /**
     * Creates the per-request guard and, only when reqTimeout lies in [TIME_OUT_MIN,
     * TIME_OUT_MAX), a coroutine that reports GET_CACHE_POOL_TIMEOUT after reqTimeout ms. It uses
     * the raw request timeout, not the clamped value from getTimeout, so a timeout of 0 or 60000
     * starts no timer. The coroutine is not cancelled on success; its notifyError is then dropped
     * because the checker's flag is already set.
     */
    private fun getAndStartTimeoutCheck(
        adLoader: BaseAdLoaderPro<LISTENER, AD>,
        params: ReqNativeAdParams,
        startTime: Long,
        reqTimeout: Long
    ): TimeoutChecker<LISTENER, AD> {
        val timeoutChecker = TimeoutChecker(adLoader, startTime, reqTimeout)
        if (reqTimeout >= TIME_OUT_MIN && reqTimeout < TIME_OUT_MAX) {
            CoroutineScope(Dispatchers.IO).launch {
                delay(reqTimeout)
                //如果超时时间到了。
                timeoutChecker.notifyError(
                    context = null,
                    reqAdParams = params,
                    responseInfo = genResultInfo(
                        genMediaRequestTimeoutException(
                            reqTimeout, System
                                .currentTimeMillis() - startTime
                        )
                    ),
                    posIdInfoData = null
                )
            }
        }
        return timeoutChecker
    }

    /**
     * Fetches the strategy and rejects it in this order: no channels, user protection based on the
     * app's active time, frequency limit, then no channel of an accepted placement type. Only a
     * strategy that passes all four checks is saved through AdPoolCacheHelper. Each rejection is a
     * StrategyException and is reported as STRATEGY_ERROR.
     */
    private fun getAndCheckStrategy(params: ReqNativeAdParams): PosIdInfoData {
        TraceUtil.traceStart(Trace.GET_AND_CHECK_STG)
        val posIdInfoData = AdStrategyManager.getInstance().getPosIdInfoDataNew(posId!!)
        if (CommonUtils.isEmpty(posIdInfoData.channelPosInfoDataList)) {
            throw StrategyException(
                ResponseErr.Res.L2.Strategy.NO_CHANNEL,
                "empty channel list:${posIdInfoData.channelPosInfoDataList}"
            )
        }
        if (AdSourceUtils.isUserProtected(
                posIdInfoData,
                AppManager.getInstanceLazy().activeTime
            )
        ) {
            throw StrategyException(ResponseErr.Res.L2.Strategy.STRATEGY_REJECT_USER_PROTECTION)
        }

        if (!AdDelegate.canRequestAd(AppContextHolder.getContext(), posIdInfoData)) {
            throw StrategyException(ResponseErr.Res.L2.Strategy.STRATEGY_REJECT_BY_FREQUENCY)
        }
        verifyRequestStyle(params, posIdInfoData)
        AdPoolCacheHelper.saveStrategy(posIdInfoData)
        TraceUtil.traceEnd(Trace.GET_AND_CHECK_STG)
        return posIdInfoData
    }

    /**
     * Uses the smaller of the request and strategy timeouts when the request gives a positive one,
     * otherwise the strategy's, then clamps the result to the min and max. Example: request 3000
     * and strategy 5000 give 3000; request 0 and strategy 50 give 100; request 90000 and strategy
     * 70000 give 60000.
     */
    private fun getTimeout(reqContext: ReqContext): Long {
        val configuredTimeout = if (reqContext.requestAdParams.timeout > 0) {
            min(reqContext.requestAdParams.timeout, reqContext.posIdInfoData.timeout)
        } else {
            reqContext.posIdInfoData.timeout
        }
        val timeout = if (configuredTimeout <= TIME_OUT_MIN) {
            TIME_OUT_MIN
        } else if (configuredTimeout >= TIME_OUT_MAX) {
            TIME_OUT_MAX
        } else {
            configuredTimeout
        }
        return timeout.toLong()
    }

    /**
     * Cache-only path: it starts a background refill that skips verifyRequest, already done by
     * loadAd, and then reads the pool at once without waiting for the refill. If a preload for
     * this posId is already running, no refill starts. POOL time is recorded even when the pool
     * read throws.
     */
    private fun loadAdFromCache(reqContext: ReqContext): Pair<IMultipleAd,String> {
        val startTime = System.currentTimeMillis()
        preLoadAd(reqContext, true)
        try {
            return getAdFromPool(reqContext)
        } finally {
            reqContext.timeStat[TimeStat.POOL] = System.currentTimeMillis() - startTime
        }
    }

    //请求在线广告
    private fun loadAdOnline(reqContext: ReqContext, needReturnAd: Boolean = false): Pair<IMultipleAd,String>? {
        // Submits one background task per matching channel; each task asks its channel loader for
        // an ad and adds it to the shared pool, recording BaseException failures per channel. With
        // needReturnAd false, as in preloads, it returns null right after submitting. Otherwise it
        // waits on the latch for what remains of the timeout and then takes an ad from the pool,
        // which may have been added by an earlier request.
        TraceUtil.traceStart(Trace.LOAD_AD_ONLINE)
        val channelsStartTime = System.currentTimeMillis()
        // Shared with every channel task so each can add its LoaderRecord list; a copy becomes
        // reqContext.taskRecord once the wait ends.
        val reqChannelRecord = ConcurrentHashMap<String, List<LoaderRecord>>()
        val timeout = getTimeout(reqContext)
        OverseasAdLoaderLogger.d(tag, "loadAdOnline.timeout:${timeout}")
        //过滤需要展示的渠道类型
        val filterChannelPosInfos =
            filterChannelPosInfos(reqContext.posIdInfoData, getPosType())
        if (AdLogUtils.isAdLogOpen() && filterChannelPosInfos.size != reqContext.posIdInfoData.channelPosInfoDataList.size) {
            OverseasAdLoaderLogger.d(
                tag,
                "loadAdOnline.filterChannel,\nbefore:${reqContext.posIdInfoData.channelPosInfoDataList},\nafter:${filterChannelPosInfos}"
            )
        }
        // One count per filtered entry, including the entries skipped below, so the latch reaches
        // zero only when every submitted task and every skip has counted down.
        val countDownLatch = CountDownLatch(filterChannelPosInfos.size)
        var alreadySendAdMob = false
        filterChannelPosInfos.forEachIndexed { index, channelPosData ->
            val channel = channelPosData.channel
            val channelName = "${channel}_${index}"
            // 渠道 5 每次只请求一个位置
            if (channel == 5) {
                if (alreadySendAdMob) {
                    countDownLatch.countDown()
                    return@forEachIndexed
                } else {
                    alreadySendAdMob = true
                }
            }
            val traceName = Trace.EXEC_CHANNEL + channelName
            TraceUtil.traceStart(traceName)
            // Each task gets its own request params through newBuilderWithReqId, while reqContext
            // and its channelLoadErrRecord are shared by all tasks.
            BackgroundExecutor.execute {
                try {
                    val channelLoader = AdChannelLoaderFactoryPro.getChannelLoader(channel)
                    val multipleAd = channelLoader.requestAd(
                        ChannelReqContext(
                            channelName,
                            channelPosData,
                            reqContext.requestAdParams.newBuilderWithReqId().build(),
                            reqContext.posIdInfoData,
                            reqChannelRecord
                        )
                    )
                    //汇聚到缓存池
                    addAdIntoPool(reqContext.posIdInfoData, multipleAd)
                } catch (e: Throwable) {
                    OverseasAdLoaderLogger.w(tag, "loadAdOnline.err:", e)
                    // Unexpected throwables are reported as exceptions. BaseException failures are
                    // kept by channel number for notifyError, and a later failure on the same
                    // channel number overwrites an earlier one.
                    if (e !is BaseException) {
                        EventReportUtils.reportException(
                            reqContext.requestAdParams, posId,
                            ResponseErr.ExpFrom.FROM_RES_SUB_CHANNEL, e
                        )
                    } else {
                        reqContext.channelLoadErrRecord[channel] = e
                    }
                } finally {
                    // Counting down in finally keeps the latch accurate even when the channel
                    // loader throws.
                    countDownLatch.countDown()
                }
            }
            // Ends the channel span right after submission, so it measures dispatch, not the
            // channel request itself.
            TraceUtil.traceEnd(traceName)
        }
        if (needReturnAd) {
            val costTime = System.currentTimeMillis() - reqContext.startTime
            // Only loadAd stores this value; preload contexts never reach this branch because they
            // pass needReturnAd false.
            val poolReserve = reqContext.ext[ReqExt.POOL_RESERVE_TIME] as Int
            // Leaves poolReserve ms for the pool read. Example: timeout 3000, 400 ms spent since
            // loadAd started and a reserve of 20 give a wait of 2580 ms; if 3000 ms were already
            // spent, the wait is negative and the request fails with WAIT_TIME_OUT.
            val waitTime = timeout - costTime - poolReserve
            OverseasAdLoaderLogger.d(
                tag,
                "loadAdOnline.timeout:${timeout},costTime:${costTime},poolReserveTime:${poolReserve},waitTime:${waitTime}"
            )
            reqContext.timeStat[TimeStat.CHANNELS] = System.currentTimeMillis() - channelsStartTime
            val loadStartTime = System.currentTimeMillis()
            if (0 <= waitTime) {
                TraceUtil.traceStart(Trace.WAIT_CHANNELS)
                // A timed-out wait is only logged; tasks still running go on filling the pool for
                // later requests, and the pool is read anyway.
                if (!countDownLatch.await(waitTime, TimeUnit.MILLISECONDS)) {
                    OverseasAdLoaderLogger.w(tag, "loadAdOnline.waitTasks.timeout:${waitTime}")
                }
                // Copies each record list as it stands, so later additions by running tasks do not
                // change what statRes reports.
                reqContext.taskRecord.putAll(LinkedHashMap<String, List<LoaderRecord>>().also {
                    reqChannelRecord.forEach { entry -> it[entry.key] = ArrayList(entry.value) }
                })
                TraceUtil.traceEnd(Trace.WAIT_CHANNELS)
                reqContext.timeStat[TimeStat.LOAD] = System.currentTimeMillis() - loadStartTime
                val poolStartTime = System.currentTimeMillis()
                try {
                    return getAdFromPool(reqContext)
                } finally {
                    reqContext.timeStat[TimeStat.POOL] = System.currentTimeMillis() - poolStartTime
                    TraceUtil.traceEnd(Trace.LOAD_AD_ONLINE)
                }
            } else {
                throw InnerException(
                    ResponseErr.Res.L2.Inner.WAIT_TIME_OUT,
                    "loadAdOnline.timeout:${waitTime},${timeout}"
                )
            }
        } else {
            TraceUtil.traceEnd(Trace.LOAD_AD_ONLINE)
            return null
        }
    }

    /**
     * Builds the error and delivers it to the listener; it is reached only through TimeoutChecker.
     * A null context, as from the timeout timer, leaves out the channel details.
     */
    private fun notifyError(
        context: ReqContext?, params: ReqNativeAdParams,
        responseInfo: ResultInfo, posIdInfoData: PosIdInfoData?
    ) {
        var code = responseInfo.code
        var message = responseInfo.message
        // For requests other than cache-only, the per-channel errors replace the message, and the
        // first channel's code replaces the top-level code. With no channel errors, the original
        // message and code are kept.
        if (params.adRequestType != AdRequestType.REQUEST_ONLY_USE_CACHE && context != null) {
            // 把各渠道的错误明细拼入错误信息
            var first = true
            val sb = StringBuilder()
            // Example: errors for two channels take the code of whichever entry the map yields
            // first, then add one block per channel with its raw code and message.
            for ((channel, value) in context.channelLoadErrRecord) {
                if (first) {
                    code = value.code
                    sb.append(" fail to load ad, errMsg: ${value.msg} ,channel err info : \n")
                }
                first = false
                sb.append(
                    """
                           {
                                 channel:${Channel.fromValue(channel)},
                                 channel err code:${value.rawCode},
                                 channel err msg:${value.rawMsg}
                           }
                    """.trimIndent()
                )
            }
            if (sb.isNotEmpty()) {
                message = sb.toString()
            }
        }

        val adErrorResult = AdErrorResult(code, message).apply {
            posId = params.posId
            reqId = params.reqId
            adRequestType = params.adRequestType
            mediaReqId = params.mediaReqId
            // When no strategy was passed, as on timeout or an early failure, it is fetched again
            // for the report; a failure there is logged and leaves posIdInfoData null.
            var posInfo = posIdInfoData
            if (posInfo == null) {
                try {
                    posInfo =
                        AdStrategyManager.getInstance().getPosIdInfoDataNew(this.posId!!)
                } catch (e: Exception) {
                    AdLogUtils.w(tag, e)
                }
            }
            this.posIdInfoData = posInfo
        }
        val task = Runnable {
            try {
                listener?.onError(adErrorResult!!)
            } catch (e: Exception) {
                OverseasAdLoaderLogger.w(tag, "notifyError.err:", e)
            }
        }
        // Posts to the main thread only when asked to and not already on it; otherwise the
        // listener runs on the current thread, which for timer errors is an IO coroutine thread.
        // Listener exceptions are logged, not propagated.
        if (params.adCallbackThreadOn == AdCallbackThreadType.THREAD_MAIN && !CommonUtils.isMainThread()) {
            MainHandlerManager.instance.post(task)
        } else {
            task.run()
        }
    }

    //取广告后,5s后若缓存池中没有广告则预拉取广告
    private fun preloadAdWhenAdLoad(originReqContext: ReqContext) {
        // Each call starts its own coroutine, so several loads within 5000 ms each schedule a
        // check, while the preloading flag in preLoadAd keeps only one refill running at a time.
        // The new context is rebuilt through newBuilderWithReqId with type
        // SDK_INTERNAL_REQUEST_WHEN_LOAD_AD and passes true to skip verifyRequest.
        CoroutineScope(Dispatchers.IO).launch {
            delay(5000)
            if (!AdPoolCache.hasAd(posId!!)) {
                preLoadAd(
                    ReqContext(
                        requestAdParams = originReqContext.requestAdParams.newBuilderWithReqId()
                            .setAdRequestType(AdRequestType.SDK_INTERNAL_REQUEST_WHEN_LOAD_AD)
                            .build(),
                        posIdInfoData = originReqContext.posIdInfoData
                    ), true
                )
            }
        }
    }

    /**
     * Called before any checks, so rejected requests are counted too.
     */
    private fun statReq(requestAdParams: ReqNativeAdParams) {
        EventReportUtils.reportReq(posId, requestAdParams)
    }

    /**
     * Reports the outcome on an IO coroutine so the loader thread is not held up. errInfo is
     * filled only for POOL_ERROR with raw code GET_CACHE_POOL_EMPTY; it sums up each taskRecord
     * entry as key:lastNode:totalDur:code+rawCode joined by |. Example: records with dur 120 and
     * 80 ending in node N give key:N:200:code+rawCode. Any failure while building it leaves
     * errInfo null.
     */
    private fun statRes(
        params: ReqNativeAdParams, posIdInfoData: PosIdInfoData?,
        timeStat: Map<String, Long>, taskRecord: Map<String, List<LoaderRecord>>,
        multipleAd: Pair<IMultipleAd,String>? = null, resultInfo: ResultInfo, adPoolReserveTime: Int, dur: Long
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            if (AdLogUtils.isAdLogOpen()) {
                val ad = multipleAd?.first
                val securityData = multipleAd?.second
                val msg = "requestAdParams:${params}" +
                        "\nposIdInfoData:${posIdInfoData}" +
                        "\ntimeStat:${timeStat}" +
                        "\ntaskRecord:${taskRecord}" +
                        "\nresultInfo:${resultInfo}" +
                        "\ndur:${dur}" +
                        "\nmultipleAd:${ad},$securityData" +
                        "\n"
                OverseasAdLoaderLogger.d(tag, "statRes:${msg}")
            }
            val detail = genTimeStatMap(dur, timeStat)
            var errInfo: String? = null
            try {
                if (resultInfo.code == ResponseErr.Res.L1.POOL_ERROR.value && resultInfo.rawCode == ResponseErr.Res.L2.Pool.GET_CACHE_POOL_EMPTY.value) {
                    var sb = "";
                    taskRecord.forEach { (channel, records) ->
                        var channelErrInfo: String = ""
                        var costTime: Long = 0
                        var error: String = ""
                        // An entry with an empty list adds key::0: with no node and no error.
                        if (records.isNotEmpty()) {
                            records.forEach {
                                costTime += it.dur
                            }
                            val rd = records[records.size - 1]
                            channelErrInfo = rd.node.name
                            error = "${rd.exception?.code}+${rd.exception?.rawCode}"
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            sb += "|"
                        }
                        sb += "$channel:${channelErrInfo}:${costTime}:${error}"
                    }
                    errInfo = sb
                }
            } catch (e: Exception) {
            }
            EventReportUtils.reportRes(
                posId, params, posIdInfoData,
                detail, multipleAd, resultInfo, errInfo, adPoolReserveTime, IVTSDKInitializer.getIvtInitStateInfo()
            )

        }
    }

    //请求里面，最直接的轻针对可能是客户端的错误请求
    private fun verifyRequest(requestAdParams: ReqNativeAdParams) {
        // Only the first two checks reject the request. A missing mediaReqId, a missing
        // transparency string and a negative timeout are only logged; getTimeout then ignores a
        // negative timeout, since it only uses positive ones.
        if (!AdInitCallbacks.getHasStartInit()) {
            throw VerifyException(ResponseErr.Res.L2.Verify.SDK_NOT_INIT)
        }
        if (TextUtils.isEmpty(posId)) {
            throw VerifyException(
                ResponseErr.Res.L2.Verify.ILLEGAL_POS_ID,
                posId.toString()
            )
        }
        if (TextUtils.isEmpty(requestAdParams.mediaReqId)) {
            OverseasAdLoaderLogger.w(
                tag,
                "verifyRequestStyle.mediaReqId is null:${requestAdParams.mediaReqId}"
            )
        }
        if (TextUtils.isEmpty(requestAdParams.mediaTransparencyString)) {
            OverseasAdLoaderLogger.w(
                tag,
                "verifyRequestStyle.mediaTransparency is null:${requestAdParams.mediaTransparencyString}"
            )
        }
        if (requestAdParams.timeout < 0) {
            OverseasAdLoaderLogger.w(
                tag,
                "verifyRequestStyle.timeout<0:${requestAdParams.timeout}"
            )
        }
    }

    //请求里面，首先根据策略来判断能否展示某类型的广告。
    private fun verifyRequestStyle(params: ReqNativeAdParams, strategy: PosIdInfoData) {
        // Throws UN_SUPPORT_POS_TYPE when the subclass accepts no type, or when no channel in the
        // strategy matches; the second case records expected against actual and the first accepted
        // type's value.
        val posType = getPosType()
        if (posType.isEmpty()) {
            throw StrategyException(ResponseErr.Res.L2.Strategy.UN_SUPPORT_POS_TYPE)
        }
        val filterChannelInfos = filterChannelPosInfos(strategy, posType)
        if (filterChannelInfos.isNotEmpty()) {
            return
        } else {
            throw StrategyException(
                ResponseErr.Res.L2.Strategy.UN_SUPPORT_POS_TYPE,
                expected = "expected:${posType},actual:${strategy.channelPosInfoDataList}",
                value = posType[0].value
            )
        }
    }

    /**
     * Entry point for a single ad. On the caller's thread it rebuilds the params with this
     * loader's posId, starts the timeout guard and reports the request; everything else runs on
     * BackgroundExecutor. Each outcome goes through the TimeoutChecker and is then reported by
     * statRes.
     */
    override fun loadAd(reqAdParams: ReqNativeAdParams?) {
        val startTime = System.currentTimeMillis()
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.d(tag, "loadAd: posId:${posId}, ${reqAdParams}")
        }
        // A null request gets default params; otherwise the caller's params are copied through
        // newBuilderWithReqId, and this loader's posId always replaces the caller's.
        val params = if (reqAdParams == null) {
            ReqNativeAdParams.Builder().setPosId(posId).build()
        } else {
            reqAdParams.newBuilderWithReqId().setPosId(posId).build()
        }
        val timeoutChecker =
            getAndStartTimeoutCheck(this, params, startTime, (reqAdParams?.timeout ?: 0).toLong())
        statReq(params)
        BackgroundExecutor.execute {
            TraceUtil.traceStart(Trace.LOAD_AD)
            val timeStat = mutableMapOf<String, Long>()
            val taskRecord = mutableMapOf<String, List<LoaderRecord>>()
            // Read once per request and also reported by statRes.
            val adPoolReserveTime = CloudConfigSwitch.getInt(TIME_AD_POOL_RESERVE)
            var reqTimeDurtion = 0L
            var reqContext: ReqContext? = null
            var posIdInfoData: PosIdInfoData? = null
            var adPairPro: Pair<IMultipleAd,String>? = null
            var resultInfo: ResultInfo? = null
            try {
                // START is the delay between the call and the start of this task.
                timeStat[TimeStat.START] = System.currentTimeMillis() - startTime
                val startStg = System.currentTimeMillis()
                verifyRequest(params)
                posIdInfoData = getAndCheckStrategy(params)
                timeStat[TimeStat.STRATEGY] = System.currentTimeMillis() - startStg
                reqContext =
                    ReqContext(params, posIdInfoData, startTime, timeStat, taskRecord)
                reqContext.ext[ReqExt.POOL_RESERVE_TIME] = adPoolReserveTime
                // Only cache-only, normal and auto-display requests return an ad here; any other
                // type, including REQUEST_PRELOAD, fails with ILLEGAL_REQUEST_TYPE.
                adPairPro = when (params.adRequestType) {
                    AdRequestType.REQUEST_ONLY_USE_CACHE -> loadAdFromCache(reqContext)
                    AdRequestType.REQUEST_NORMAL ->
                        loadAdOnline(reqContext, true)
                    AdRequestType.SDK_INTERNAL_REQUEST_AUTO_DISPLAY ->
                        loadAdOnline(reqContext, true)
                    else -> throw VerifyException(
                        ResponseErr.Res.L2.Verify.ILLEGAL_REQUEST_TYPE,
                        "un-support type:${params.adRequestType.value}"
                    )
                }
                val startTransform = System.currentTimeMillis()
                // Conversion runs before the ids are stamped on the pooled ad.
                val transformAd = transformAd(params, adPairPro!!.first)
                timeStat[TimeStat.TRANSFORM] = System.currentTimeMillis() - startTransform
                val startFill = System.currentTimeMillis()
                fillInfoIntoAd(params, adPairPro!!.first)
                timeStat[TimeStat.FILL_AD_INFO] = System.currentTimeMillis() - startFill
                // The success duration excludes the listener callback; notify time is kept
                // separately under NOTIFY_SUCCESS.
                reqTimeDurtion = System.currentTimeMillis() - startTime
                val notifyStart = System.currentTimeMillis()
                // Throws a timeout PoolException if the timer already fired; the ad is then put
                // back into the pool and the catch below records POOL_ERROR, while the listener,
                // already told of the timeout, hears nothing more.
                timeoutChecker.notifySuccess(reqContext, adPairPro!!.first, transformAd)
                timeStat[TimeStat.NOTIFY_SUCCESS] = System.currentTimeMillis() - notifyStart
                resultInfo = ResultInfo(ResponseErr.Res.L1.SUCCESS)
            } catch (e: Throwable) {
                // BaseException subclasses are expected rejections; anything else is also logged
                // and reported as an exception.
                if (e !is BaseException) {
                    OverseasAdLoaderLogger.w(tag, "loadAd.err:", e)
                    EventReportUtils.reportException(
                        params, posId, ResponseErr.ExpFrom.FROM_RES, e
                    )
                }
                resultInfo = genResultInfo(e)
                reqTimeDurtion = System.currentTimeMillis() - startTime
                timeoutChecker.notifyError(
                    reqContext,
                    params,
                    resultInfo!!,
                    posIdInfoData
                )
            } finally {
                TraceUtil.traceEnd(Trace.LOAD_AD)
                // resultInfo is set on both paths before this runs. The duration falls back to now
                // minus start only if neither path recorded it.
                statRes(
                    params, posIdInfoData, timeStat, taskRecord,
                    adPairPro, resultInfo!!, adPoolReserveTime,
                    if (reqTimeDurtion != 0L) reqTimeDurtion else System.currentTimeMillis() - startTime
                )
            }
        }

    }

    open fun synchronousPullStrategy(): Boolean = true

    /**
     * Public preload: it forces type REQUEST_PRELOAD and checks the strategy on the calling
     * thread, then hands off to the private preLoadAd, which runs verifyRequest in the background.
     * Failures reach no listener and are logged only when ad logging is on.
     */
    override fun preLoadAd(reqAdParams: ReqNativeAdParams?) {
        val startTime = System.currentTimeMillis()
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.d(tag, "preLoadAd:${reqAdParams}")
        }
        val params = if (reqAdParams == null) {
            ReqNativeAdParams.Builder()
                .setAdRequestType(AdRequestType.REQUEST_PRELOAD)
                .setPosId(posId).build()
        } else {
            reqAdParams.newBuilderWithReqId()
                .setAdRequestType(AdRequestType.REQUEST_PRELOAD)
                .setPosId(posId)
                .build()
        }
        statReq(params)
        try {
            preLoadAd(
                ReqContext(
                    requestAdParams = params,
                    posIdInfoData = getAndCheckStrategy(params),
                    startTime = startTime
                )
            )
        } catch (e: Exception) {
            if (AdLogUtils.isAdLogOpen()) {
                OverseasAdLoaderLogger.d(tag, "preLoadAd.err:${e.message}")
            }
        }
    }

    /**
     * Starts a background online load without waiting for its result, unless a preload for this
     * posId is already running, in which case the call does nothing. The flag is cleared in
     * finally so a failed preload does not block later ones. verifyParams true means verifyRequest
     * is skipped. Relies on the flag created in init for posId.
     */
    private fun preLoadAd(reqContext: ReqContext, verifyParams: Boolean = false) {
        val atomicPreloading = preloadingMark[posId]
        if (atomicPreloading!!.compareAndSet(false, true)) {
            BackgroundExecutor.execute {
                try {
                    if (!verifyParams) {
                        verifyRequest(reqContext.requestAdParams)
                    }
                    loadAdOnline(reqContext)
                } catch (e: Exception) {
                    OverseasAdLoaderLogger.w(tag, "preLoadAd failed:${e.message}")
                } finally {
                    val preloadingFlag = preloadingMark[posId]
                    preloadingFlag!!.set(false)
                }
            }
        }
    }

    /**
     * Used both for the timer's error and for a success that arrives after it; the message records
     * the requested timeout and the elapsed ms.
     */
    private fun genMediaRequestTimeoutException(reqTimeout: Long, duration: Long): PoolException {
        return PoolException(
            ResponseErr.Res.L2.Pool.GET_CACHE_POOL_TIMEOUT,
            "timeout:$reqTimeout,duration:$duration"
        )
    }

    /**
     * One per loadAd call. Its single flag lets only the first of timer error, load error or
     * success through to the loader; later error calls are dropped, and a later success is pooled
     * and turned into an exception.
     */
    private class TimeoutChecker<LISTENER : IBaseAdListener, AD>(
        val adLoader: BaseAdLoaderPro<LISTENER, AD>,
        val startTime: Long,
        val reqTimeout: Long
    ) {

        val loadAdTimeout = AtomicBoolean(false)

        fun notifyError(
            context: ReqContext?, reqAdParams: ReqNativeAdParams, responseInfo: ResultInfo,
            posIdInfoData: PosIdInfoData?
        ) {
            if (loadAdTimeout.compareAndSet(false, true)) {
                OverseasAdLoaderLogger.d(adLoader.tag, "timeoutChecker.notifyError:")
                adLoader.notifyError(context, reqAdParams, responseInfo, posIdInfoData)
            } else {
                OverseasAdLoaderLogger.d(adLoader.tag, "timeoutChecker.notifyError.called:")
                //在超时之后返回
            }
        }

        fun notifySuccess(reqContext: ReqContext, multipleAd: IMultipleAd, ad: AD) {
            if (loadAdTimeout.compareAndSet(false, true)) {
                OverseasAdLoaderLogger.d(adLoader.tag, "timeoutChecker.notifySuccess:")
                adLoader.notifySuccess(reqContext.requestAdParams, ad = ad)
            } else {
                val err = adLoader.genMediaRequestTimeoutException(
                    reqTimeout, System
                        .currentTimeMillis() - startTime
                )
                OverseasAdLoaderLogger.w(
                    adLoader.tag,
                    "timeoutChecker.notifySuccess.timeout:${err.message}"
                )
                //超时后，成功了，存入缓存。
                try {
                    adLoader.addAdIntoPool(reqContext.posIdInfoData, multipleAd)
                } catch (e: Exception) {
                    OverseasAdLoaderLogger.w(adLoader.tag, "addAdIntoPool.err:${e.message}")
                }
                // Thrown so that loadAd's catch records the request as a pool timeout even though
                // an ad was found.
                throw err
            }
        }
    }


}
