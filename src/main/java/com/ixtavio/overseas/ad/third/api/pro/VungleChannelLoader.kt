/*
 * Connects the Vungle ads SDK to this program's channel-loading layer. channelInit checks OkHttp
 * support and initializes the SDK once. doRequest builds one VungleAdListener per request and
 * picks a banner, native, interstitial or rewarded loader from the placement's style. SDK
 * callbacks flow into that listener, which wraps the loaded ad in an InnerBaseAd, reports success
 * or failure to the AdRequestCallback, and forwards later impression, click and close events to
 * the wrapped ad's listener. Banner and rewarded requests go through thin adapter listeners that
 * delegate to the same VungleAdListener.
 */
package com.ixtavio.overseas.ad.third.api.pro

import android.content.Context
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.IRewardCallback
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.OvAdInitLogger
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.cmn.base.AdErrorResult
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo
import com.ixtavio.overseas.ad.third.api.ThirdAdParams
import com.ixtavio.overseas.ad.third.interapi.InnerBaseAd
import com.ixtavio.overseas.ad.third.interapi.OkHttpVersionChecker
import com.ixtavio.overseas.ad.third.interapi.ThirdInitTypes
import com.ixtavio.overseas.ad.third.interapi.banner.BannerInnerAd3
import com.ixtavio.overseas.ad.third.interapi.interstitial.InterstitialInnerAd2
import com.ixtavio.overseas.ad.third.interapi.nt.NativeInnerAd3
import com.ixtavio.overseas.ad.third.interapi.rewarded.RewardedInnerAd3
import com.vungle.ads.BannerAdListener
import com.vungle.ads.BaseAd
import com.vungle.ads.BaseAdListener
import com.vungle.ads.InitializationListener
import com.vungle.ads.InterstitialAd
import com.vungle.ads.NativeAd
import com.vungle.ads.RewardedAd
import com.vungle.ads.RewardedAdListener
import com.vungle.ads.VungleAdSize
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleBannerView
import com.vungle.ads.VungleError

/**
 * Singleton loader registered under the Vungle channel value; every request shares this instance,
 * so per-request state lives in each VungleAdListener.
 */
object VungleChannelLoader : ThirdBaseChannelLoader(Channel.VUNGLE.value) {
    private val tag = "VungleChannelLoader"

    /**
     * Per-request bridge for SDK callbacks. One instance serves a single load: it records timing,
     * holds the wrapped ad once loaded, and reports to adRequestCallback.
     */
    class VungleAdListener(private val mPlacementId: String,
                           private val thirdAdParams: ThirdAdParams,
                           private val channelPosInfoData: ChannelPlacementInfo,
                           private val requestStartTime: Long,
                           private val adRequestCallback: AdRequestCallback) : BaseAdListener {
        private val listenerTag = "VungleAdListener "
        /**
         * Set only after a successful, type-matching load; while null, impression, click and end
         * callbacks do nothing beyond logging.
         */
        var mInnerBaseAd: InnerBaseAd? = null
        /**
         * Filled by onAdFailedToPlay so RewardAdListener can turn it into a failure message for
         * the reward callback.
         */
        var playError: AdErrorResult? = null
        var loadError: AdErrorResult? = null
        /**
         * Stays -1 until onAdLoaded or onAdFailedToLoad stamps the time; costTime values in logs
         * and error results subtract requestStartTime from this.
         */
        var mLoadEndTime = -1L
        private val adLoadEndTime: Long
            get() = mLoadEndTime

        /**
         * Assigned by loadBannerAD; onAdLoaded needs it to build the banner wrapper, and a failed
         * load calls finishAd on it.
         */
        var vungleBannerView: VungleBannerView? = null

        override fun onAdImpression(baseAd: BaseAd) {
            OverseasAdLoaderLogger.d(tag, "$listenerTag onAdImpression >>${getBaseAdInfo(baseAd)}")
            // The exposure event is recorded before the listener is told, and listener exceptions
            // are caught and logged so they do not propagate into the SDK callback.
            mInnerBaseAd?.apply {
                EventReportUtils.recordAdExpEvent(this)
                try {
                    adListener.onAdExpose()
                } catch (e: Exception) {
                    AdLogUtils.e(tag, e)
                }
            }
        }

        override fun onAdLeftApplication(baseAd: BaseAd) {
            OverseasAdLoaderLogger.d(tag, "$listenerTag onAdLeftApplication >>${getBaseAdInfo(baseAd)}")
        }

        override fun onAdStart(baseAd: BaseAd) {
            OverseasAdLoaderLogger.d(tag, "$listenerTag onAdStart >>${getBaseAdInfo(baseAd)}")
        }

        override fun onAdClicked(baseAd: BaseAd) {
            OverseasAdLoaderLogger.d(tag, "$listenerTag onAdClicked >>${getBaseAdInfo(baseAd)}")
            // Click reporting runs through onThirdAdClicked before the wrapped ad's listener
            // receives onAdClick.
            mInnerBaseAd?.apply {
                onThirdAdClicked(this)

                try {
                    adListener.onAdClick()
                } catch (e: Exception) {
                    AdLogUtils.e(tag, e)
                }
            }
        }

        override fun onAdEnd(baseAd: BaseAd) {
            OverseasAdLoaderLogger.d(tag, "$listenerTag onAdEnd >>${getBaseAdInfo(baseAd)}")
            // Close and dismiss are sent together in that order, inside one try block, so an
            // exception from onAdClose skips onAdDismissed.
            mInnerBaseAd?.apply {
                try {
                    adListener.onAdClose()
                    adListener.onAdDismissed()
                } catch (e: Exception) {
                    AdLogUtils.e(tag, e)
                }
                // The wrapper is destroyed after the listener calls, even when they throw, because
                // the catch only logs.
                destroy()
            }
        }

        /**
         * 广告加载失败
         */
        override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
            // Stamped first so costTime in later logs measures request to failure.
            mLoadEndTime = System.currentTimeMillis()
            val exceptionCode = adError.code
            val errMsg = "exceptionCode: ${exceptionCode} err:${adError.localizedMessage}"
            // Keeps the SDK's own error code alongside the channel error code, for example SDK
            // code 1 with message text becomes "exceptionCode: 1 err:...".
            val exception = ChannelException(ResponseErr.Show.Vungle.L2.VUNGLE_CALLBACK_FAIL, exceptionCode, errMsg)
            adRequestCallback.onFailed(exception)
            vungleBannerView?.finishAd()
            OverseasAdLoaderLogger.e(tag, "$listenerTag onAdFailedToLoad >> ${exception}")
        }

        /**
         * 广告失败
         */
        override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
            // Play failures are not sent to adRequestCallback; by then the request has already
            // been reported, so the error is only stored and logged.
            val exceptionCode = adError.code
            val errMsg = "exceptionCode: ${exceptionCode}  err:${adError.localizedMessage}"
            playError = getErrorResult(exceptionCode, errMsg)
            OverseasAdLoaderLogger.d(tag, "$listenerTag onAdFailedToPlay >>${getBaseAdInfo(baseAd)}")
        }

        /**
         *  广告加载完成
         */
        override fun onAdLoaded(baseAd: BaseAd) {
            // Example: request at 1000 ms and load at 1350 ms gives a logged costTime of 350.
            mLoadEndTime = System.currentTimeMillis()
            val posType = channelPosInfoData.posType
            val posStyle = channelPosInfoData.posStyle
            // Checks run banner, native, interstitial, rewarded, the same order doRequest uses to
            // choose a loader, so the branch matches the ad object that was created.
            if (OvAdStyleUtil.isBannerAd(channelPosInfoData) && vungleBannerView != null) {
                BannerInnerAd3(baseAd, vungleBannerView!!, thirdAdParams, posType, posStyle).apply {
                    mInnerBaseAd = this
                    onVungleAdSuccess(this)
                }
            } else if (OvAdStyleUtil.isNativeAd(channelPosInfoData)) {
                // The SDK delivers a BaseAd; a style/type mismatch is reported as a format error
                // instead of wrapping the wrong class.
                if (baseAd is NativeAd) {
                    NativeInnerAd3(baseAd, thirdAdParams, posType, posStyle).apply {
                        mInnerBaseAd = this
                        onVungleAdSuccess(this)
                    }
                } else {
                    onAdLoadTypeErr(baseAd)
                }
            } else if (OvAdStyleUtil.isInterstitialAd(channelPosInfoData)) {
                if (baseAd is InterstitialAd) {
                    val innerAd = InterstitialInnerAd2(baseAd, thirdAdParams, posType, posStyle)
                    mInnerBaseAd = innerAd
                    onVungleAdSuccess(innerAd)
                } else {
                    onAdLoadTypeErr(baseAd)
                }
            } else if (OvAdStyleUtil.isRewardAd(channelPosInfoData)) {
                if (baseAd is RewardedAd) {
                    val innerAd = RewardedInnerAd3(baseAd, thirdAdParams, posType, posStyle)
                    mInnerBaseAd = innerAd
                    onVungleAdSuccess(innerAd)
                } else {
                    onAdLoadTypeErr(baseAd)
                }
            } else {
                // No style matched, so the request fails and mInnerBaseAd stays null.
                onAdLoadTypeErr(baseAd)
            }
            OverseasAdLoaderLogger.d(tag, "$listenerTag onAdLoaded >>${getBaseAdInfo(baseAd)}" + "\novAd:${mInnerBaseAd}")
        }

        /**
         * The callback receives the wrapper before mInnerBaseAd is reassigned; callers have
         * already set it, so later SDK events reach the same wrapper.
         */
        private fun onVungleAdSuccess(innerBaseAd: InnerBaseAd) {
            adRequestCallback.onSuccess(innerBaseAd)
            mInnerBaseAd = innerBaseAd
        }

        /**
         * costTime uses the load stamp, for example load at 1350 and request at 1000 gives 350.
         */
        private fun getErrorResult(exceptionCode: Int, errMsg: String): AdErrorResult {
            return AdErrorResult(exceptionCode, "Vungle ad failed to load: $errMsg").apply {
                chainId = thirdAdParams.chainId
                sourceType = 6
                posId = thirdAdParams.posId
                placementId = channelPosInfoData.placementId
                posInfo = channelPosInfoData
                costTime = adLoadEndTime - requestStartTime
            }
        }

        /**
         * Fails the request with a format error; the SDK's ad object is not wrapped or kept.
         */
        private fun onAdLoadTypeErr(baseAd: BaseAd) {
            ChannelException(ResponseErr.Show.Vungle.L2.VUNGLE_LOAD_AD_FORMAT_WRONG).apply {
                adRequestCallback.onFailed(this)
                OverseasAdLoaderLogger.e(tag, "$listenerTag onAdLoaded onAdLoadTypeErr!! >> baseAd:${getBaseAdInfo(baseAd)}  \n${this}")
            }
        }

        /**
         * Builds a multi-line log string; baseAd may be null, in which case creativeId and eventId
         * print as null.
         */
        fun getBaseAdInfo(baseAd: BaseAd?): String {
            return "adPosId: ${thirdAdParams.posId} \n" +
                    "posType and posStyle:${OvAdStyleUtil.getPosTypeAndStyleName(channelPosInfoData)} \n" +
                    "placementId:${mPlacementId} \n" +
                    "costTime:${adLoadEndTime - requestStartTime}\n" +
                    "baseAd:${baseAd} \nbaseAd: creativeId=${baseAd?.creativeId}   eventId=${baseAd?.eventId}"
        }
    }

    /**
     * Order matters: GDPR handling runs first, then the OkHttp gate, then the already-initialized
     * shortcut, and only then the asynchronous SDK init.
     */
    override fun channelInit(initType: ThirdInitTypes.InitType, channelAppInfo: ChannelAppInfo?, channelReqContext: ChannelReqContext?,
                             callback: ChannelInitCallback) {
        verifyGDPR()
        // When OkHttp is unsupported the SDK is never initialized; the failure is reported as an
        // event and to the callback.
        if (!OkHttpVersionChecker.Companion.isOkHttpVersionSupported()) {
            val code = ResponseErr.Show.Vungle.L2.VUNGLE_OKHTTP_VERSION_ERR
            EventReportUtils.reportThirdSdkInitError("vungle", "${code.value}", "okhttp version not supported,disable init")
            return callback.onInitFailed(
                ChannelException(
                    code,
                    "okhttp version not supported,disable init"
                )
            )
        }
        // Repeated calls succeed at once without calling init again.
        if (VungleAds.isInitialized()) {
            OvAdInitLogger.w(tag, "channelInit.alreadyInitialized.")
            callback.onInitSuccess()
            return
        }
        // Uses the caller's start time when a request context exists so logged init cost includes
        // time spent before this method.
        val startTime = channelReqContext?.startTime ?: System.currentTimeMillis()
        val appInfo = getChannelAppInfo(channelAppInfo)
        // Requires a non-null application context; the listener fires later, so callback
        // completion is asynchronous.
        VungleAds.init(
            AppContextHolder.getAppContext()!!, appInfo.appId, object : InitializationListener {
                // 初始化成功
                override fun onSuccess() {
                    if (AdLogUtils.isAdLogOpen())
                        OvAdInitLogger.i(tag, "channelInit ==> SDK INIT SUCCESS !!, cost time: ${System.currentTimeMillis() - startTime}")
                    callback.onInitSuccess()
                }

                // 初始化失败
                override fun onError(vungleError: VungleError) {
                    if (AdLogUtils.isAdLogOpen())
                        OvAdInitLogger.i(
                            FacebookChannelLoader.getTag(),
                            "channelInit ==> SDK INIT FAIL !!, cost time: ${System.currentTimeMillis() - startTime}\nVungleError:${vungleError}"
                        )
                    // Wraps the SDK's code and message under the channel's init error code.
                    val exception = ChannelException(
                        ResponseErr.Show.Vungle.L2.VUNGLE_INIT_ERROR,
                        vungleError.code, vungleError.errorMessage
                    )
                    callback.onInitFailed(exception)
                }
            }
        )
    }

    override fun doRequest(context: Context, channelReqContext: ChannelReqContext, requestParams: ThirdAdParams, adRequestCallback: AdRequestCallback) {
        // A missing placement id is passed to the SDK as an empty string rather than failing here.
        val mPlacementId = channelReqContext.channelInfo.placementId ?: ""
        // Start of the timing window that VungleAdListener measures against.
        val requestStartTime = System.currentTimeMillis()
        val vgAdListener = VungleAdListener(
            mPlacementId, requestParams,
            channelReqContext.channelInfo, requestStartTime, adRequestCallback
        )

        // The style checks decide which SDK ad class is created; the listener's onAdLoaded repeats
        // them to pick the matching wrapper.
        if (OvAdStyleUtil.isBannerAd(channelReqContext.channelInfo)) {
            loadBannerAD(context, channelReqContext, mPlacementId, vgAdListener)
        } else if (OvAdStyleUtil.isNativeAd(channelReqContext.channelInfo)) {
            loadNativeAD(context, mPlacementId, vgAdListener)
        } else if (OvAdStyleUtil.isInterstitialAd(channelReqContext.channelInfo)) {
            loadInterstitialAD(context, mPlacementId, vgAdListener)
        } else if (OvAdStyleUtil.isRewardAd(channelReqContext.channelInfo)) {
            loadRewardAD(context, mPlacementId, vgAdListener)
        } else {
            // Unknown styles fail immediately without creating any SDK object.
            adRequestCallback.onFailed(ChannelException(ResponseErr.Show.Vungle.L2.VUNGLE_UN_SUPPORT_AD_TYPE))
        }
    }

    override fun getTag() = tag
    private fun loadNativeAD(context: Context, mPlacementId: String, vgAdListener: VungleAdListener) {
        val nativeAd = NativeAd(context, mPlacementId)
        nativeAd.adListener = vgAdListener
        nativeAd.load()
    }

    private fun loadInterstitialAD(context: Context, mPlacementId: String, vgAdListener: VungleAdListener) {
        val adInterstitialAd = InterstitialAd(context, mPlacementId)
        adInterstitialAd.adListener = vgAdListener
        adInterstitialAd.load()
    }

    private fun loadBannerAD(context: Context, channelReqContext: ChannelReqContext, mPlacementId: String, vgAdListener: VungleAdListener) {
        // The banner view needs its size fixed at construction, so the size is chosen from the
        // placement first.
        val vungleAdSize = getVungleBannerSize(channelReqContext.channelInfo)
        val vungleBannerView = VungleBannerView(context, mPlacementId, vungleAdSize)
        vungleBannerView.adListener = VungleBannerAdListener(vgAdListener)
        vungleBannerView.load()
        // Assigned after load() starts; the listener reads it in onAdLoaded and onAdFailedToLoad.
        vgAdListener.vungleBannerView = vungleBannerView
    }

    // 针对Vungle横幅广告大小的设置适配Mrec
    private fun getVungleBannerSize(channelInfo: ChannelPlacementInfo): VungleAdSize {
        // Small banners use the standard banner size; any other banner style loads as MREC.
        return if (OvAdStyleUtil.isSmallBannerAd(channelInfo)) {
            VungleAdSize.BANNER
        } else {
            VungleAdSize.MREC
        }
    }

    private fun loadRewardAD(context: Context, mPlacementId: String, vgAdListener: VungleAdListener) {
        val rewardedAd = RewardedAd(context, mPlacementId)
        // Rewarded ads need a RewardedAdListener, so the shared listener is wrapped to add reward
        // handling.
        rewardedAd.adListener = RewardAdListener(vgAdListener)
        rewardedAd.load()
    }

    /**
     * Shared click reporting; a null ad is logged and skipped so no click event is sent.
     */
    fun onThirdAdClicked(innerBaseAd: InnerBaseAd?) {
        if (innerBaseAd == null) {
            OvAdInitLogger.e(tag, "onThirdAdClicked param err!! ")
            return
        }
        OvAdInitLogger.i(
            tag, "onThirdAdClicked ====> \n posId:${innerBaseAd.posId}\n " +
                    "reqId:${innerBaseAd.reqId}" +
                    "\n mediaReqId:${innerBaseAd.mediaReqId}" +
                    "\n chainId:${innerBaseAd.chainId}\n "
        )
        // Sends the click event with the ad's position and request identifiers.
        EventReportUtils.reportClick(innerBaseAd)
    }

    /**
     * Adapter that lets the banner view, which requires a BannerAdListener, use the shared
     * VungleAdListener; each callback delegates unchanged.
     */
    class VungleBannerAdListener(private val vungleAdListenerImpl: VungleAdListener) : BannerAdListener {
        override fun onAdClicked(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdClicked(baseAd)
        }

        override fun onAdEnd(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdEnd(baseAd)
        }

        override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
            vungleAdListenerImpl.onAdFailedToLoad(baseAd, adError)
        }

        override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
            vungleAdListenerImpl.onAdFailedToPlay(baseAd, adError)
        }

        override fun onAdImpression(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdImpression(baseAd)
        }

        override fun onAdLeftApplication(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdLeftApplication(baseAd)
        }

        override fun onAdLoaded(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdLoaded(baseAd)
        }

        override fun onAdStart(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdStart(baseAd)
        }
    }

    /**
     * Adapter for rewarded ads that delegates shared callbacks and adds reward-specific
     * notifications.
     */
    class RewardAdListener(private val vungleAdListenerImpl: VungleAdListener) : RewardedAdListener {
        /**
         * While null, reward and play-failure notices reach only the log and the shared listener.
         */
        var iRewardCallback: IRewardCallback? = null

        override fun onAdLoaded(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdLoaded(baseAd)
        }

        override fun onAdFailedToLoad(baseAd: BaseAd, adError: VungleError) {
            vungleAdListenerImpl.onAdFailedToLoad(baseAd, adError)
        }

        override fun onAdStart(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdStart(baseAd)
        }

        override fun onAdImpression(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdImpression(baseAd)
        }

        override fun onAdEnd(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdEnd(baseAd)
        }

        override fun onAdClicked(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdClicked(baseAd)
        }

        override fun onAdLeftApplication(baseAd: BaseAd) {
            vungleAdListenerImpl.onAdLeftApplication(baseAd)
        }

        override fun onAdRewarded(baseAd: BaseAd) {
            // The reward is granted before logging, and logging runs whether or not a callback is
            // set.
            iRewardCallback?.onReward()
            OverseasAdLoaderLogger.d(tag, "RewardAdListener onAdRewarded >> ${vungleAdListenerImpl.getBaseAdInfo(baseAd)}")
        }

        override fun onAdFailedToPlay(baseAd: BaseAd, adError: VungleError) {
            vungleAdListenerImpl.onAdFailedToPlay(baseAd, adError)
            // Delegation runs first so playError is already set here; if neither error exists the
            // message is an empty string.
            val message = (vungleAdListenerImpl.playError ?: vungleAdListenerImpl.loadError)?.errMsg ?: ""
            iRewardCallback?.onFailed(message)
        }

    }
}
