/*
 * Loads AppLovin MAX ads for this channel. channelInit starts the shared SDK and reports
 * completion through callbackSuccess, and an atomic flag lets only the first report through.
 * doRequest reads the sdk and appContext that channelInit stored. It picks native, banner/MREC,
 * interstitial or rewarded from the placement info, builds the matching MAX object, attaches a new
 * per-request listener and starts the load. Each listener turns the MAX load result into onSuccess
 * or onFailed on the AdRequestCallback and keeps the wrapped ad in innerBaseAd. Later click,
 * exposure, close and display-error events go to that wrapper's adListener, along with event
 * reporting.
 */
package com.ixtavio.overseas.ad.third.api.pro

import android.content.Context
import android.widget.FrameLayout
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.MaxRewardedAdListener
import com.applovin.mediation.ads.MaxAdView
import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.ads.MaxRewardedAd
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.applovin.sdk.AppLovinSdkUtils
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.OvAdInitLogger
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.delegate.AdDelegate
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo
import com.ixtavio.overseas.ad.third.api.ThirdAdParams
import com.ixtavio.overseas.ad.third.interapi.InnerBaseAd
import com.ixtavio.overseas.ad.third.interapi.ThirdInitTypes
import com.ixtavio.overseas.ad.third.interapi.banner.MaxBanner
import com.ixtavio.overseas.ad.third.interapi.interstitial.MaxInterstitialAd as ThirdMaxInterstitialAd
import com.ixtavio.overseas.ad.third.interapi.loader.RevenueListeners
import com.ixtavio.overseas.ad.third.interapi.nt.MaxNativeAd
import com.ixtavio.overseas.ad.third.interapi.rewarded.MaxRewardedAd as ThirdMaxRewardedAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Loads AppLovin MAX ads for the AppLovin channel.
 */
object AppLovinChannelLoader : ThirdBaseChannelLoader(Channel.APPLOVIN.value) {

    /**
     * Also read by the nested listener classes, where tag resolves to this object's property.
     */
    private val tag = "AppLovinChannelLoader"

    /**
     * Null until channelInit runs; then the same instance is passed to every MAX ad object that
     * doRequest creates.
     */
    private var sdk: AppLovinSdk? = null

    /**
     * Application context captured in channelInit. It is used for dp conversion of banner sizes,
     * and by the listeners when they record exposure times through AdDelegate.
     */
    private var appContext: Context? = null

    /**
     * init success flag
     */
    private val initSuccess = AtomicBoolean(false)

    override fun getTag(): String = tag

    /**
     * Starts the SDK and reports success from two sources: the SDK's completion lambda and a
     * coroutine that waits 3 seconds. Both go through callbackSuccess, so whichever comes first
     * wins. Example: if initialize calls back after 800 ms, success fires then and the coroutine's
     * call at 3000 ms does nothing. If the SDK needs 5 s, success fires at 3 s and the late SDK
     * callback does nothing.
     */
    override fun channelInit(
        initType: ThirdInitTypes.InitType,
        channelAppInfo: ChannelAppInfo?,
        context: ChannelReqContext?,
        callback: ChannelInitCallback
    ) {
        // Elapsed times in the init logs are measured from the request's start time when a context
        // is given, otherwise from this moment.
        val initTime = context?.startTime ?: System.currentTimeMillis()
        // The application context is taken rather than the caller's, so this long-lived object
        // holds no Activity.
        appContext = AppContextHolder.getContext()?.applicationContext
        // getChannelAppInfo resolves the app key from channelAppInfo. The configuration must be
        // built before initialize is called below.
        val inConfig = AppLovinSdkInitializationConfiguration.builder(getChannelAppInfo(channelAppInfo).appKey, appContext)
            .setMediationProvider("max")
            .build()
        // getInstance returns the SDK bound to this context. It is kept in sdk for all later
        // requests.
        sdk = AppLovinSdk.getInstance(appContext)
        // Settings are applied before initialize, so ads start muted. When ad logging is on,
        // verbose SDK logs also cover initialization.
        sdk!!.settings.setMuted(true)

        if (AdLogUtils.isAdLogOpen()) {
            sdk!!.settings.setVerboseLogging(true)
        }
        // Success is reported whatever the returned configuration holds; the lambda only logs it
        // afterwards.
        sdk!!.initialize(inConfig) { configuration ->
            callbackSuccess(callback)
            if (AdLogUtils.isAdLogOpen()) {
                OvAdInitLogger.i(
                    getTag(),
                    "channelInit ==> SDK INIT SUCCESS !!, cost time: ${System.currentTimeMillis() - initTime}" +
                            "\nappLovinSdkConfiguration:" +
                            "${configuration}"
                )
            }
        }

        // Reports success anyway if the SDK has not called back within 3 seconds.
        CoroutineScope(Dispatchers.IO).launch {
            delay(3000L)
            // This warning is logged whenever the delay ends, even if the SDK callback already
            // arrived.
            if (AdLogUtils.isAdLogOpen()) {
                OvAdInitLogger.w(
                    getTag(),
                    "channelInit ==> SDK NO CALLBACK IN 3 SECONDS !!" +
                            ", cost time: ${System.currentTimeMillis() - initTime}"
                )
            }
            // Goes through the same flag as the SDK callback, so this does nothing if the SDK
            // already answered. It runs on an IO dispatcher thread, so onInitSuccess may be called
            // off the main thread from here.
            callbackSuccess(callback)
        }
    }

    /**
     * Tests native, banner, interstitial and rewarded in that order, and the first match wins. A
     * placement that matches none fails at once with APPLOVIN_UN_SUPPORT_AD_TYPE. Each branch
     * creates the MAX object with the stored sdk and the caller's context, registers a new
     * listener holding this request's callback, and only then calls loadAd. That way the listener
     * is in place before any load callback can arrive.
     */
    override fun doRequest(
        context: Context,
        channelReqContext: ChannelReqContext,
        requestParams: ThirdAdParams,
        adRequestCallback: AdRequestCallback
    ) {
        val channelPosInfo = channelReqContext.channelInfo
        val posId = requestParams.posId
        // Handed to each listener as the request start time.
        val startLoadTime = System.currentTimeMillis()
        if (OvAdStyleUtil.isNativeAd(channelPosInfo)) {
            // A new loader for each request. The listener keeps it to wrap the loaded ad and to
            // destroy it on failure.
            val mNativeAdLoader = MaxNativeAdLoader(channelPosInfo.placementId, sdk, context)
            val applovinNativeAdListener = ApplovinNativeAdListener(
                channelReqContext, requestParams, adRequestCallback, mNativeAdLoader
            )
            applovinNativeAdListener.setRequestStartTime(startLoadTime)
            // One object serves as both native listener and revenue listener, because native
            // exposure is reported from onAdRevenuePaid.
            mNativeAdLoader.setNativeAdListener(applovinNativeAdListener)
            mNativeAdLoader.setLocalExtraParameter("admob_ad_choices_placement", 0)
            mNativeAdLoader.setRevenueListener(applovinNativeAdListener)
            mNativeAdLoader.loadAd()
        } else if (OvAdStyleUtil.isBannerAd(channelPosInfo)) {
            // HORIZONTAL_SMALL gets a standard banner that is full width and 50 dp high. Every
            // other banner style gets a 300x250 dp MREC. Example: at density 2.0 the MREC is laid
            // out 600x500 px.
            val mAdView: MaxAdView = if (ChannelPlacement.PosStyle.fromValue(channelPosInfo.posStyle) == ChannelPlacement.PosStyle.HORIZONTAL_SMALL) {
                val height = AppLovinSdkUtils.dpToPx(appContext, 50)
                MaxAdView(channelPosInfo.placementId, sdk, context).apply {
                    layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height)
                }
            } else {
                val width = AppLovinSdkUtils.dpToPx(context, 300)
                val height = AppLovinSdkUtils.dpToPx(appContext, 250)
                MaxAdView(channelPosInfo.placementId, MaxAdFormat.MREC, sdk, context).apply {
                    layoutParams = FrameLayout.LayoutParams(width, height)
                }
            }
            val listener = ApplovinBannerAdListener(
                channelReqContext,
                posId,
                mAdView,
                channelPosInfo,
                requestParams,
                adRequestCallback
            )
            listener.setRequestTime(startLoadTime)
            mAdView.setListener(listener)
            mAdView.setLocalExtraParameter("admob_ad_choices_placement", 0)
            // Banner, interstitial and rewarded revenue goes to a listener keyed by posId. For
            // native ads, the request listener handles revenue itself.
            mAdView.setRevenueListener(RevenueListeners.PosIdListener(posId))
            // Both settings are applied before loadAd, so the view does not refresh on its own
            // after loading. The banner listener also reports only its first loaded ad.
            mAdView.setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            mAdView.stopAutoRefresh()
            mAdView.loadAd()
        } else if (OvAdStyleUtil.isInterstitialAd(channelPosInfo)) {
            val interstitialAd = MaxInterstitialAd(channelPosInfo.placementId, sdk, context)
            val listener = ApplovinInterstitialAdListener(
                channelReqContext,
                posId,
                interstitialAd,
                channelPosInfo,
                requestParams,
                adRequestCallback
            )
            listener.setRequestTime(startLoadTime)
            interstitialAd.setListener(listener)
            interstitialAd.setRevenueListener(RevenueListeners.PosIdListener(posId))
            interstitialAd.loadAd()
        } else if (OvAdStyleUtil.isRewardAd(channelPosInfo)) {
            // For rewarded ads MAX returns the instance for this placement. setListener below
            // therefore replaces the listener of any earlier request on the same placement.
            val rewardedAd = MaxRewardedAd.getInstance(channelPosInfo.placementId, sdk, context)!!
            val listener = ApplovinRewardedAdListener(
                channelReqContext,
                posId,
                rewardedAd,
                channelPosInfo,
                requestParams,
                adRequestCallback
            )
            listener.setRequestTime(startLoadTime)
            rewardedAd.setListener(listener)
            rewardedAd.setRevenueListener(RevenueListeners.PosIdListener(posId))
            rewardedAd.loadAd()
        } else {
            // No MAX request is made. The failure is reported synchronously, then logged.
            val err = ResponseErr.Show.Applovin.L2.APPLOVIN_UN_SUPPORT_AD_TYPE
            adRequestCallback.onFailed(ChannelException(err))
            OverseasAdLoaderLogger.e(
                tag,
                "load Max ad fail: no creative found!!!  thirdParam:$requestParams channelPosInfoData:$channelPosInfo"
            )
        }
    }

    /**
     * Handles one native request. onNativeAdLoaded wraps the ad in MaxNativeAd and reports
     * success. onNativeAdLoadFailed reports a ChannelException carrying MAX's code and message,
     * then destroys the loader. Exposure is reported from onAdRevenuePaid, not from a display
     * callback.
     */
    private class ApplovinNativeAdListener(
        private val channelReqContext: ChannelReqContext,
        private val thirdAdParams: ThirdAdParams,
        private val adRequestCallback: AdRequestCallback,
        private val adLoader: MaxNativeAdLoader
    ) : MaxNativeAdListener(), MaxAdRevenueListener {
        /**
         * Set only in onNativeAdLoaded. Until then, clicks and revenue callbacks see null here.
         */
        private var innerBaseAd: InnerBaseAd? = null
        private var requestStartTime: Long = 0
        /**
         * These four values are read once from the request context at construction.
         */
        private val posType = channelReqContext.channelInfo.posType
        private val posStyle = channelReqContext.channelInfo.posStyle
        private val placementId = channelReqContext.channelInfo.placementId
        private val posId = channelReqContext.posIdInfoData.posId

        override fun onAdRevenuePaid(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin onAdRevenuePaid posId>>$posId, maxAd>>$maxAd")
            // When no ad has been stored yet, a fresh wrapper is built for the paid ad and filled
            // with request info, posId, placementId and chainId, so the exposure event still
            // carries them. That wrapper is not stored in innerBaseAd.
            var baseAd = innerBaseAd
            if (baseAd == null) {
                baseAd = MaxNativeAd(adLoader, maxAd, posType, posStyle).apply {
                    fillInfoIntoAd(channelReqContext, thirdAdParams, this)
                    this.posId = thirdAdParams.posId
                    this.placementId = this@ApplovinNativeAdListener.placementId
                    this.chainId = thirdAdParams.chainId
                }
            }
            EventReportUtils.recordAdExpEvent(baseAd)
            baseAd.adListener.onAdExpose()
        }

        override fun onNativeAdClicked(maxAd: MaxAd) {
            val baseAd = innerBaseAd
            OverseasAdLoaderLogger.d(tag, "Applovin onNativeAdClicked posId>>$posId, maxAd>>$maxAd")
            // reportClick receives innerBaseAd even when it is null; only the adListener call is
            // guarded.
            EventReportUtils.reportClick(baseAd)
            baseAd?.adListener?.onAdClick()
        }

        override fun onNativeAdExpired(maxAd: MaxAd) {
            // Expiry is only logged. The stored wrapper is kept and neither callback is notified.
            OverseasAdLoaderLogger.d(tag, "Applovin onNativeAdExpired posId>>$posId, maxAd>>$maxAd")
        }

        override fun onNativeAdLoadFailed(adUnitId: String, maxError: MaxError) {
            val err = ResponseErr.Show.Applovin.L2.APPLOVIN_ERROR
            // MAX's error code and message travel with the exception, so callers see the
            // underlying cause.
            val exception = ChannelException(err, maxError.code, maxError.message)
            adRequestCallback.onFailed(exception)
            // The loader is destroyed after the failure is reported, since this request ends here.
            adLoader.destroy()
            logAdLoadFail(channelReqContext, adUnitId, maxError)
        }

        override fun onNativeAdLoaded(maxNativeAdView: MaxNativeAdView?, maxAd: MaxAd) {
            // The supplied view is not used; the wrapper gets the loader and the MaxAd.
            val baseAd = MaxNativeAd(adLoader, maxAd, posType, posStyle)
            logAdLoadSuccess(channelReqContext, maxAd)
            // Stored before onSuccess, so clicks after delivery find the wrapper.
            this.innerBaseAd = baseAd
            adRequestCallback.onSuccess(baseAd)
        }

        fun setRequestStartTime(requestStartTime: Long) {
            this.requestStartTime = requestStartTime
        }

    }

    /**
     * Handles one banner or MREC view. onAdLoaded wraps the view in MaxBanner only while
     * innerBaseAd is null, so onSuccess fires at most once. Display, click, hide and
     * display-failure events go to the stored wrapper's adListener, and exposure is counted in
     * onAdDisplayed.
     */
    private class ApplovinBannerAdListener(
        private val channelReqContext: ChannelReqContext,
        private val posId: String,
        private val adView: MaxAdView,
        private val channelPosInfoData: ChannelPlacementInfo,
        private val thirdAdParams: ThirdAdParams,
        private val adRequestCallback: AdRequestCallback
    ) : MaxAdViewAdListener {
        private var innerBaseAd: InnerBaseAd? = null
        private var requestTime: Long = 0
        private val posType = channelPosInfoData.posType
        private val posStyle = channelPosInfoData.posStyle
        private val placementId = channelPosInfoData.placementId

        override fun onAdClicked(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin BannerAd onAdClicked >>>  posId: $posId maxAd>>$maxAd")
            // Reported even before a load, in which case innerBaseAd is null.
            EventReportUtils.reportClick(innerBaseAd)
            innerBaseAd?.adListener?.onAdClick()
        }

        override fun onAdCollapsed(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin BannerAd onAdCollapsed >>>  posId: $posId maxAd>>$maxAd")
        }

        override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
            OverseasAdLoaderLogger.d(tag, "Applovin BannerAd onAdDisplayFailed >>>  posId: $posId  maxError>>$maxError")
            innerBaseAd?.adListener?.onAdError(maxError.code, maxError.message)
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin BannerAd onAdDisplayed >>>  posId: $posId  maxAd>>$maxAd")
            EventReportUtils.recordAdExpEvent(innerBaseAd)
            // Exposure time is recorded under the wrapper's posId, using the application context
            // stored by channelInit.
            AdDelegate.recordAdExpTime(appContext, innerBaseAd?.posId)
            innerBaseAd?.adListener?.onAdExpose()
        }

        override fun onAdExpanded(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin BannerAd onAdExpanded >>>  posId: $posId maxAd>>$maxAd")
        }

        override fun onAdHidden(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin BannerAd onAdHidden >>>  posId: $posId maxAd>>$maxAd")
            // Destroy runs before onAdClose, so a close handler sees an already destroyed ad.
            innerBaseAd?.destroy()
            innerBaseAd?.adListener?.onAdClose()
        }

        override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {

            val err = ResponseErr.Show.Applovin.L2.APPLOVIN_ERROR
            val exception = ChannelException(err, maxError.code, maxError.message)
            adRequestCallback.onFailed(exception)
            // The view is destroyed only after the caller has been told of the failure.
            adView.destroy()
            logAdLoadFail(channelReqContext, adUnitId, maxError)
        }

        override fun onAdLoaded(maxAd: MaxAd) {
            logAdLoadSuccess(channelReqContext, maxAd)
            // Later onAdLoaded calls for the same view only log. Only the first loaded ad is
            // wrapped and delivered.
            if (innerBaseAd == null) {
                val baseAd = MaxBanner(adView, posType, posStyle)
                this.innerBaseAd = baseAd
                adRequestCallback.onSuccess(baseAd)
            }
        }

        fun setRequestTime(requestTime: Long) {
            this.requestTime = requestTime
        }
    }

    /**
     * Handles one interstitial. onAdLoaded wraps the MAX object in the project's interstitial
     * type, stores it and reports success. Later display, click, hide and display-error callbacks
     * go to that stored wrapper. Each onAdLoaded call replaces innerBaseAd and calls onSuccess
     * again.
     */
    private class ApplovinInterstitialAdListener(
        private val channelReqContext: ChannelReqContext,
        private val posId: String,
        private val maxInterstitialAd: MaxInterstitialAd,
        private val channelPosInfoData: ChannelPlacementInfo,
        private val thirdAdParams: ThirdAdParams,
        private val adRequestCallback: AdRequestCallback
    ) : MaxAdListener {
        private var innerBaseAd: InnerBaseAd? = null
        private var requestStartTime: Long = 0
        private val posType = channelPosInfoData.posType
        private val posStyle = channelPosInfoData.posStyle
        private val placementId = channelPosInfoData.placementId

        override fun onAdClicked(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin InterstitialAd onAdClicked >>>  posId: $posId  maxAd>>$maxAd")
            // Before a load, innerBaseAd is null here.
            EventReportUtils.reportClick(innerBaseAd)
            innerBaseAd?.adListener?.onAdClick()
        }

        override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {
            OverseasAdLoaderLogger.d(tag, "Applovin InterstitialAd onAdDisplayFailed >>>  posId: $posId  maxError>>$maxError")
            innerBaseAd?.adListener?.onAdError(maxError.code, maxError.message)
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin InterstitialAd onAdDisplayed >>>  posId: $posId  maxAd>>$maxAd")
            EventReportUtils.recordAdExpEvent(innerBaseAd)
            // Exposure time is recorded under the wrapper's posId with the application context
            // from channelInit.
            AdDelegate.recordAdExpTime(appContext, innerBaseAd?.posId)
            innerBaseAd?.adListener?.onAdExpose()
        }

        override fun onAdHidden(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin InterstitialAd onAdHidden >>>  posId: $posId  maxAd>>$maxAd")
            // Same close order as the banner: destroy first, then onAdClose.
            innerBaseAd?.destroy()
            innerBaseAd?.adListener?.onAdClose()
        }

        override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
            val err = ResponseErr.Show.Applovin.L2.APPLOVIN_ERROR
            val exception = ChannelException(err, maxError.code, maxError.message)
            adRequestCallback.onFailed(exception)
            // The interstitial is destroyed after the failure has been reported.
            maxInterstitialAd.destroy()
            logAdLoadFail(channelReqContext, adUnitId, maxError)
        }

        override fun onAdLoaded(maxAd: MaxAd) {
            val baseAd = ThirdMaxInterstitialAd(maxInterstitialAd, posType, posStyle)
            // Stored before onSuccess, so callbacks after delivery reach this wrapper. The success
            // log comes last.
            this.innerBaseAd = baseAd
            adRequestCallback.onSuccess(baseAd)
            logAdLoadSuccess(channelReqContext, maxAd)
        }

        fun setRequestTime(requestStartTime: Long) {
            this.requestStartTime = requestStartTime
        }
    }

    /**
     * Handles one rewarded ad with the same flow as the interstitial listener, plus the reward.
     * onUserRewarded marks the stored wrapper as rewarded. onAdHidden calls handleAdHidden on it
     * before destroy and close.
     */
    private class ApplovinRewardedAdListener(
        private val channelReqContext: ChannelReqContext,
        private val posId: String,
        private val maxRewardedAd: MaxRewardedAd,
        private val mChanelPosInfoData: ChannelPlacementInfo,
        private val thirdAdParams: ThirdAdParams,
        private val adRequestCallback: AdRequestCallback
    ) : MaxRewardedAdListener {
        private var innerBaseAd: InnerBaseAd? = null
        private var requestTime: Long = 0
        /**
         * After a load, this holds the same object as innerBaseAd, but with the concrete type
         * needed for setRewarded and handleAdHidden.
         */
        private var rewardedAd: ThirdMaxRewardedAd? = null
        private val posType = mChanelPosInfoData.posType
        private val posStyle = mChanelPosInfoData.posStyle
        private val placementId = mChanelPosInfoData.placementId

        override fun onAdClicked(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin RewardedAd onAdClicked >>>  posId: $posId maxAd>>$maxAd")
            EventReportUtils.reportClick(innerBaseAd)
            innerBaseAd?.adListener?.onAdClick()
        }

        override fun onAdDisplayFailed(maxAd: MaxAd, maxError: MaxError) {

            OverseasAdLoaderLogger.d(tag, "Applovin RewardedAd onAdDisplayFailed >>>  posId: $posId maxError>>$maxError")
            innerBaseAd?.adListener?.onAdError(maxError.code, maxError.message)
        }

        override fun onAdDisplayed(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin RewardedAd onAdDisplayed >>>  posId: $posId  maxAd>>$maxAd")
            EventReportUtils.recordAdExpEvent(innerBaseAd)
            // Exposure time is keyed by the wrapper's posId, as in the other listeners.
            AdDelegate.recordAdExpTime(appContext, innerBaseAd?.posId)
            innerBaseAd?.adListener?.onAdExpose()
        }

        override fun onAdHidden(maxAd: MaxAd) {
            OverseasAdLoaderLogger.d(tag, "Applovin RewardedAd onAdHidden >>>  posId: $posId  maxAd>>$maxAd")
            // Runs first, before the wrapper is destroyed and before onAdClose, while it still
            // holds any reward flag set in onUserRewarded.
            rewardedAd?.handleAdHidden()
            innerBaseAd?.destroy()
            innerBaseAd?.adListener?.onAdClose()
        }

        override fun onAdLoadFailed(adUnitId: String, maxError: MaxError) {
            val err = ResponseErr.Show.Applovin.L2.APPLOVIN_ERROR
            val exception = ChannelException(err, maxError.code, maxError.message)
            adRequestCallback.onFailed(exception)
            // The shared rewarded instance for this placement is destroyed after the failure is
            // reported.
            maxRewardedAd.destroy()
            logAdLoadFail(channelReqContext, adUnitId, maxError)
        }

        override fun onAdLoaded(maxAd: MaxAd) {
            val baseAd = ThirdMaxRewardedAd(maxRewardedAd, posType, posStyle)
            // Both fields get the same wrapper before onSuccess, so reward and hide callbacks
            // after delivery find it.
            rewardedAd = baseAd
            innerBaseAd = baseAd
            adRequestCallback.onSuccess(baseAd)
            logAdLoadSuccess(channelReqContext, maxAd)
        }

        override fun onUserRewarded(maxAd: MaxAd, maxReward: MaxReward) {

            OverseasAdLoaderLogger.d(tag, "Applovin RewardedAd onUserRewarded >>>  posId: $posId maxReward>>$maxReward")
            // Does nothing if no ad has loaded yet.
            rewardedAd?.apply {
                setRewarded(true)
            }
        }

        fun setRequestTime(requestTime: Long) {
            this.requestTime = requestTime
        }
    }

    /**
     * Works only when ad logging is on. It also records the network name in the request context
     * through setMediationAdapterRecord, so that record is skipped when logging is off.
     */
    private fun logAdLoadSuccess(channelReqContext: ChannelReqContext, maxAd: MaxAd) {
        if (AdLogUtils.isAdLogOpen()) {
            val posType = ChannelPlacement.PosType.fromValue(channelReqContext.channelInfo.posType)
            val posStyle = ChannelPlacement.PosStyle.fromValue(channelReqContext.channelInfo.posStyle)
            val reqId = channelReqContext.requestAdParams.reqId
            val chainId = channelReqContext.requestAdParams.chainId
            // Read without a null check here, unlike the failure log's waterfall.
            val waterFall = maxAd.waterfall
            val networkName = maxAd.networkName
            channelReqContext.setMediationAdapterRecord(networkName)
            OverseasAdLoaderLogger.i(
                tag,
                "loadAd ====> posId:${channelReqContext.posIdInfoData.posId} " +
                        "\n     posType: $posType " +
                        "\n     posStyle:$posStyle" +
                        " \n     reqId:$reqId chaiId:${chainId}" +
                        "\n     adRequestType:${channelReqContext.requestAdParams.adRequestType}" +
                        "\nonAdToLoadSuccess:" +
                        "\n     ad type  :${maxAd::class.java.name}" +
                        "\n     networkName  :${networkName}" +
                        " , dspName: ${maxAd.dspName}" +
                        ", networkPlacement:${maxAd.networkPlacement},"
                        + "\n     waterfall name:${waterFall.name}" +
                        "\n     waterfall networkResponses:${waterFall.networkResponses}" +
                        "\n     ad:$maxAd"
            )
        }
    }

    /**
     * Callers pass the ad unit id as msg. The waterfall is read with safe calls, so a missing one
     * logs as null.
     */
    private fun logAdLoadFail(channelReqContext: ChannelReqContext, msg: String?, loadAdError: MaxError) {
        if (AdLogUtils.isAdLogOpen()) {
            val posType = ChannelPlacement.PosType.fromValue(channelReqContext.channelInfo.posType)
            val posStyle = ChannelPlacement.PosStyle.fromValue(channelReqContext.channelInfo.posStyle)
            val reqId = channelReqContext.requestAdParams.reqId
            val chainId = channelReqContext.requestAdParams.chainId
            val waterfall = loadAdError.waterfall
            val mediatedNetworkErrorCode = loadAdError.mediatedNetworkErrorCode
            val mediatedNetworkErrorMessage = loadAdError.mediatedNetworkErrorMessage
            OverseasAdLoaderLogger.w(
                tag,
                "loadAd ====> posId:${channelReqContext.posIdInfoData.posId} " +
                        "\n     posType: $posType " +
                        "\n     posStyle:$posStyle" +
                        " \n     reqId:$reqId chaiId:${chainId}" +
                        "\n     adRequestType:${channelReqContext.requestAdParams.adRequestType}" +
                        "\nonAdFailedToLoad:" +
                        "\n     msg:$msg" +
                        "\n     errCode:${loadAdError.code}" +
                        "\n     errMSg:${loadAdError.message}" +
                        "\n     waterfall name:${waterfall?.name}" +
                        "\n     waterfall networkResponses:${waterfall?.networkResponses}" +
                        "\n     mediatedNetworkErrorCode:${mediatedNetworkErrorCode}" +
                        "\n     mediatedNetworkErrorMessage:${mediatedNetworkErrorMessage}"
            )
        }
    }

    /**
     * Only the first call flips the flag and reaches onInitSuccess. Every later call, from the SDK
     * callback or the timeout, does nothing.
     */
    internal fun callbackSuccess(initCallback: ChannelInitCallback) {
        if (initSuccess.compareAndSet(false, true)) {
            initCallback.onInitSuccess()
        }
    }
}
