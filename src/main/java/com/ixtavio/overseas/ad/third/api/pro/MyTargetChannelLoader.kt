/*
 * Loads banner, native and rewarded ads through the MyTarget SDK for a single channel request and
 * reports the result to an AdRequestCallback. doRequest first applies SDK test and debug settings,
 * then chooses a loader from the placement's ad style. Each loader builds the SDK ad object with
 * the slot id parsed from channelInfo.d, attaches listeners and starts an asynchronous load. A
 * successful load wraps the SDK object in an inner ad and passes it to onSuccess. Later show,
 * click and dismiss events go to event reporting and to that inner ad's listener, through a local
 * variable that all the listener closures share.
 */
package com.ixtavio.overseas.ad.third.api.pro

import android.content.Context
import com.my.target.ads.MyTargetView
import com.my.target.ads.Reward
import com.my.target.ads.RewardedAd
import com.my.target.common.MyTargetConfig
import com.my.target.common.MyTargetManager
import com.my.target.common.models.IAdLoadingError
import com.my.target.nativeads.NativeAd
import com.my.target.nativeads.banners.NativePromoBanner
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
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.cmn.base.delegate.AdDelegate
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import com.ixtavio.overseas.ad.strategy.api.response.ChannelPlacementInfo
import com.ixtavio.overseas.ad.third.api.ThirdAdParams
import com.ixtavio.overseas.ad.third.interapi.AdSizeUtils
import com.ixtavio.overseas.ad.third.interapi.InnerBaseAd
import com.ixtavio.overseas.ad.third.interapi.ThirdInitTypes
import com.ixtavio.overseas.ad.third.interapi.banner.BannerInnerAd2
import com.ixtavio.overseas.ad.third.interapi.nt.NativeInnerAd2
import com.ixtavio.overseas.ad.third.interapi.rewarded.RewardedInnerAd2

/**
 * A singleton, so every request uses this one loader and the MYTARGET channel value is fixed when
 * it is handed to the base loader.
 */
object MyTargetChannelLoader : ThirdBaseChannelLoader(Channel.MYTARGET.value) {

    /**
     * Used as the log tag for every message here and also returned by getTag.
     */
    private val tag = "MyTargetChannelLoader"

    /**
     * Builds a multi-line diagnostic string from the position id, the style names and both
     * parameter objects; every caller builds it only inside an isAdLogOpen check, so the string
     * work is skipped when logging is off.
     */
    private fun getLoadAdInfo(
        thirdAdParams: ThirdAdParams,
        channelPlacementInfo: ChannelPlacementInfo
    ): String {
        return "adPosId: ${thirdAdParams.posId} " + "\nposType and posStyle:${
            OvAdStyleUtil.getPosTypeAndStyleName(channelPlacementInfo)
        } " + "\nthirdAdParams:$thirdAdParams " + "\nchannelPosInfoData:$channelPlacementInfo"
    }


    /**
     * Reached when the placement is neither banner, native nor rewarded; it fails the request at
     * once with the unsupported-type error, and no SDK ad object is created.
     */
    private fun handleMyTargetUnknownCreativeType(
        requestParams: ThirdAdParams,
        channelReqContext: ChannelReqContext,
        adRequestCallback: AdRequestCallback
    ) {
        if (AdLogUtils.isAdLogOpen()) {
            OverseasAdLoaderLogger.i(
                tag, "handleMyTargetUnknownCreativeType:" +
                        "${requestParams.reqId},${requestParams.chainId}"
            )
        }
        adRequestCallback.onFailed(
            ChannelException(
                ResponseErr.Show.MyTarget.L2.MY_TARGET_UN_SUPPORT_AD_TYPE
            )
        )
    }

    /**
     * Creates a MyTargetView and loads it; the view itself becomes the banner that is handed back
     * on success.
     */
    private fun loadMyTargetChannelBannerAD(
        context: Context,
        channelReqContext: ChannelReqContext,
        requestParams: ThirdAdParams,
        adRequestCallback: AdRequestCallback
    ) {
        OverseasAdLoaderLogger.i(tag, "load mytarget bannerAd ...")
        val mytargetAd = MyTargetView(context)
        // The slot id must be a numeric string: "12345" becomes 12345, a null value throws
        // NullPointerException and non-digits throw NumberFormatException, and both exceptions
        // leave doRequest instead of reaching onFailed.
        mytargetAd.setSlotId(channelReqContext.channelInfo.d!!.toInt())
        // The banner size comes from the same channel placement info that chose the banner path.
        mytargetAd.adSize = AdSizeUtils.getAdSize(channelReqContext.channelInfo)
        // Stays null until onLoad runs; show and click callbacks read it afterwards, so an event
        // that arrives before onLoad skips the listener notifications.
        var innerAd: InnerBaseAd? = null
        mytargetAd.listener = object : MyTargetView.MyTargetViewListener {

            override fun onLoad(myTargetView: MyTargetView) {
                // channelInfo.a and channelInfo.b are passed to the wrapper unchanged along with
                // the view.
                innerAd = BannerInnerAd2(
                    mytargetAd, channelReqContext.channelInfo.a, channelReqContext.channelInfo.b
                )
                adRequestCallback.onSuccess(innerAd!!)
            }

            // The SDK's own error code and message go into the ChannelException, so callers can
            // tell MyTarget failures apart from the generic MyTarget error category.
            override fun onNoAd(iAdLoadingError: IAdLoadingError, myTargetView: MyTargetView) {
                adRequestCallback.onFailed(
                    ChannelException(
                        ResponseErr.Show.MyTarget.L2.MY_TARGET_ERROR,
                        iAdLoadingError.code,
                        iAdLoadingError.message
                    )
                )
            }

            override fun onShow(myTargetView: MyTargetView) {
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.i(
                        tag, "mytarget bannerAd onShow..." + getLoadAdInfo(
                            requestParams, channelReqContext.channelInfo
                        )
                    )
                }
                // The exposure event and the exposure time for the position are recorded before
                // the ad listener hears onAdExpose.
                EventReportUtils.recordAdExpEvent(innerAd)
                innerAd?.let {
                    AdDelegate.recordAdExpTime(context, it.getPosId())
                    it.adListener.onAdExpose()
                }
            }

            override fun onClick(myTargetView: MyTargetView) {
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.i(
                        tag, "mytarget bannerAd onClick..." + getLoadAdInfo(
                            requestParams, channelReqContext.channelInfo
                        )
                    )
                }
                // The click is reported first, then forwarded to the inner ad's listener if one
                // has been set.
                EventReportUtils.reportClick(innerAd)
                innerAd?.adListener?.onAdClick()
            }
        }
        // load only starts the request; success or failure arrives later in the listener above.
        mytargetAd.load()
    }

    private fun loadMyTargetChannelNativeAD(
        context: Context,
        channelReqContext: ChannelReqContext,
        thirdAdParams: ThirdAdParams,
        adRequestCallback: AdRequestCallback
    ) {
        OverseasAdLoaderLogger.i(tag, "load mytarget nativeAd ...")
        // Uses the same slot id parsing as the banner path, with the same exceptions on a null or
        // non-numeric id.
        val mytargetAd = NativeAd(channelReqContext.channelInfo.d!!.toInt(), context)
        var innerAd: InnerBaseAd? = null
        // The media callbacks for icon and image loading only log and do not change the request
        // outcome.
        mytargetAd.setMediaListener(object : NativeAd.NativeAdMediaListener {
            override fun onIconLoad(nativeAd: NativeAd) {
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.i(
                        tag, "mytarget nativeAd onIconLoad..." + getLoadAdInfo(
                            thirdAdParams, channelReqContext.channelInfo
                        )
                    )
                }
            }

            override fun onImageLoad(nativeAd: NativeAd) {
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.i(
                        tag, "mytarget nativeAd onImageLoad..." + getLoadAdInfo(
                            thirdAdParams, channelReqContext.channelInfo
                        )
                    )
                }
            }
        })
        // The native listener follows the banner pattern: onLoad creates the wrapper, and show and
        // click feed reporting and the wrapper's listener.
        mytargetAd.setListener(object : NativeAd.NativeAdListener {

            override fun onClick(nativeAd: NativeAd) {
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.i(
                        tag, "mytarget nativeAd onClick..." + getLoadAdInfo(
                            thirdAdParams, channelReqContext.channelInfo
                        )
                    )
                }
                EventReportUtils.reportClick(innerAd)
                innerAd?.adListener?.onAdClick()
            }

            // The native wrapper needs both the loaded promo banner data and the NativeAd object
            // that produced it.
            override fun onLoad(nativePromoBanner: NativePromoBanner, nativeAd: NativeAd) {
                innerAd = NativeInnerAd2(
                    nativePromoBanner, nativeAd, channelReqContext.channelInfo.a, channelReqContext.channelInfo.b
                )
                adRequestCallback.onSuccess(innerAd!!)
            }

            // Unlike most logs here, this error log is written even when ad logging is off.
            override fun onNoAd(iAdLoadingError: IAdLoadingError, nativeAd: NativeAd) {
                OverseasAdLoaderLogger.e(
                    tag, "mytarget nativeAd onNoAd..." + "$iAdLoadingError"
                )
                adRequestCallback.onFailed(
                    ChannelException(
                        ResponseErr.Show.MyTarget.L2.MY_TARGET_ERROR,
                        iAdLoadingError.code,
                        iAdLoadingError.message
                    )
                )
            }

            override fun onShow(nativeAd: NativeAd) {
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.i(
                        tag, "mytarget nativeAd onShow..." + getLoadAdInfo(
                            thirdAdParams, channelReqContext.channelInfo
                        )
                    )
                }
                // Same exposure order as the banner: event record, exposure time by position id,
                // then onAdExpose.
                EventReportUtils.recordAdExpEvent(innerAd)
                innerAd?.let {
                    AdDelegate.recordAdExpTime(context, it.getPosId())
                    it.adListener.onAdExpose()
                }
            }

            // The video playback callbacks only log and have no effect on reporting or the ad
            // listener.
            override fun onVideoComplete(nativeAd: NativeAd) {
                OverseasAdLoaderLogger.i(tag, "mytarget nativeAd onVideoComplete...")
            }

            override fun onVideoPause(nativeAd: NativeAd) {
                OverseasAdLoaderLogger.i(tag, "mytarget nativeAd onVideoPause...")
            }

            override fun onVideoPlay(nativeAd: NativeAd) {
                OverseasAdLoaderLogger.i(tag, "mytarget nativeAd onVideoPlay...")
            }
        })
        mytargetAd.load()
    }

    private fun loadMyTargetChannelRewardAD(
        context: Context,
        channelReqContext: ChannelReqContext,
        thirdAdParams: ThirdAdParams,
        adRequestCallback: AdRequestCallback
    ) {
        OverseasAdLoaderLogger.i(tag, "load mytarget rewardedAd ...")
        // The rewarded ad uses the same slot id parsing as the other formats.
        val mytargetAd = RewardedAd(channelReqContext.channelInfo.d!!.toInt(), context)
        var innerAd: InnerBaseAd? = null
        mytargetAd.setListener(object : RewardedAd.RewardedAdListener {
            override fun onClick(rewardedad: RewardedAd) {
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.i(
                        tag, "mytarget rewardedAd onClick," + "rewardedad=$rewardedad"
                    )
                }
                EventReportUtils.reportClick(innerAd)
                innerAd?.adListener?.onAdClick()
            }

            // On dismiss the wrapper is released and destroyed before the ad listener is told, so
            // the listener sees an ad that is already torn down.
            override fun onDismiss(rewardedAd: RewardedAd) {
                OverseasAdLoaderLogger.i(tag, "mytarget rewardedAd onDismiss...")
                (innerAd as? RewardedInnerAd2)?.release()
                innerAd?.destroy()
                innerAd?.adListener?.onAdDismissed()
            }

            override fun onDisplay(rewardedAd: RewardedAd) {
                OverseasAdLoaderLogger.i(tag, "mytarget rewardedAd onDisplay...")
                // Display is treated as exposure, in the same order as banner and native onShow.
                EventReportUtils.recordAdExpEvent(innerAd)
                innerAd?.let {
                    AdDelegate.recordAdExpTime(context, it.getPosId())
                    it.adListener.onAdExpose()
                }
            }

            // A failure to show is logged and then handled like a dismiss: the ad is released and
            // the ad listener is notified.
            override fun onFailedToShow(rewardedAd: RewardedAd) {
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.e(tag, "mytarget rewardedAd onFailedToShow...$rewardedAd")
                }
                (innerAd as? RewardedInnerAd2)?.release()
                innerAd?.destroy()
                innerAd?.adListener?.onAdDismissed()
            }

            override fun onLoad(rewardedAd: RewardedAd) {
                if (AdLogUtils.isAdLogOpen()) {
                    OverseasAdLoaderLogger.i(
                        tag, "mytarget rewardedAd onLoad..." + getLoadAdInfo(
                            thirdAdParams, channelReqContext.channelInfo
                        )
                    )
                }
                // Unlike banner and native, the rewarded wrapper gets only the SDK object and not
                // channelInfo.a or channelInfo.b.
                innerAd = RewardedInnerAd2(mytargetAd)
                adRequestCallback.onSuccess(innerAd!!)
            }

            override fun onNoAd(iAdLoadingError: IAdLoadingError, rewardedAd: RewardedAd) {
                // Logged without the ad-log check, and failed with the SDK's code and message like
                // the other formats.
                OverseasAdLoaderLogger.e(tag, "mytarget rewardedAd onNoAd...$iAdLoadingError")
                adRequestCallback.onFailed(
                    ChannelException(
                        ResponseErr.Show.MyTarget.L2.MY_TARGET_ERROR,
                        iAdLoadingError.code,
                        iAdLoadingError.message
                    )
                )
            }

            // The reward flag is set on the wrapper; a null innerAd or one of another type makes
            // the safe cast skip it.
            override fun onReward(reward: Reward, rewardedAd: RewardedAd) {
                OverseasAdLoaderLogger.i(tag, "mytarget rewardedAd onReward...")
                (innerAd as? RewardedInnerAd2)?.setRewarded(true)
            }
        })
        mytargetAd.load()
    }

    /**
     * Runs on every request and changes global SDK state; it is not scoped to the ad being loaded.
     */
    private fun setupTestConfig(requestParams: ThirdAdParams) {
        // Test devices are applied only when the list is non-null and non-empty, and in that case
        // the built config replaces the SDK config.
        requestParams.testDeviceList?.takeIf {
            it.isNotEmpty()
        }?.let {
            // The list is spread into the vararg builder call, so a list of two ids becomes two
            // separate arguments.
            val config = MyTargetConfig.Builder().withTestDevices(
                *it.toTypedArray()
            ).build()
            MyTargetManager.setSdkConfig(config)
        }
        // Debug mode is switched on while AppManager is not ready; nothing here switches it back
        // off.
        if (!AppManager.getInstance().isReady) {
            MyTargetManager.setDebugMode(true)
        }
    }

    /**
     * Initializes the SDK with the application context and reports success; there is no failure
     * path, so onInitSuccess runs whenever initSdk returns.
     */
    override fun channelInit(
        initType: ThirdInitTypes.InitType, channelAppInfo: ChannelAppInfo?,
        context: ChannelReqContext?, callback: ChannelInitCallback
    ) {
        // The GDPR check runs before the SDK is initialized.
        verifyGDPR()
        // The elapsed time is measured from the request context's start when one exists: a start
        // of 1000 with a current time of 1250 logs a cost of 250 ms; a null context falls back to
        // now, so only the init call itself is timed.
        val startTime = context?.startTime ?: System.currentTimeMillis()
        // Throws NullPointerException if AppContextHolder has no context yet.
        MyTargetManager.initSdk(AppContextHolder.getContext()!!.applicationContext)
        if (AdLogUtils.isAdLogOpen()) {
            OvAdInitLogger.i(
                tag,
                "channelInit ==> SDK INIT SUCCESS !!, cost t"
                        + "ime: ${System.currentTimeMillis() - startTime}"
            )
        }
        callback.onInitSuccess()
    }

    override fun doRequest(
        context: Context,
        channelReqContext: ChannelReqContext,
        requestParams: ThirdAdParams,
        adRequestCallback: AdRequestCallback
    ) {
        // Test devices and debug mode are set before the load starts, so they affect this request.
        setupTestConfig(requestParams)
        // The checks run in order and the first match wins, so a placement that matches several
        // style checks is loaded as a banner, then native, then rewarded.
        when {
            OvAdStyleUtil.isBannerAd(channelReqContext.channelInfo) -> {
                loadMyTargetChannelBannerAD(
                    context, channelReqContext, requestParams, adRequestCallback
                )
            }

            OvAdStyleUtil.isNativeAd(channelReqContext.channelInfo) -> {
                loadMyTargetChannelNativeAD(
                    context, channelReqContext, requestParams, adRequestCallback
                )
            }

            OvAdStyleUtil.isRewardAd(channelReqContext.channelInfo) -> {
                loadMyTargetChannelRewardAD(
                    context, channelReqContext, requestParams, adRequestCallback
                )
            }

            else -> {
                // Every unmatched style ends here, which completes the request through onFailed,
                // not through an exception.
                handleMyTargetUnknownCreativeType(
                    requestParams, channelReqContext, adRequestCallback
                )
            }
        }
    }

    /**
     * Returns the same tag that the log calls above use.
     */
    override fun getTag(): String {
        return tag
    }

}
