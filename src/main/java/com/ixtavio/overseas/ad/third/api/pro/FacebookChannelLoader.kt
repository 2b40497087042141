/*
 * Loads ads for one channel through the Facebook Audience Network SDK. The first step starts the
 * SDK at most once. The request step picks a banner, native, interstitial or rewarded load from
 * the style in the channel info. Each load builds the SDK ad object from the placement ID and
 * attaches a listener. That listener wraps the loaded SDK ad in an inner ad type and hands it to
 * the AdRequestCallback. The listener keeps the wrapper in its own fields, so later impression,
 * click, dismiss and close events reach the wrapper's adListener and the event reporting
 * utilities. Every load that ends in success or error posts a delayed sensor-listener
 * unregistration, and test-device and debug settings are applied before each request.
 */
package com.ixtavio.overseas.ad.third.api.pro

import android.content.Context
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdSettings
import com.facebook.ads.AdSize
import com.facebook.ads.AdView
import com.facebook.ads.AudienceNetworkAds
import com.facebook.ads.InterstitialAd
import com.facebook.ads.InterstitialAdListener
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdListener
import com.facebook.ads.RewardedVideoAd
import com.facebook.ads.RewardedVideoAdListener
import com.ixtavio.ad.overseas.base.utils.AppContextHolder
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.context.ChannelReqContext
import com.ixtavio.overseas.ad.api.pro.exception.ChannelException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.EventReportUtils
import com.ixtavio.overseas.ad.api.utils.OvAdInitLogger
import com.ixtavio.overseas.ad.api.utils.OvAdStyleUtil
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.cmn.base.delegate.AdDelegate
import com.ixtavio.overseas.ad.cmn.base.manager.GlobalHandlerManager
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import com.ixtavio.overseas.ad.third.api.ThirdAdParams
import com.ixtavio.overseas.ad.third.interapi.AdSizeUtils
import com.ixtavio.overseas.ad.third.interapi.InnerBaseAd
import com.ixtavio.overseas.ad.third.interapi.ThirdInitTypes
import com.ixtavio.overseas.ad.third.interapi.banner.BannerInnerAd
import com.ixtavio.overseas.ad.third.interapi.interstitial.InterstitialInnerAd
import com.ixtavio.overseas.ad.third.interapi.nt.NativeInnerAd
import com.ixtavio.overseas.ad.third.interapi.rewarded.RewardedInnerAd

/**
 * A singleton loader that passes the Facebook channel value to the base loader, so every caller
 * shares this one instance and its tag.
 */
object FacebookChannelLoader:ThirdBaseChannelLoader(Channel.FACEBOOK.value)
{
    override val tag: String = "FacebookChannelLoader"

    /**
     * verifyGDPR runs before the SDK is touched. onInitSuccess is then called on every path that
     * reaches the end, directly after initialize returns, with no SDK init listener attached.
     */
    override fun channelInit(initType: ThirdInitTypes.InitType, channelAppInfo: ChannelAppInfo?, context: ChannelReqContext?, callback: ChannelInitCallback) {

        verifyGDPR()

        // The timing base comes from the request context when present, so the logged cost covers
        // time spent before this method. For example, startTime 1000 and a current time of 1250
        // log a cost of 250 ms.
        val startTime = context?.startTime ?: System.currentTimeMillis()
        // The !! throws a NullPointerException if AppContextHolder holds no context. In that case
        // neither the SDK init nor the callback runs.
        val applicationContext =  AppContextHolder.getContext()!!.applicationContext
        // The isInitialized check keeps later channelInit calls from initializing the SDK again.
        if (!AudienceNetworkAds.isInitialized(applicationContext))
        {
            AudienceNetworkAds.initialize(applicationContext)
        }
        if (AdLogUtils.isAdLogOpen()) {
            OvAdInitLogger.i(
                tag,
                "channelInit ==> SDK INIT SUCCESS !!, cost time: " + (System.currentTimeMillis() - startTime)
            )
        }
        callback.onInitSuccess()
    }

    /**
     * Test settings are applied before dispatch. The style checks run in a fixed order: banner,
     * native, interstitial, rewarded. The first match decides the loader, and a style matching
     * none of them fails through handleUnknownCreativeType.
     */
    override fun doRequest(context: Context,channelReqContext: ChannelReqContext, requestParams: ThirdAdParams,adRequestCallback:AdRequestCallback)
    {
        setupFacebookTestConfig(requestParams)
        if (OvAdStyleUtil.isBannerAd(channelReqContext.channelInfo))
        {
            loadFacebookBannerAD(context,channelReqContext, requestParams, adRequestCallback)
        } else if (OvAdStyleUtil.isNativeAd(channelReqContext.channelInfo)) {
            loadFacebookNativeAD(context,channelReqContext, requestParams, adRequestCallback)
        } else if (OvAdStyleUtil.isInterstitialAd(channelReqContext.channelInfo)) {
            loadFacebookInterstitialAD(context,channelReqContext, requestParams, adRequestCallback)
        } else if (OvAdStyleUtil.isRewardAd(channelReqContext.channelInfo)) {
            loadFacebookRewardAD(context,channelReqContext, requestParams, adRequestCallback)
        } else {
            handleUnknownCreativeType(requestParams, channelReqContext,adRequestCallback)
        }
    }

    /**
     * 处理未知的创意类型
     */
    private fun handleUnknownCreativeType(requestParams: ThirdAdParams, channelReqContext: ChannelReqContext,adRequestCallback:AdRequestCallback) {
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.i(tag, "handleUnknownCreativeType:${requestParams.reqId},${requestParams.chainId}")
        }
        // Fails right away with the unsupported-type code. No SDK object is created and no sensor
        // unregistration is posted on this path.
        adRequestCallback.onFailed(ChannelException(ResponseErr.Show.Facebook.L2.FACEBOOK_UN_SUPPORT_AD_TYPE))
    }

    /**
     * 加载Banner广告
     */
    private fun loadFacebookBannerAD(
        context: Context,
        channelReqContext: ChannelReqContext,
        thirdAdParams: ThirdAdParams,
        adRequestCallback: AdRequestCallback
    ) {
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.d(
                tag,
                "loadfacebookBannerAD, posType and posStyle =${OvAdStyleUtil.getPosTypeAndStyleName(
                    channelReqContext.channelInfo
                )},placementId=${channelReqContext.channelInfo.placementId}"
            )
        }
        // The !! throws if the channel info has no placement ID. This happens before any SDK view
        // is built, so nothing needs destroying.
        val placementId: String = channelReqContext.channelInfo.placementId!!
        // The banner size is derived from the channel info by AdSizeUtils, not from the request
        // parameters.
        val adSize: AdSize = AdSizeUtils.getAdSize(channelReqContext.channelInfo)
        val fbAdView = AdView(context, placementId, adSize)
        // The bid payload from the request is attached to the load config, so the SDK loads
        // against that bid. The listener below receives every result for this view.
        val nativeAdLoadConfig =
            fbAdView.buildLoadAdConfig().withBid(thirdAdParams.bidPayload)
                .withAdListener(object : NativeAdListener {
                    // Both fields stay null until the first onAdLoaded. Clicks or impressions that
                    // arrive earlier pass null to the reporters and skip the wrapper's listener.
                    private var mMultipleAd: IMultipleAd? = null
                    private var mInnerBaseAd: InnerBaseAd? = null
                    override fun onMediaDownloaded(p0: Ad?) {
                        OverseasAdLoaderLogger.d(
                            tag,
                            "loadfacebookBannerAD onMediaDownloaded adPosId:" + thirdAdParams.posId
                        )
                    }

                    override fun onAdClicked(p0: Ad?) {
                        OverseasAdLoaderLogger.d(
                            tag,
                            "loadfacebookBannerAD fb ad onAdClicked! adPosId:" + thirdAdParams.posId
                        )
                        // Click events here go through recordAdExpEvent. The wrapper's onAdClick
                        // is forwarded only if a wrapper exists and its adListener has been set.
                        EventReportUtils.recordAdExpEvent(mInnerBaseAd)
                        if (mInnerBaseAd != null) {
                            if (mInnerBaseAd!!.adListener != null) {
                                mInnerBaseAd!!.adListener.onAdClick()
                            }
                        }
                    }

                    override fun onLoggingImpression(p0: Ad?) {
                        OverseasAdLoaderLogger.d(
                            tag,
                            "loadfacebookBannerAD  onLoggingImpression! adPosId:" + thirdAdParams.posId
                        )
                        // The wrapper's listener is told of the exposure before the exposure event
                        // and time are recorded.
                        if (mInnerBaseAd != null) {
                            if (mInnerBaseAd!!.adListener != null) {
                                mInnerBaseAd!!.adListener.onAdExpose()
                            }
                        }
                        EventReportUtils.recordAdExpEvent(mInnerBaseAd)
                        // Falls back to an empty position ID when no wrapper has been created yet.
                        AdDelegate.recordAdExpTime(context, mMultipleAd?.posId ?: "")
                    }

                    // On error, the sensor unregistration is posted first and then the failure is
                    // reported. A null AdError becomes code 0 with an empty message. The view is
                    // destroyed last, so this AdView must not be reused after an error.
                    override fun onError(p0: Ad?, p1: AdError?) {
                        OverseasAdLoaderLogger.e(
                            tag,
                            "loadfacebookBannerAD onError facebook>> thirdErrorResult= adErrorCode" + p1?.errorCode + ",errorMsg=" + p1?.errorMessage
                        )
                        unregisterFacebookSenorListener()
                        adRequestCallback?.onFailed(
                            ChannelException(
                                ResponseErr.Show.Facebook.L2.FACEBOOK_ERROR,
                                p1?.errorCode ?: 0,
                                p1?.errorMessage ?: ""
                            )
                        )
                        fbAdView.destroy()
                    }

                    override fun onAdLoaded(p0: Ad?) {
                        if (AdLogUtils.isAdLogOpen()) {
                            OverseasAdLoaderLogger.d(tag, "loadfacebookBannerAD FbAdview onAdLoaded  == $p0")
                        }
                        // Guards against a repeated onAdLoaded on the same listener. Only the
                        // first load creates a wrapper and calls onSuccess, and later loads are
                        // only logged.
                        if (mMultipleAd != null) {
                            OverseasAdLoaderLogger.d(tag, "loadfacebookBannerAD onAdLoaded...mThirdAd != null")
                            return
                        }
                        // The wrapper holds the SDK view together with the channel position ID and
                        // type. Callers reach the loaded banner only through this wrapper.
                        val innerBannerAd = BannerInnerAd(fbAdView, channelReqContext.channelInfo.channelPosId, channelReqContext.channelInfo.channelPosType)
                        mMultipleAd = innerBannerAd
                        mInnerBaseAd = innerBannerAd
                        // Success is delivered before the sensor unregistration is posted, so the
                        // caller gets the ad without waiting the 220 ms delay.
                        adRequestCallback.onSuccess(innerBannerAd)
                        unregisterFacebookSenorListener()
                    }

                }).build()
        // Starts the asynchronous load. The result arrives only through the listener attached
        // above.
        fbAdView.loadAd(nativeAdLoadConfig)
    }

    /**
     * 加载插屏广告
     */
    private fun loadFacebookInterstitialAD(
        context: Context,
        channelReqContext: ChannelReqContext,
        requestParams: ThirdAdParams,
        adRequestCallback: AdRequestCallback
    ) {
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.i(tag, "loadFacebookInterstitialAD:${requestParams.reqId},${requestParams.chainId}")
        }
        // The !! throws before the interstitial object exists if the placement ID is missing.
        val placementId: String = channelReqContext.channelInfo.placementId!!
        val thirdAd = InterstitialAd(context, placementId)
        val loadAdConfig =
            thirdAd.buildLoadAdConfig().withBid(requestParams.bidPayload)
                .withAdListener(object : InterstitialAdListener {
                    // These fields are set on load and read by the dismiss, click and impression
                    // callbacks. Unlike the banner and native listeners, there is no guard, so
                    // each onAdLoaded creates a new wrapper and calls onSuccess again.
                    var innerBaseAd: InnerBaseAd? = null
                    var multipleAd: IMultipleAd? = null

                    override fun onAdLoaded(p0: Ad?) {
                        val fbInterstitialAd = InterstitialInnerAd(thirdAd)
                        if (AdLogUtils.isAdLogOpen()) {
                            OverseasAdLoaderLogger.d(tag, "loadFacebookInterstitialAD interstitialAd ad>>>>>  onAdLoaded! adPosId:" + requestParams.posId + " >>>> fbInterstitialAd: " + fbInterstitialAd)
                        }
                        multipleAd = fbInterstitialAd
                        innerBaseAd = fbInterstitialAd
                        adRequestCallback.onSuccess(fbInterstitialAd)
                        unregisterFacebookSenorListener()
                    }

                    // The failure is reported first, then the sensor unregistration is posted,
                    // then the SDK interstitial is destroyed. A null AdError maps to code 0 and an
                    // empty message.
                    override fun onError(p0: Ad?, p1: AdError?) {
                        // Ad error callback
                        adRequestCallback.onFailed(
                            ChannelException(
                                ResponseErr.Show.Facebook.L2.FACEBOOK_ERROR,
                                p1?.errorCode ?: 0,
                                p1?.errorMessage ?: ""
                            )
                        )
                        unregisterFacebookSenorListener()
                        OverseasAdLoaderLogger.e(
                            tag,
                            "loadFacebookInterstitialAD interstitialAd ad>>>>>   onError>> thirdErrorResult" + p1
                        )
                        thirdAd.destroy()
                    }

                    override fun onInterstitialDisplayed(p0: Ad?) {
                        OverseasAdLoaderLogger.d(
                            tag,
                            "loadFacebookInterstitialAD interstitialAd ad>>>>>   onInterstitialDisplayed! adPosId: " + requestParams.posId
                        )
                    }

                    override fun onInterstitialDismissed(p0: Ad?) {
                        OverseasAdLoaderLogger.d(
                            tag,
                            "loadFacebookInterstitialAD interstitialAd ad>>>>>   onInterstitialDismissed! adPosId: " + requestParams.posId
                        )
                        // The wrapper is destroyed before its listener hears onAdDismissed. A
                        // listener reacting to the dismiss therefore sees an already destroyed ad.
                        multipleAd?.destroy()
                        innerBaseAd?.adListener?.onAdDismissed()
                    }

                    override fun onAdClicked(p0: Ad?) {
                        OverseasAdLoaderLogger.d(
                            tag,
                            "loadFacebookInterstitialAD  interstitialAd ad>>>>>  onAdClicked! adPosId:" + requestParams.posId
                        )
                        EventReportUtils.reportClick(innerBaseAd)//此处只管上报触发的曝光点击事件
                        if (innerBaseAd != null) {
                            if (innerBaseAd!!.adListener != null) {
                                innerBaseAd!!.adListener.onAdClick()
                            }
                        }
                    }

                    override fun onLoggingImpression(p0: Ad?) {
                        OverseasAdLoaderLogger.d(
                            tag,
                            "loadFacebookInterstitialAD interstitialAd ad>>>>>  onLoggingImpression! adPosId: " + requestParams.posId
                        )
                        // Records the exposure event and exposure time first, then notifies the
                        // wrapper's listener. The position ID falls back to an empty string before
                        // load.
                        EventReportUtils.recordAdExpEvent(innerBaseAd)
                        AdDelegate.recordAdExpTime(context, multipleAd?.posId ?: "")
                        if (innerBaseAd != null) {
                            if (innerBaseAd!!.adListener != null) {
                                innerBaseAd!!.adListener.onAdExpose()
                            }
                        }
                    }
                }).build()
        thirdAd.loadAd(loadAdConfig)
    }

    /**
     * 加载原生广告
     */
    private fun loadFacebookNativeAD(
        adContext: Context,
        channelReqContext: ChannelReqContext,
        adParamsImpl: ThirdAdParams,
        thirdLoaderListener: AdRequestCallback
    ) {
        // The !! throws before the NativeAd is built if no placement ID is configured.
        val placementId: String = channelReqContext.channelInfo.placementId!!
        val fbNativeAd = NativeAd(adContext, placementId)
        // As with the banner, the bid payload is attached. The listener's fields carry the wrapper
        // from onAdLoaded to the later event callbacks.
        val nativeAdLoadConfig =
            fbNativeAd.buildLoadAdConfig().withBid(adParamsImpl.bidPayload)
                .withAdListener(object : NativeAdListener {
                    private var mMultipleAd: IMultipleAd? = null
                    private var mInnerBaseAd: InnerBaseAd? = null
                    override fun onMediaDownloaded(p0: Ad?) {
                        OverseasAdLoaderLogger.d(
                            tag,
                            "loadFacebookNativeAD onMediaDownloaded adPosId:" + adParamsImpl.posId
                        )
                    }

                    override fun onAdClicked(p0: Ad?) {
                        OverseasAdLoaderLogger.d(
                            tag,
                            "loadFacebookNativeAD onAdClicked! adPosId:" + adParamsImpl.posId
                        )
                        // A click records an exposure event, then forwards onAdClick only when a
                        // wrapper with a listener exists.
                        EventReportUtils.recordAdExpEvent(mInnerBaseAd)
                        if (mInnerBaseAd != null) {
                            if (mInnerBaseAd!!.adListener != null) {
                                mInnerBaseAd!!.adListener.onAdClick()
                            }
                        }
                    }

                    override fun onLoggingImpression(p0: Ad?) {
                        OverseasAdLoaderLogger.d(
                            tag,
                            "loadFacebookNativeAD  onLoggingImpression! adPosId:" + adParamsImpl.posId
                        )
                        // Notifies the wrapper's listener first, then records the exposure event
                        // and the exposure time for the wrapper's position ID.
                        if (mInnerBaseAd != null) {
                            if (mInnerBaseAd!!.adListener != null) {
                                mInnerBaseAd!!.adListener.onAdExpose()
                            }
                        }
                        EventReportUtils.recordAdExpEvent(mInnerBaseAd)
                        AdDelegate.recordAdExpTime(adContext, mMultipleAd?.posId ?: "")
                    }

                    // Logs the SDK error, posts the sensor unregistration, and reports a failure
                    // with code 0 and an empty message when AdError is null. It then destroys the
                    // NativeAd.
                    override fun onError(p0: Ad?, p1: AdError?) {
                        OverseasAdLoaderLogger.e(
                            tag,
                            "loadFacebookNativeAD,onError facebook>> thirdErrorResult= adErrorCode" + p1?.errorCode + ",errorMsg=" + p1?.errorMessage
                        )
                        unregisterFacebookSenorListener()
                        thirdLoaderListener?.onFailed(
                            ChannelException(
                                ResponseErr.Show.Facebook.L2.FACEBOOK_ERROR,
                                p1?.errorCode ?: 0,
                                p1?.errorMessage ?: ""
                            )
                        )
                        fbNativeAd.destroy()
                    }

                    override fun onAdLoaded(p0: Ad?) {
                        if (AdLogUtils.isAdLogOpen()) {
                            OverseasAdLoaderLogger.d(tag, "loadFacebookNativeAD FbAdview onAdLoaded  == $p0")
                        }
                        // Only the first onAdLoaded for this listener creates a wrapper and
                        // reports success. Repeats return early after logging.
                        if (mMultipleAd != null) {
                            OverseasAdLoaderLogger.d(tag, "loadFacebookNativeAD onAdLoaded...mThirdAd != null")
                            return
                        }
                        // The native wrapper takes the SDK ad plus the channel position ID and
                        // type, matching the banner wrapper's arguments.
                        val innerNativeAd = NativeInnerAd(fbNativeAd, channelReqContext.channelInfo.channelPosId, channelReqContext.channelInfo.channelPosType)
                        mMultipleAd = innerNativeAd
                        mInnerBaseAd = innerNativeAd
                        thirdLoaderListener.onSuccess(innerNativeAd)
                        unregisterFacebookSenorListener()
                    }

                }).build()
        fbNativeAd.loadAd(nativeAdLoadConfig)
    }

    /**
     * 加载激励视频
     */
    private fun loadFacebookRewardAD(
        adContext: Context,
        channelReqContext: ChannelReqContext,
        adParamsImpl: ThirdAdParams,
        thirdLoaderListener: AdRequestCallback
    ) {
        val placementId: String = channelReqContext.channelInfo.placementId!!
        // The rewarded config attaches only the listener. No bid payload from the request is
        // passed, unlike the other three loaders.
        val fbRewardedAd = RewardedVideoAd(adContext, placementId)
        val rewardedAdLoadConfig =
            fbRewardedAd.buildLoadAdConfig().withAdListener(object : RewardedVideoAdListener {
                // This single field holds the wrapper for all rewarded events. It stays null until
                // onAdLoaded, so events before load change nothing on a wrapper.
                var mFbRewardedAd: RewardedInnerAd? = null
                override fun onRewardedVideoCompleted() {
                    OverseasAdLoaderLogger.i(
                        tag,
                        "loadFacebookRewardAD FbRewardedAd>>>>>  onRewardedVideoCompleted... adPosId: " + adParamsImpl.posId
                    )
                    //视频播放完毕，发送奖励
                    mFbRewardedAd?.setRewarded(true)
                }

                // On close, the wrapper is marked closed before its listener's onAdClose runs, and
                // the wrapper is destroyed after both. Any reward flag set on completion is
                // already on the wrapper at that point.
                override fun onRewardedVideoClosed() {
                    OverseasAdLoaderLogger.i(
                        tag,
                        "loadFacebookRewardAD FbRewardedAd>>>>>  onRewardedVideoClosed...adPosId: " + adParamsImpl.posId
                    )
                    if (mFbRewardedAd != null) {
                        mFbRewardedAd!!.markClosed()
                        mFbRewardedAd!!.adListener.onAdClose()
                    }
                    mFbRewardedAd?.destroy()
                }

                override fun onLoggingImpression(p0: Ad?) {
                    OverseasAdLoaderLogger.i(
                        tag,
                        "loadFacebookRewardAD FbRewardedAd>>>>>   onLoggingImpression...adPosId: " + adParamsImpl.posId
                    )
                    // Exposure event and time are recorded before the listener is told. A null
                    // wrapper gives an empty position ID.
                    EventReportUtils.recordAdExpEvent(mFbRewardedAd)
                    AdDelegate.recordAdExpTime(adContext, mFbRewardedAd?.posId ?: "")
                    if (mFbRewardedAd != null) {
                        val adListener = mFbRewardedAd!!.adListener
                        if (adListener != null) {
                            adListener.onAdExpose()
                        }
                    }
                }

                override fun onAdClicked(p0: Ad?) {
                    OverseasAdLoaderLogger.i(
                        tag,
                        "loadFacebookRewardAD FbRewardedAd>>>>>   onAdClicked...adPosId: " + adParamsImpl.posId
                    )
                    EventReportUtils.reportClick(mFbRewardedAd)//此处只管上报触发的曝光点击事件
                    if (mFbRewardedAd != null) {
                        val adListener = mFbRewardedAd!!.adListener
                        if (adListener != null) {
                            adListener.onAdClick()
                        }
                    }
                }

                // Reports the failure first, then posts the sensor unregistration, then destroys
                // the SDK rewarded ad. A null AdError maps to code 0 and an empty message.
                override fun onError(p0: Ad?, p1: AdError?) {
                    OverseasAdLoaderLogger.e(
                        tag,
                        "loadFacebookRewardAD FbRewardedAd>>>>>  adPosId:" + adParamsImpl.posId + " onError... thirdErrorResult:" + p1
                    )
                    thirdLoaderListener?.onFailed(
                        ChannelException(
                            ResponseErr.Show.Facebook.L2.FACEBOOK_ERROR,
                            p1?.errorCode ?: 0,
                            p1?.errorMessage ?: ""
                        )
                    )
                    unregisterFacebookSenorListener()
                    fbRewardedAd.destroy()
                }

                // There is no guard against repeats. Each onAdLoaded builds a new wrapper,
                // replaces the field, and calls onSuccess again.
                override fun onAdLoaded(p0: Ad?) {
                    val rewardedInnerAd = RewardedInnerAd(fbRewardedAd)
                    if (AdLogUtils.isAdLogOpen()) {
                        OverseasAdLoaderLogger.i(
                            tag,
                            "loadFacebookRewardAD FbRewardedAd>>>>>  adPosId:" + adParamsImpl.posId + "   onAdLoaded... fbRewardedAd:" + rewardedInnerAd
                        )
                    }
                    mFbRewardedAd = rewardedInnerAd
                    thirdLoaderListener.onSuccess(rewardedInnerAd)
                    unregisterFacebookSenorListener()
                }
            }).build()
        // Starts the rewarded load. Success or failure comes back only through the listener above.
        fbRewardedAd.loadAd(rewardedAdLoadConfig)
    }

    /**
     * 设置Facebook测试设备和调试模式
     */
    private fun setupFacebookTestConfig(adParamsImpl: ThirdAdParams) {
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.d(
                tag,
                "thirdAdParams.testDeviceList = " + adParamsImpl.testDeviceList
            )
        }
        (adParamsImpl.testDeviceList ?: emptyList()).takeIf(List<String>::isNotEmpty)?.forEach(AdSettings::addTestDevice)
        // Test mode turns on three SDK settings together. The SDK debugger uses the application
        // context from AppContextHolder, not the request context.
        if (adParamsImpl.isTestMode) {
            AdSettings.setTestMode(true)
            AdSettings.turnOnSDKDebugger(AppContextHolder.getContext())
            AdSettings.setDebugBuild(true)
        }
    }

    /**注销加速度传感器回调监听*/
     internal fun unregisterFacebookSenorListener()
     {
        GlobalHandlerManager.getInstance().handler.postDelayed({
             // Any Throwable from unregistering is caught and logged, so a failure here cannot
             // crash the handler thread that runs the posted task.
             try {
                 // 解除注册传感器监听
                 AdSizeUtils.unregisterSensorListener(AppContextHolder.getContext())
             }catch (e : Throwable)
             {
                 OverseasAdLoaderLogger.e(tag,e)
             }

        },220)
    }
}
