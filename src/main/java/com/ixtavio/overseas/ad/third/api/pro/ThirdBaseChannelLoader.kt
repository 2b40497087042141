/*
 * Gates each ad load on a one-time channel initialization, builds ThirdAdParams from the request
 * context, and turns a subclass's callback-based doRequest into a blocking result. init funnels
 * through a double-checked lock into initChannelInner, which runs channelInit on an IO coroutine
 * and blocks the caller on a shared CountDownLatch for what remains of CHANNEL_INIT_TIMEOUT;
 * isInitSuccess reports whether that latch has reached zero. requestAd validates the request,
 * stamps a start time into the context ext, and waits on a per-request latch; fillInfoIntoAd later
 * reads that stamp to compute costTime. Throwables that are not ChannelException are reported and
 * wrapped in ChannelException.
 */
package com.ixtavio.overseas.ad.third.api.pro

import android.content.Context
import android.text.TextUtils
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.AdRequestType
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.BaseChannelLoaderPro
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr.Show.Common.L2
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr.Show.Common.L3
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.OvAdInitLogger
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.delegate.AdInfoDelegate
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate
import com.ixtavio.overseas.ad.cmn.base.delegate.GdprDelegate
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import com.ixtavio.overseas.ad.third.api.ThirdAdParams
import com.ixtavio.overseas.ad.third.interapi.InnerBaseAd
import com.ixtavio.overseas.ad.third.interapi.ThirdInitTypes
import network.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 第三方渠道加载器基类：负责渠道初始化、构建请求参数并向渠道请求广告
 */
abstract class ThirdBaseChannelLoader(channel: Int) :
    BaseChannelLoaderPro<ThirdAdParams, IMultipleAd, InnerBaseAd>(channel) {
    /**
     * CHANNEL_INIT_TIMEOUT is in milliseconds and is a total budget counted from the start of
     * init, not a fresh wait per caller.
     */
    companion object {

        // 渠道等待初始化超时，这里给30秒
        const val CHANNEL_INIT_TIMEOUT = 30000L

    }

    /**
     * Keys into ChannelReqContext ext shared between buildRequest, requestAd and fillInfoIntoAd.
     */
    object ReqExt {

        const val KEY_THIRD_PARAMS = "third_params" // ExtKey,该key存放的value类型为 ThirdAdParams；参见[buildRequest]

        /**
         * Holds a Long epoch-millis value written by requestAd just before doRequest;
         * fillInfoIntoAd falls back to 0 when it is absent or not a Long.
         */
        const val KEY_THIRD_AD_REQUEST_START_TIME = "third_ad_request_start_time"
    }

    // 广告日志 Tag
    override val tag: String = "ThirdBaseChannelLoader"

    /**
     * Becomes true only after initChannelInner returns without throwing, so a failed or timed-out
     * init leaves it false and a later init call tries again; it doubles as the lock object in
     * init.
     */
    private val channelInitialized = AtomicBoolean(false)

    // 渠道是否正在初始化
    private val channelInitializing = AtomicBoolean(false)

    //初始化倒计数
    private val channelInitCountDown = CountDownLatch(1)

    /**
     * onInitSuccess releases every caller waiting in initChannelInner; onInitFailed only records
     * the error and clears the in-progress flag.
     */
    interface ChannelInitCallback {
        fun onInitSuccess()
        fun onInitFailed(e: ChannelException)
    }

    /**
     * requestAd blocks with no timeout until one of these methods is invoked or doRequest throws.
     */
    interface AdRequestCallback {
        fun onSuccess(ad: IMultipleAd)
        fun onFailed(e: ChannelException)
    }

    /**
     * An explicit argument wins; otherwise the entry for this channel is looked up in
     * ChannelInfoDelegate's map, and a miss throws CHANNEL_INIT_FAIL /
     * FAIL_TO_GET_CHANNEL_APP_INFO.
     */
    fun getChannelAppInfo(channelAppInfo: ChannelAppInfo?): ChannelAppInfo {
        val channelInfo = // 没传，就从map里拿
            channelAppInfo ?: ChannelInfoDelegate.getChannelAppInfoDataMapNew()[channel]
            ?: // 如果渠道信息获取为null
            throw ChannelException(
                L2.CHANNEL_INIT_FAIL,
                L3.Init.FAIL_TO_GET_CHANNEL_APP_INFO
            )
        return channelInfo
    }

    /**
     * No filtering here; subclasses may override.
     */
    public override fun filterAd(channelReqContext: ChannelReqContext, ad: InnerBaseAd) {
    }

    /**
     * Nothing is persisted in this base class.
     */
    override fun dataPersistence(
        channelReqContext: ChannelReqContext,
        response: IMultipleAd,
        ad: InnerBaseAd
    ) {
    }

    /**
     * load广告前，确保渠道初始化完成了（最多等待30s）
     */
    override fun initChannel(channelReqContext: ChannelReqContext) {
        if (AdLogUtils.isAdLogOpen()) {
            OvAdInitLogger.d(
                tag,
                "initChannel:" + channelInitialized.get() + "," + channelReqContext.requestAdParams.reqId + "," + channelReqContext.requestAdParams.chainId
            )
        }
        // Checks the latch rather than channelInitialized; the latch is never reset, so once
        // success has been signalled, later loads skip init entirely.
        if (!isInitSuccess()) { // 未初始化，就初始化
            init(ThirdInitTypes.InitType.LOAD_AD_INIT, null, channelReqContext)
        }
    }

    /**
     * True only after some ChannelInitCallback.onInitSuccess has run.
     */
    fun isInitSuccess(): Boolean = channelInitCountDown.count == 0L

    /**
     * 执行渠道init
     */
    @Throws(ChannelException::class)
    fun init(
        initType: ThirdInitTypes.InitType,
        channelAppInfo: ChannelAppInfo? = null,
        channelReqContext: ChannelReqContext? = null
    ): Boolean {
        if (AdLogUtils.isAdLogOpen()) {
            OvAdInitLogger.d(tag, "init:" + initType.name)
        }
        // Only the SDK-init path runs verifyChannel; load-triggered init skips it.
        if (initType == ThirdInitTypes.InitType.AD_SDK_INIT) {
            // 广告SDK初始化时校验渠道
            verifyChannel()
        }
        // Taken before the lock, so time spent waiting for another thread's init counts against
        // the 30 s budget.
        val startTime = System.currentTimeMillis()
        // Double-checked locking: the unsynchronized read avoids locking once initialized, and the
        // re-check inside stops a second thread from re-running init after the first finishes.
        if (!channelInitialized.get()) { // 未初始化
            synchronized(channelInitialized) {
                if (!channelInitialized.get()) { // 未初始化
                    // 初始化
                    initChannelInner(initType, channelAppInfo, channelReqContext, startTime)
                    // Reached only when initChannelInner returned normally, which requires the
                    // latch to have reached zero.
                    channelInitialized.set(true)
                }
            }
        }
        // Always true; failure is signalled only by ChannelException.
        return true
    }

    /**
     * Shortcut for SDK startup, which also triggers verifyChannel.
     */
    @Throws(ChannelException::class)
    fun init(): Boolean {
        return init(ThirdInitTypes.InitType.AD_SDK_INIT)
    }

    /**
     * Same as init() but hands the given ChannelAppInfo to channelInit instead of relying on the
     * map lookup.
     */
    @Throws(ChannelException::class)
    fun init(channelAppInfo: ChannelAppInfo): Boolean {
        return init(ThirdInitTypes.InitType.AD_SDK_INIT, channelAppInfo)
    }

    /**
     * Throws CHANNEL_INIT_FAIL / GDPR_FORBIDDEN whenever GdprDelegate.isGDPR() is true; otherwise
     * returns without effect.
     */
    fun verifyGDPR() {
        if (GdprDelegate.isGDPR()) { // gdpr forbidden.
            throw ChannelException(
                L2.CHANNEL_INIT_FAIL,
                "gdpr forbidden:$channel", L3.Init.GDPR_FORBIDDEN
            )
        }
    }

    /**
     * 具体的渠道init，由子类实现，初始化结果通过callback回调（子类可以使用getChannelAppInfo（）方法从ChannelInfoDelegate获取channelInfo来初始化，也可以直接使用入参ChannelInfo）
     */
    abstract fun channelInit(
        initType: ThirdInitTypes.InitType,
        channelAppInfo: ChannelAppInfo?,
        channelReqContext: ChannelReqContext?,
        callback: ChannelInitCallback
    )

    //初始化
    private fun initChannelInner(
        initType: ThirdInitTypes.InitType,
        channelAppInfo: ChannelAppInfo?,
        channelReqContext: ChannelReqContext?,
        startTime: Long
    ) {
        // Written on the coroutine or callback thread and read by the waiting caller after the
        // latch wait ends.
        var channelException: Throwable? = null
        var adPosId: String? = null
        var adRequestType: AdRequestType? = null
        var reqId: String? = null
        var chainId: String? = null

        // The context is null on the SDK-init path; these values feed only the log string.
        channelReqContext?.let {
            adPosId = channelReqContext.requestAdParams?.posId
            adRequestType = channelReqContext.requestAdParams?.adRequestType
            reqId = channelReqContext.requestAdParams?.reqId
            chainId = channelReqContext.requestAdParams?.chainId
        }
        val logStr =
            "adPosId:${adPosId},adRequestType:${adRequestType},initTYpe${initType},reqId:${reqId},chainId${chainId}\n"
        if (AdLogUtils.isAdLogOpen()) {
            OvAdInitLogger.d(tag, "initChannelInner:" + channelInitializing.get() + "," + logStr)
        }
        // 初始化
        if (channelInitializing.compareAndSet(false, true)) { //未在初始化中
            // Runs off the calling thread so that thread can block on the latch below.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    if (AdLogUtils.isAdLogOpen()) {
                        OvAdInitLogger.d(tag, "channelInit:" + logStr)
                    }
                    channelInit(initType, channelAppInfo, channelReqContext,
                        object : ChannelInitCallback {
                            // The latch is counted down before the flag is cleared, so waiters are
                            // released as soon as success is known.
                            override fun onInitSuccess() {
                                OvAdInitLogger.d(tag, "$logStr channelInit.onInitSuccess")
                                channelInitCountDown.countDown()
                                channelInitializing.set(false)
                            }

                            // The latch is not counted down here, so the waiting caller keeps
                            // waiting until its remaining time runs out and then throws this
                            // recorded exception.
                            override fun onInitFailed(e: ChannelException) {
                                OvAdInitLogger.d(tag, "$logStr channelInit.onInitFailed:${e.message}")
                                channelException = e
                                channelInitializing.set(false)
                            }
                        })
                } catch (e: Throwable) {
                    // Catches synchronous throws from channelInit, such as ClassNotFoundException
                    // when the channel SDK classes are absent.
                    OvAdInitLogger.w(tag, "$logStr channelInit.err:${e.message}")
                    channelException = e
                    channelInitializing.set(false)

                }
            }
        }
        // 等待初始化完成或超时
        val timeLeft = System.currentTimeMillis() - startTime
        // Despite its name, timeLeft is elapsed time: start 1000 and now 1200 give timeLeft 200
        // and waitTime 29800 ms.
        val waitTime = CHANNEL_INIT_TIMEOUT - timeLeft
        // A non-positive budget skips the wait and goes straight to failure; await returns false
        // on timeout.
        if (waitTime <= 0 || !(channelInitCountDown.await(
                waitTime,
                TimeUnit.MILLISECONDS
            ))
        ) {
            // Mapping: a ChannelException is rethrown as is, ClassNotFoundException becomes
            // SDK_NOT_INTEGRATION, any other throwable is reported and becomes SDK_INIT_FAIL, and
            // no recorded error means SDK_INIT_TIMEOUT.
            val exception = channelException?.let {
                if (it is ChannelException) {
                    it
                } else {
                    if (it is ClassNotFoundException) {
                        // 没有集成jar包
                        ChannelException(
                            L2.CHANNEL_INIT_FAIL,
                            L3.Init.SDK_NOT_INTEGRATION
                        )
                    } else {
                        reportChannelInitError(channelReqContext, it)
                        ChannelException(
                            L2.CHANNEL_INIT_FAIL,
                            L3.Init.SDK_INIT_FAIL
                        )
                    }
                }
            } ?: ChannelException(
                L2.CHANNEL_INIT_FAIL,
                L3.Init.SDK_INIT_TIMEOUT
            )
            OvAdInitLogger.w(tag, "$logStr initChannelInner.throw:${exception.message}", exception)
            throw exception
        }
    }

    /**
     * Copies the request fields into ThirdAdParams and also stores them under KEY_THIRD_PARAMS so
     * other code can look them up by key from the context.
     */
    override fun buildRequest(channelReqContext: ChannelReqContext): ThirdAdParams {
        val adParams = ThirdAdParams.Builder()
            .setTestDeviceList(channelReqContext.requestAdParams.testDeviceList)
            .setPosId(channelReqContext.posIdInfoData.posId)
            .setMediaReqId(channelReqContext.requestAdParams.mediaReqId)
            .setReqId(channelReqContext.requestAdParams.reqId)
            .setUseTemplate(channelReqContext.requestAdParams.isUseTemplate)
            .setChainId(channelReqContext.requestAdParams.chainId)
            .setAdWidthPixels(channelReqContext.requestAdParams.adWidthPixels)
            .setAdRequestType(channelReqContext.requestAdParams.adRequestType)
            .build()
        channelReqContext.putExt(ReqExt.KEY_THIRD_PARAMS, adParams)
        return adParams
    }

    /**
     * A null context is rejected with the same L3 code as an empty placement id.
     */
    private fun filterRequest(context: Context?, channelReqContext: ChannelReqContext) {
        if (context == null) {
            throw ChannelException(
                L2.REQUEST_FAIL,
                L3.Request.REQUEST_REJECT_NULL_PLACEMENT_ID
            )
        }
        if (TextUtils.isEmpty(channelReqContext.channelInfo.placementId)) {
            // placementId为空
            throw ChannelException(
                L2.REQUEST_FAIL,
                L3.Request.REQUEST_REJECT_NULL_PLACEMENT_ID
            )
        }

        // Reward ads on positions that disallow non-WiFi are rejected unless WiFi is currently
        // connected.
        if (!channelReqContext.posIdInfoData.allowNotWifi && OvAdStyleUtil.isRewardAd(channelReqContext.channelInfo)) {
            if (!NetworkUtils.isWifiConnected(AppContextHolder.getAppContext())) {
                throw ChannelException(
                    L2.REQUEST_FAIL,
                    L3.Request.REQUEST_REJECT_VIDEO_DUE_TO_NOT_WIFI
                )
            }
        }
    }

    /**
     * Implementations must eventually call exactly one callback method or throw; requestAd waits
     * without a timeout.
     */
    abstract fun doRequest(
        context: Context,
        channelReqContext: ChannelReqContext,
        requestParams: ThirdAdParams,
        adRequestCallback: AdRequestCallback
    )

    override fun requestAd(
        channelReqContext: ChannelReqContext,
        request: ThirdAdParams
    ): IMultipleAd {
        // These values are used only to build the log string.
        val adPosId = channelReqContext.requestAdParams.posId
        val posType = ChannelPlacement.PosType.fromValue(channelReqContext.channelInfo.posType)
        val posStyle = ChannelPlacement.PosStyle.fromValue(channelReqContext.channelInfo.posStyle)
        val adRequestType = channelReqContext.requestAdParams.adRequestType
        val reqId = channelReqContext.requestAdParams.reqId
        val chainId = channelReqContext.requestAdParams.chainId
        val logStr =
            "adPosId:${adPosId},\nposType:${posType},\nposStyle:${posStyle},\nadRequestType:${adRequestType}" +
                ",\nreqId:${reqId},chainId${chainId}\n"
        // 校验请求信息
        val context = AppContextHolder.getAppContext()
        // Validation runs before the start time is stamped, so rejected requests leave no
        // timestamp in ext.
        filterRequest(context, channelReqContext)
        channelReqContext.putExt(
            ReqExt.KEY_THIRD_AD_REQUEST_START_TIME,
            System.currentTimeMillis()
        )
        var result: IMultipleAd? = null
        var channelException: Throwable? = null
        // A fresh latch per call, so concurrent requests do not release each other.
        val countDownLatch = CountDownLatch(1)
        try {
            // 向渠道请求广告
            if (AdLogUtils.isAdLogOpen()) {
                OverseasAdLoaderLogger.d(tag, "doRequest: $logStr")
            }
            // The non-null assertion holds because filterRequest throws on a null context.
            doRequest(context!!.applicationContext, channelReqContext, request, object : AdRequestCallback {
                override fun onSuccess(ad: IMultipleAd) {
                    OverseasAdLoaderLogger.d(
                        tag,
                        "$logStr requestAd.onSuccess: costTime:" + (System.currentTimeMillis() - channelReqContext.startTime)
                    )
                    result = ad
                    countDownLatch.countDown()
                }

                override fun onFailed(e: ChannelException) {
                    OverseasAdLoaderLogger.w(
                        tag, "$logStr  requestAd.onFailed: costTime:" + (System.currentTimeMillis()
                            - channelReqContext.startTime), e
                    )
                    channelException = e
                    countDownLatch.countDown()
                }
            })

        } catch (e: Throwable) {
            // Synchronous throws from doRequest are treated like onFailed.
            channelException = e
            countDownLatch.countDown()
        }
        countDownLatch.await()
        // Non-ChannelException errors are reported and wrapped as REQUEST_BUT_EXCEPTION, using an
        // empty message when the original has none.
        channelException?.let {
            if (it !is ChannelException) {
                reportChannelLoadError(channelReqContext, it)
                // 转化为ChannelException
                throw ChannelException(
                    L2.REQUEST_FAIL,
                    it.message ?: "", L3.Request.REQUEST_BUT_EXCEPTION
                )
            }
            throw it
        }

        // Non-null when onSuccess ran, since every failure path throws above.
        return result!!
    }

    /**
     * Relies on doRequest delivering an InnerBaseAd; any other IMultipleAd raises
     * ClassCastException.
     */
    override fun parseData(channelReqContext: ChannelReqContext, response: IMultipleAd): InnerBaseAd {
        return response as InnerBaseAd
    }


    /**
     * No resources are preloaded in this base class.
     */
    override fun loadAdResource(channelReqContext: ChannelReqContext, ad: InnerBaseAd) {
    }

    /**
     * The parsed ad is returned unchanged, as InnerBaseAd already implements IMultipleAd.
     */
    override fun transformAd(
        channelReqContext: ChannelReqContext,
        ad: InnerBaseAd
    ): IMultipleAd {
        return ad
    }

    override fun fillInfoIntoAd(
        channelReqContext: ChannelReqContext,
        request: ThirdAdParams,
        ad: InnerBaseAd
    ) {
        // 填充广告所需的共有信息
        val curr = System.currentTimeMillis()
        ad.reqId = channelReqContext.requestAdParams.reqId
        val adRequestStartTime: Any? =
            channelReqContext.ext.get(ReqExt.KEY_THIRD_AD_REQUEST_START_TIME)
        // Start stamped at 1000 and curr 1450 gives costTime 450; with no stamp, costTime equals
        // curr itself.
        val costTime = curr - ((adRequestStartTime as? Long) ?: 0L)
        ad.costTime = costTime
        // Null identifiers are stored as empty strings.
        ad.placementId = channelReqContext.channelInfo.placementId ?: ""
        ad.posId = channelReqContext.posIdInfoData.posId ?: ""
        ad.chainId = channelReqContext.requestAdParams.chainId ?: ""
        ad.rankId = request.bidRankId ?: ""
        ad.obtainAdTime = curr
        ad.ecpm = channelReqContext.channelInfo.ecpm
        ad.setObtainType(AdObtainType.AD_OBTAIN_TYPE_NET)// 标识加载类型为"从后台获取"
        ad.adRequestType = channelReqContext.requestAdParams.adRequestType // 请求方式
        ad.setMediaTransparency(channelReqContext.requestAdParams.getMediaTransparencyString())
        // Built from the position id, channel, ad id, request id and the chain id carried in
        // ThirdAdParams.
        ad.traceId = ThirdAdTraceIdHelper.makeTraceId(
            channelReqContext.posIdInfoData.posId,
            channel,
            ad.adId,
            channelReqContext.requestAdParams.reqId,
            request.chainId
        )
    }

    /**
     * Returns null for a null ad; otherwise pairs the ad with its AdInfoDelegate info string.
     */
    override fun getReportShowData(
        channelReqContext: ChannelReqContext,
        ad: InnerBaseAd?
    ): Pair<IMultipleAd, String>? {
        return ad?.let {
            val adInfo = AdInfoDelegate.getAdInfo(it)
            Pair(ad, adInfo)
        }
    }

    /**
     * 上报渠道日志：渠道初始化失败
     * @param channelReqContext 上下文
     * @param throwable 异常
     */
    private fun reportChannelInitError(channelReqContext: ChannelReqContext?, throwable: Throwable) {
        // Both values may be null when init runs on the SDK-init path without a request context.
        val requestAdParams = channelReqContext?.requestAdParams
        val posId = channelReqContext?.posIdInfoData?.posId
        EventReportUtils.reportException(
            requestAdParams, posId,
            ResponseErr.ExpFrom.FROM_THIRD_CHANNEL_INIT_ERROR, RuntimeException(
                "channel init error:$channel,${throwable.javaClass.simpleName}:${throwable.message}",
                throwable
            )
        )
    }

    /**
     * 上报渠道日志：渠道加载广告失败
     * @param channelReqContext 上下文
     * @param throwable 异常
     */
    fun reportChannelLoadError(channelReqContext: ChannelReqContext, throwable: Throwable) {
        // Public, unlike reportChannelInitError, and requires a non-null context; the message
        // carries the channel and the original throwable's class and message.
        val requestAdParams = channelReqContext.requestAdParams
        EventReportUtils.reportException(
            requestAdParams, channelReqContext.posIdInfoData.posId,
            ResponseErr.ExpFrom.FROM_THIRD_CHANNEL_LOAD_ERROR, RuntimeException(
                "channel load error:$channel,${throwable.javaClass.simpleName}:${throwable.message}",
                throwable
            )
        )
    }
}
