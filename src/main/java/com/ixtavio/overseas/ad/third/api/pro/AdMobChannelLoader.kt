/*
 * Loads Google AdMob ads for this channel and starts the AdMob SDK. A request first passes a
 * main-process check, then gets an AdRequest carrying the session id as a network extra, and may
 * set test device ids. It then picks one of five loaders by ad style on the main thread. Each
 * loader hands the SDK result to AdRequestCallback, either as an Inner* wrapper on success or as a
 * ChannelException on failure. Banner and native loads go through AdmobAdListener subclasses,
 * which also stamp timing and pass impression, click and close events to the wrapped ad. The
 * logging helpers write only when ad logging is open.
 */
package com.ixtavio.overseas.ad.third.api.pro

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.android.gms.ads.ResponseInfo
import com.google.android.gms.ads.VideoController
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr.Show.AdMob.L2.ADMOB_ERROR
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr.Show.AdMob.L2.ADMOB_LOAD_AD_EXCEPTION
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr.Show.AdMob.L2.ADMOB_LOAD_AD_NOT_MAINPROCESS
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr.Show.AdMob.L2.ADMOB_UNKNOWN_AD_TYPE
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.OvAdInitLogger
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.delegate.AdDelegate
import com.ixtavio.overseas.ad.cmn.base.manager.MainHandlerManager
import com.ixtavio.overseas.ad.cmn.base.utils.ProcessNameUtils
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import com.ixtavio.overseas.ad.third.api.IVideoLifecycleListener
import com.ixtavio.overseas.ad.third.api.ThirdAdParams
import com.ixtavio.overseas.ad.third.interapi.AdSizeUtils
import com.ixtavio.overseas.ad.third.interapi.InnerBaseAd
import com.ixtavio.overseas.ad.third.interapi.ThirdInitTypes
import com.ixtavio.overseas.ad.third.interapi.appopen.InnerAppOpenAd
import com.ixtavio.overseas.ad.third.interapi.banner.InnerBannerAd
import com.ixtavio.overseas.ad.third.interapi.interstitial.InnerInterstitialAd
import com.ixtavio.overseas.ad.third.interapi.nt.InnerNativeAd
import com.ixtavio.overseas.ad.third.interapi.rewarded.InnerRewardedAd

/**
 * A single shared instance registered with the base loader under Channel.GOOGLE's value. Apart
 * from its tag it keeps no fields, so all per-request state lives in the listeners and callback
 * objects each load creates.
 */
object AdMobChannelLoader : ThirdBaseChannelLoader(Channel.GOOGLE.value) {

    override val tag: String = "AdMobChannelLoader"

    /**
     * Built before the native ad exists, so it passes a null ad to the base class. Until setAd
     * runs, the base onAdLoaded, onAdImpression and onAdClicked skip all ad work.
     */
    class NativeAdListener(
        private val channelReqContext: ChannelReqContext,
        adRequestCallback: AdRequestCallback
    ) : AdmobAdListener(channelReqContext, null, adRequestCallback) {

        /**
         * Must run before onAdLoaded is called, or the base class finds a null ad and never
         * reports success. loadNativeAD keeps this order inside forNativeAd.
         */
        fun setAd(ad: InnerNativeAd) {
            this.ad = ad
        }

        /**
         * Starts as NONE so the video callbacks below never need a null check. setVideoListener
         * replaces it for each ad.
         */
        var videoLifecycleListener: IVideoLifecycleListener =
            IVideoLifecycleListener.NONE

        fun setVideoListener(thirdAdParams: ThirdAdParams, nativeAd: InnerNativeAd) {
            // The host's listener from the request receives the events; NONE when it gave none.
            videoLifecycleListener = thirdAdParams.videoLifecycleListener ?: IVideoLifecycleListener.NONE
            // Video callbacks are registered only when the raw data is an SDK NativeAd whose media
            // content has video. For any other ad the listener is stored but never called.
            val rawData = nativeAd.rawData
            if (rawData != null && rawData is NativeAd) {
                val nativeAd: NativeAd = rawData
                val mediaContent = nativeAd.mediaContent
                if (mediaContent != null) {
                    // An ad whose media holds no video, such as an image-only ad, skips
                    // registration here.
                    val hasVideoContent = mediaContent.videoController.hasVideoContent()
                    if (hasVideoContent) {
                        OverseasAdLoaderLogger.d(tag, "need setVideoListener")
                        // Each callback logs and forwards one-to-one. It reads the field when the
                        // event fires, so a later assignment to videoLifecycleListener changes who
                        // gets the events.
                        val callback: VideoController.VideoLifecycleCallbacks =
                            object : VideoController.VideoLifecycleCallbacks() {
                                override fun onVideoEnd() {
                                    OverseasAdLoaderLogger.d(tag, "onVideoEnd  thirdAdParams:$thirdAdParams")
                                    videoLifecycleListener.onVideoEnd()
                                }

                                override fun onVideoPause() {
                                    OverseasAdLoaderLogger.d(tag, "onVideoPause thirdAdParams:$thirdAdParams")
                                    videoLifecycleListener.onVideoPause()
                                }

                                override fun onVideoPlay() {
                                    OverseasAdLoaderLogger.d(tag, "onVideoPlay  thirdAdParams:$thirdAdParams")
                                    videoLifecycleListener.onVideoPlay()
                                }

                                override fun onVideoStart() {
                                    OverseasAdLoaderLogger.d(tag, "onVideoStart thirdAdParams:$thirdAdParams")
                                    videoLifecycleListener.onVideoStart()
                                }

                                override fun onVideoMute(isMute: Boolean) {
                                    OverseasAdLoaderLogger.d(tag, "onVideoMute isMute=$isMute")
                                    videoLifecycleListener.onVideoMute(isMute)
                                }
                            }
                        // Attaches the callbacks to this ad's own video controller, so events come
                        // from this ad's video only.
                        mediaContent.videoController.setVideoLifecycleCallbacks(callback)
                    }
                }
            }
        }

    }

    /**
     * Bridges SDK AdListener events to the request callback and to the wrapped ad's listener.
     * startTime defaults to the moment the listener is built, which in the banner and native
     * loaders is just before loadAd. That makes costTime roughly the load duration.
     */
    open class AdmobAdListener(
        private val channelReqContext: ChannelReqContext,
        var ad: InnerBaseAd?,
        private val adRequestCallback: AdRequestCallback,
        val startTime: Long = System.currentTimeMillis()
    ) : AdListener() {

        /**
         * Passes the SDK error's code and message through as the upstream code and message under
         * ADMOB_ERROR. For example, SDK code 3 becomes channelUpErrCode 3.
         */
        override fun onAdFailedToLoad(err: LoadAdError) {
            super.onAdFailedToLoad(err)
            logAdLoadFail(channelReqContext, err)
            adRequestCallback.onFailed(
                ChannelException(
                    channelErrCode = ResponseErr.Show.AdMob.L2.ADMOB_ERROR,
                    channelUpErrCode = err.code,
                    channelErrMessage = err.message
                )
            )
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            OverseasAdLoaderLogger.d(tag, "onAdLoaded:${ad?.adId}")
            // With a null ad nothing is reported, so the request never completes through this
            // path. Example: startTime 1000 and a load at 1450 give costTime 450 and obtainAdTime
            // 1450.
            ad?.let { ad ->
                val managerTime: Long = System.currentTimeMillis()
                ad.costTime = managerTime - startTime
                ad.obtainAdTime = managerTime
                adRequestCallback.onSuccess(ad)
            }
        }

        /**
         * Records the exposure event and the exposure time for the ad's posId before telling the
         * ad's listener. The app context is force-unwrapped here, so a null context throws.
         */
        override fun onAdImpression() {
            super.onAdImpression()
            OverseasAdLoaderLogger.d(tag, "onAdImpression:${ad?.adId}")
            ad?.let { ad ->
                EventReportUtils.recordAdExpEvent(ad)
                AdDelegate.recordAdExpTime(AppContextHolder.getAppContext()!!, ad.posId)
                ad.adListener.onAdExpose()
            }
        }

        /**
         * Reports the click, then calls the ad's own listener. Both steps are skipped when no ad
         * is set.
         */
        override fun onAdClicked() {
            super.onAdClicked()
            OverseasAdLoaderLogger.d(tag, "onAdClicked:${ad?.adId}")
            ad?.let { ad ->
                EventReportUtils.reportClick(ad)
            }
            ad?.adListener?.onAdClick()
        }

        override fun onAdOpened() {
            super.onAdOpened()
            OverseasAdLoaderLogger.d(tag, "onAdOpened:${ad?.adId}")
            //用onAdClosed()来作为关闭事件
        }

        /**
         * The dismiss event for the wrapped ad is sent from here only.
         */
        override fun onAdClosed() {
            super.onAdClosed()
            OverseasAdLoaderLogger.d(tag, "onAdClosed:${ad?.adId}")
            ad?.adListener?.onAdDismissed()
        }
    }

    override fun doRequest(
        context: Context,
        channelReqContext: ChannelReqContext,
        requestParams: ThirdAdParams,
        adRequestCallback: AdRequestCallback
    ) {
        // Fails fast, before any SDK object is built. In this case the callback runs at once on
        // the caller's thread.
        if (!ProcessNameUtils.isMainProcess(context)) {
            OverseasAdLoaderLogger.w(tag, "doRequest.err: context not in the main process")
            adRequestCallback.onFailed(
                ChannelException(ADMOB_LOAD_AD_NOT_MAINPROCESS)
            )
            return
        }

        val requestBuilder = AdRequest.Builder()
        // The session id is sent as a string under "rusd" in the AdMobAdapter extras bundle of
        // every request made here.
        val rusd = channelReqContext.channelInfo.sessionId.toString()
        val extras = Bundle()
        extras.putString("rusd", rusd)
        requestBuilder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)

        // Sets the test ids on the global MobileAds configuration, so they apply to every later
        // request in the process, not only this one. A null list leaves any earlier configuration
        // in place.
        if (requestParams.testDeviceList != null) {
            val configuration = RequestConfiguration.Builder().setTestDeviceIds(requestParams.testDeviceList)
                .build()
            MobileAds.setRequestConfiguration(configuration)
        }

        // The request is built on the caller's thread, but every SDK load call below runs on the
        // main thread.
        val request = requestBuilder.build()

        MainHandlerManager.get().runOnMainThread {
            try {
                // Branches are checked in order, and the first style that matches wins. If channel
                // info matched both the app-open and banner checks, an app-open ad would be
                // loaded.
                when {
                    OvAdStyleUtil.isAppOpenAd(channelReqContext.channelInfo) -> {
                        loadOpenAD(context, channelReqContext, request, adRequestCallback)
                    }

                    OvAdStyleUtil.isBannerAd(channelReqContext.channelInfo) -> {
                        loadBannerAD(context, channelReqContext, request, adRequestCallback)
                    }

                    OvAdStyleUtil.isRewardAd(channelReqContext.channelInfo) -> {
                        loadRewardAD(context, channelReqContext, request, adRequestCallback)
                    }
                    OvAdStyleUtil.isInterstitialAd(channelReqContext.channelInfo) -> {
                        loadInterstitialAD(context, channelReqContext, request, adRequestCallback)
                    }
                    OvAdStyleUtil.isNativeAd(channelReqContext.channelInfo) -> {
                        loadNativeAD(context, channelReqContext, request, adRequestCallback)
                    }

                    else -> {
                        throw ChannelException(ADMOB_UNKNOWN_AD_TYPE)
                    }
                }
            } catch (e: Throwable) {
                // The catch sees only exceptions thrown while a load starts, not failures reported
                // later through SDK callbacks. A ChannelException, such as the unknown-type one,
                // is passed on unchanged. Any other throwable is reported and wrapped. For
                // example, a null unitId makes the !! throw a NullPointerException, which arrives
                // as ADMOB_LOAD_AD_EXCEPTION with that exception's message, or an empty string if
                // it has none.
                if (e is ChannelException) {
                    adRequestCallback.onFailed(e)
                } else {
                    OverseasAdLoaderLogger.w(tag, "doRequest.err:${e.message}")
                    reportChannelLoadError(channelReqContext, e)
                    adRequestCallback.onFailed(
                        ChannelException(
                            channelErrCode = ADMOB_LOAD_AD_EXCEPTION,
                            channelErrMessage = e.message ?: ""
                        )
                    )
                }
            }
        }
    }

    /**
     * Unlike banner and native, this path neither calls fillInfoIntoAd nor sets costTime or
     * obtainAdTime on the wrapper.
     */
    private fun loadOpenAD(
        context: Context,
        channelReqContext: ChannelReqContext,
        adRequest: AdRequest,
        adRequestCallback: AdRequestCallback
    ) {
        val channelPlacementInfo = channelReqContext.channelInfo
        AppOpenAd.load(
            context,
            channelPlacementInfo.unitId!!,
            adRequest,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                // Logs before reporting, so the mediation adapter record is written before the
                // callback sees the ad.
                override fun onAdLoaded(appOpenAd: AppOpenAd) {
                    super.onAdLoaded(appOpenAd)
                    logAdLoadSuccess(channelReqContext, appOpenAd, appOpenAd.responseInfo)
                    adRequestCallback.onSuccess(InnerAppOpenAd(appOpenAd))
                }

                override fun onAdFailedToLoad(loadADError: LoadAdError) {
                    super.onAdFailedToLoad(loadADError)
                    logAdLoadFail(channelReqContext, loadADError)
                    adRequestCallback.onFailed(
                        ChannelException(
                            channelErrCode = ADMOB_ERROR,
                            channelUpErrCode = loadADError.code,
                            channelErrMessage = loadADError.message
                        )
                    )
                }
            }
        )
    }

    private fun loadBannerAD(
        context: Context,
        channelReqContext: ChannelReqContext,
        adRequest: AdRequest,
        adRequestCallback: AdRequestCallback
    ) {
        // Requires ThirdAdParams under "third_params" in the request's ext map. If it is missing
        // or of another type, the !! throws, and doRequest turns that into
        // ADMOB_LOAD_AD_EXCEPTION.
        val requestParams = (channelReqContext.ext["third_params"] as? ThirdAdParams)!!
        val channelPlacementInfo = channelReqContext.channelInfo
        val mAdView = AdView(context)
        // isUseTemplate picks the template size rule instead of the normal one. Both rules work
        // from the same placement and adWidthPixels.
        if ((channelReqContext.ext["third_params"] as? ThirdAdParams)!!.isUseTemplate) {
            mAdView.setAdSize(
                AdSizeUtils.getTemplateAdSize(
                    context,
                    channelPlacementInfo,
                    requestParams.adWidthPixels
                )
            )
        } else {
            mAdView.setAdSize(
                AdSizeUtils.getAdSize(
                    context,
                    channelPlacementInfo,
                    requestParams.adWidthPixels
                )
            )
        }

        // The wrapper is made before loading so the listener can stamp its timing and forward its
        // events.
        val ad = InnerBannerAd(
            mAdView, channelPlacementInfo.posTypeId,
            channelPlacementInfo.posStyleId
        )

        // Request info is filled in before the listener is attached, so the ad is complete by the
        // time onAdLoaded hands it over.
        fillInfoIntoAd(channelReqContext, (channelReqContext.ext["third_params"] as? ThirdAdParams)!!, ad)

        mAdView.adListener = BannerAdListener(channelReqContext, mAdView, ad, adRequestCallback)
        mAdView.adUnitId = channelPlacementInfo.unitId!!

        // The listener, size and unit id must all be set before this call, since loadAd starts the
        // request with them.
        mAdView.loadAd(adRequest)
    }

    /**
     * Wraps the base listener to log the banner's response info before success is reported. On
     * failure it destroys the AdView before the error goes out.
     */
    class BannerAdListener(
        private val channelReqContext: ChannelReqContext,
        private val adView: AdView,
        ad: InnerBaseAd,
        adRequestCallback: AdRequestCallback
    ) : AdmobAdListener(channelReqContext, ad, adRequestCallback) {

        override fun onAdLoaded() {
            logAdLoadSuccess(channelReqContext, adView, adView.responseInfo)
            super.onAdLoaded()
        }

        override fun onAdFailedToLoad(err: LoadAdError) {
            // The failed view is destroyed before the base class reports the error.
            adView.destroy()
            logAdLoadFail(channelReqContext, err)
            super.onAdFailedToLoad(err)
        }
    }

    /**
     * Same flow as the app-open loader, but the loaded ad is wrapped in InnerInterstitialAd. Its
     * failures map to ADMOB_ERROR with the SDK's code and message.
     */
    private fun loadInterstitialAD(
        context: Context,
        channelReqContext: ChannelReqContext,
        adRequest: AdRequest,
        adRequestCallback: AdRequestCallback
    ) {
        val channelPlacementInfo = channelReqContext.channelInfo
        InterstitialAd.load(
            context,
            channelPlacementInfo.unitId!!,
            adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    super.onAdLoaded(interstitialAd)
                    logAdLoadSuccess(channelReqContext, interstitialAd, interstitialAd.responseInfo)
                    val ad = InnerInterstitialAd(interstitialAd)
                    adRequestCallback.onSuccess(ad)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    logAdLoadFail(channelReqContext, loadAdError)
                    adRequestCallback.onFailed(
                        ChannelException(
                            channelErrCode = ADMOB_ERROR,
                            channelUpErrCode = loadAdError.code,
                            channelErrMessage = loadAdError.message
                        )
                    )
                }
            }
        )
    }

    /**
     * Same flow as the interstitial loader, with the loaded ad wrapped in InnerRewardedAd.
     */
    private fun loadRewardAD(
        context: Context,
        channelReqContext: ChannelReqContext,
        adRequest: AdRequest,
        adRequestCallback: AdRequestCallback
    ) {
        val channelPlacementInfo = channelReqContext.channelInfo
        RewardedAd.load(
            context,
            channelPlacementInfo.unitId!!,
            adRequest,
            object : RewardedAdLoadCallback() {
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    super.onAdLoaded(rewardedAd)
                    logAdLoadSuccess(channelReqContext, rewardedAd, rewardedAd.responseInfo)
                    val ad = InnerRewardedAd(rewardedAd)
                    adRequestCallback.onSuccess(ad)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    super.onAdFailedToLoad(loadAdError)
                    logAdLoadFail(channelReqContext, loadAdError)
                    adRequestCallback.onFailed(
                        ChannelException(
                            channelErrCode = ADMOB_ERROR,
                            channelUpErrCode = loadAdError.code,
                            channelErrMessage = loadAdError.message
                        )
                    )
                }
            }
        )
    }

    private fun loadNativeAD(
        context: Context,
        channelReqContext: ChannelReqContext,
        adRequest: AdRequest,
        adRequestCallback: AdRequestCallback
    ) {
        val channelPlacementInfo = channelReqContext.channelInfo
        // Native video starts muted, and media of any aspect ratio is accepted.
        val videoOptions = VideoOptions.Builder()
            .setStartMuted(true).build()

        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(videoOptions)
            .setMediaAspectRatio(NativeAdOptions.NATIVE_MEDIA_ASPECT_RATIO_ANY).build()

        // A single listener serves two roles: the SDK gets it through withAdListener for
        // impressions, clicks and closes, and forNativeAd calls its onAdLoaded by hand.
        val adListener = NativeAdListener(channelReqContext, adRequestCallback)

        val adLoader = AdLoader.Builder(
            context,
            channelPlacementInfo.unitId!!
        ).forNativeAd { nativeAd: NativeAd ->
            val innerAd = InnerNativeAd(
                nativeAd,
                channelPlacementInfo.posTypeId,
                channelPlacementInfo.posStyleId
            )
            // Order matters here: the wrapper is filled, handed to the listener and given video
            // callbacks before onAdLoaded runs, so the ad is complete when the callback receives
            // it.
            fillInfoIntoAd(channelReqContext, (channelReqContext.ext["third_params"] as? ThirdAdParams)!!, innerAd)

            adListener.setAd(innerAd)

            adListener.setVideoListener((channelReqContext.ext["third_params"] as? ThirdAdParams)!!, innerAd)

            logAdLoadSuccess(channelReqContext, nativeAd, nativeAd.responseInfo)
            // The SDK delivers native ads through forNativeAd, so success is reported by calling
            // the listener here. costTime is then measured from the listener's creation.
            adListener.onAdLoaded()
        }.withAdListener(adListener)
            .withNativeAdOptions(adOptions).build()

        adLoader.loadAd(adRequest)

    }

    /**
     * Checks Google Play services before starting the SDK. Any result other than SUCCESS fails
     * init with GMS_UNAVAILABLE, using the availability code as the upstream code.
     */
    override fun channelInit(
        initType: ThirdInitTypes.InitType,
        channelInfo: ChannelAppInfo?,
        context: ChannelReqContext?,
        callback: ChannelInitCallback
    ) {
        // Used only for the cost time in the log lines. When no request context is given, the
        // timer starts here.
        val startTime = context?.startTime ?: System.currentTimeMillis()
        val gmsAvailableState = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
            AppContextHolder.getAppContext()!!
        )
        if (gmsAvailableState != ConnectionResult.SUCCESS) {
            OvAdInitLogger.w(
                tag,
                "channelInit ==> SDK INIT FAIL !!, cost time: ${System.currentTimeMillis() - startTime}" +
                " " + " gms is not available , gmsAvailableState: $gmsAvailableState"
            )
            callback.onInitFailed(
                ChannelException(
                    channelErrCode = ResponseErr.Show.AdMob.L2.GMS_UNAVAILABLE,
                    channelErrMessage = "gmsAvailableState:$gmsAvailableState",
                    channelUpErrCode = gmsAvailableState
                )
            )
        } else {
            // The completion callback alone reports success. The adapter status log is built only
            // when ad logging is open.
            MobileAds.initialize(
                AppContextHolder.getAppContext()!!
            ) { initializationStatus: InitializationStatus ->
                if (AdLogUtils.isAdLogOpen()) {
                    val statusMap = initializationStatus.adapterStatusMap
                    val sb = StringBuilder()
                    // Adds one formatted line for each adapter that has a status. Adapters with a
                    // null status are left out.
                    for (adapterClass in statusMap.keys) {
                        val status = statusMap[adapterClass]
                        if (status != null) {
                            sb.append(
                                "\n ${
                                String.format(
                                    "Adapter name: %s, Status code: %s, Status description: %s, Latency: %d",
                                    adapterClass, status.initializationState,
                                    status.description, status.latency
                                )
                                }"
                            )
                        }
                    }
                    OvAdInitLogger.i(
                        tag,
                        "channelInit ==> SDK INIT SUCCESS !!, cost time: ${System.currentTimeMillis() - startTime}" +
                        "\n" + "initializationStatus.adapterStatusMap:$sb"
                    )
                }



                // Mutes ads app-wide before success is reported, so no load can start before the
                // mute is set.
                MobileAds.setAppMuted(true)
                callback.onInitSuccess()
            }
        }
    }

    /**
     * Does nothing while ad logging is off, including setMediationAdapterRecord. The adapter
     * record is therefore kept only when logging is on, and a null class name is stored as the
     * string "null".
     */
    fun logAdLoadSuccess(channelReqContext: ChannelReqContext, ad: Any?, responseInfo: ResponseInfo?) {
        if (AdLogUtils.isAdLogOpen()) {
            val posType = ChannelPlacement.PosType.fromValue(channelReqContext.channelInfo.posTypeId)
            val posStyle = ChannelPlacement.PosStyle.fromValue(channelReqContext.channelInfo.posStyleId)
            val reqId = channelReqContext.requestAdParams.reqId
            val chainId = channelReqContext.requestAdParams.chainId
            val adapterClassName = responseInfo?.mediationAdapterClassName
            channelReqContext.setMediationAdapterRecord(adapterClassName.toString())
            OverseasAdLoaderLogger.i(
                tag,
                "loadAd ====> posId:${channelReqContext.posIdInfoData.adPositionId} \n" +
                        "     posType: $posType \n     posStyle:$posStyle \n" +
                        "     reqId:$reqId chaiId:$chainId\n" +
                        "     adRequestType:${channelReqContext.requestAdParams.adRequestType}\n" +
                        "onAdToLoadSuccess:\n" +
                        "     ad type  :${ad?.javaClass?.name}\n" +
                        "     mediation adapter :$adapterClassName\n" +
                        "     mediation loadedAdapterResponseInfo:${responseInfo?.loadedAdapterResponseInfo}\n" +
                        "     responseInfo$responseInfo"
            )
        }
    }

    /**
     * Logs the placement, request ids, SDK error and mediation response info at warn level. It
     * does nothing while ad logging is off.
     */
    fun logAdLoadFail(channelReqContext: ChannelReqContext, loadAdError: LoadAdError) {
        if (AdLogUtils.isAdLogOpen()) {
            val posType = ChannelPlacement.PosType.fromValue(channelReqContext.channelInfo.posTypeId)
            val posStyle = ChannelPlacement.PosStyle.fromValue(channelReqContext.channelInfo.posStyleId)
            val reqId = channelReqContext.requestAdParams.reqId
            val chainId = channelReqContext.requestAdParams.chainId
            val responseInfo = loadAdError.responseInfo
            OverseasAdLoaderLogger.w(
                tag,
                "loadAd ====> posId:${channelReqContext.posIdInfoData.adPositionId} \n" +
                        "     posType: $posType \n     posStyle:$posStyle \n" +
                        "     reqId:$reqId chaiId:$chainId\n" +
                        "     adRequestType:${channelReqContext.requestAdParams.adRequestType}\n" +
                        "onAdFailedToLoad:\n" +
                        "     errCode:${loadAdError.code}\n" +
                        "     errMSg:${loadAdError.message}\n" +
                        "     mediation adapter :${responseInfo?.mediationAdapterClassName}\n" +
                        "     mediation loadedAdapterResponseInfo:" +
                        "${responseInfo?.loadedAdapterResponseInfo}\n     responseInfo" +
                        "$responseInfo"
            )
        }
    }

    /**
     * Fills request info only when the ad has no reqId yet, whether null or empty. A second call
     * on the same ad keeps the values from the first.
     */
    override fun fillInfoIntoAd(
        channelReqContext: ChannelReqContext, request: ThirdAdParams, ad: InnerBaseAd
    ) {
        if(TextUtils.isEmpty(ad.reqId)) {
            super.fillInfoIntoAd(channelReqContext, request, ad)
        }
    }

}
