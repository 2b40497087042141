/*
 * Wraps an ad SDK so the app can request full-screen template ads per ad position, cache the
 * loaded ads and build their views. init must run first: requests are ignored until the SDK's
 * onInitComplete sets sdkInitialized, and again whenever the "function_ad_sdk" switch is not 1.
 * requestAd and requestDefaultCacheAd reuse one TemplateAdLoader per position key, record the
 * request id, start time and page position, then start loading. The loader's listener clears the
 * loading flag, reports the response to adStat and, for creative 12 ads, stores an AdWrapper that
 * pollAdWrapper or defaultAdWrapper later hands out. Clicks, exposures, deeplinks and download
 * actions from a cached ad are forwarded to adStat and adAction.
 */
package com.heytap.pictorial.feature.ad

import adsdk.AdActionListener
import adsdk.AdConfig
import adsdk.AdStatListener
import adsdk.AdWrapper
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.utils.DeviceFeatureUtils
import com.nearme.common.util.AppUtil
import com.nearme.imageloader.ImageOptions
import com.nearme.utils.StatusBarHeightUtils
import com.ixtavio.overseas.ad.api.AdLoaderManager
import com.ixtavio.overseas.ad.api.AdRequestType
import com.ixtavio.overseas.ad.api.IAdListener
import com.ixtavio.overseas.ad.api.IDownloadResultCallback
import com.ixtavio.overseas.ad.api.IErrorResult
import com.ixtavio.overseas.ad.api.IInitCallback
import com.ixtavio.overseas.ad.api.IResultCallback
import com.ixtavio.overseas.ad.api.OapsDownloadConfig
import com.ixtavio.overseas.ad.api.delegate.AdUrlType
import com.ixtavio.overseas.ad.api.delegate.IDownloadStatus
import com.ixtavio.overseas.ad.api.delegate.IImageDelegate
import com.ixtavio.overseas.ad.api.delegate.IIxteDorActionTemplateDelegate
import com.ixtavio.overseas.ad.api.params.InitParams
import com.ixtavio.overseas.ad.api.template.ITemplateAd
import com.ixtavio.overseas.ad.api.template.ITemplateAdListener
import com.ixtavio.overseas.ad.api.template.TemplateAdViewAttributes
import com.ixtavio.overseas.ad.entry.api.TemplateAdLoader
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.strategy.api.response.ChannelAppInfo
import component.ImageLoaderManager
import config.FeatureSwitch
import imageloader.ImageLoader
import java.util.UUID
import oaps.OapsConfigProvider

object AdManager {

    private const val TAG = "Pictorial_AdManager"

    /**
     * Read once, when the object is first used; the default cache uses the key defaultPosId +
     * "_default".
     */
    private val defaultPosId = AdConfig.AdConfigHolder.getDefaultPosId()
    /**
     * One loader per position key, created by ensureLoader and kept for every later request on
     * that key.
     */
    private val loaderMap = mutableMapOf<String, TemplateAdLoader>()
    /**
     * Loaded wrappers for ordinary positions; pollAdWrapper removes each one as it is read, so a
     * wrapper is handed out once.
     */
    private val wrapperMap = mutableMapOf<String, AdWrapper>()
    /**
     * Holds the wrapper loaded for the "_default" key; a newer load replaces it, and
     * clearDefaultWrapper resets it.
     */
    var defaultAdWrapper: AdWrapper? = null
        private set
    /**
     * Per-key request id from the latest request; it is overwritten on every request and never
     * removed, and listeners fall back to the key itself when none is recorded.
     */
    private var mediaReqIdMap = mutableMapOf<String, String>()
    /**
     * Per-key start time of the latest request, used to work out response and request cost times.
     */
    private val requestTimeMap = mutableMapOf<String, Long>()
    /**
     * True from the start of a request until the loader reports an error or a loaded ad; while
     * true, further requests for that key are dropped.
     */
    private var loadingMap = mutableMapOf<String, Boolean>()
    /**
     * Page position for the request in flight; it is removed once the response has been reported,
     * so later reports fall back to 0.
     */
    private val pagePositionMap = mutableMapOf<String, Int>()
    /**
     * Set only by the SDK's onInitComplete callback; both request methods return early while it is
     * false.
     */
    var sdkInitialized = false
    private var adStat: AdStatListener? = null
    private var adAction: AdActionListener? = null

    /**
     * Sets up the SDK once the device and feature switch allow it; sdkInitialized is only set
     * later, asynchronously.
     */
    fun init(context: Context) {
        // Devices with the block feature never initialize the SDK, so sdkInitialized stays false
        // and every request is ignored.
        val hasBlockFeature = DeviceFeatureUtils.hasBlockFeature(context);
        if (hasBlockFeature) {
            PictorialLog.debug(TAG, "init, hasBlockFeature=$hasBlockFeature")
            return;
        }

        if (FeatureSwitch.getSwitchStatus(
                "module_main",
                "function_ad_sdk"
            ) != 1
        ) {
            Log.d(TAG, "init, FUNCTION_AD_SDK is unable")
            PictorialLog.debug(TAG, "init, FUNCTION_AD_SDK is unable")
            return
        }
        // Runs before the init params are built, so AdSdkInitializer's work is done before the
        // SDK's own init call.
        AdSdkInitializer.preInit()

        var brand = StatusBarHeightUtils.getBrand()
        var region: String? = RegionManager.getIsoRegionCode()
        // Key and secret stay empty when no oaps config factory or config is available, or when
        // either getter returns null.
        var aggKey: String? = ""
        var aggSecret: String? = ""
        var oapsConfig = OapsConfigProvider.getFactory()?.get(context.applicationContext)
        oapsConfig?.let {
            aggKey = it.getOapsEnterId() ?: ""
            aggSecret = it.getOapsSecret() ?: ""
        }
        var params: InitParams =
            InitParams.Builder(context).setSystemId(AdConfig.AdConfigHolder.getSystemId())
                .setChannel(AdConfig.AdConfigHolder.getChannel())
                .setAppId(AdConfig.AdConfigHolder.getAppId())
                .setBrand(brand)
                .setRegion(region)
                .setOapsDownloadConfig(
                    OapsDownloadConfig.Builder().setKey(aggKey).setSecret(aggSecret).build()
                )
                .setOpenThreadExceptionHandler(false)
                .setImageDelegate(object : IImageDelegate {
                    // Lets the SDK load ad images through the app's own image loader, cached in
                    // memory and on disk, with the SDK's placeholder shown while loading.
                    override fun loadImageIntoView(
                        context: Context,
                        url: String,
                        imageView: ImageView,
                        placeholderDrawable: Drawable?,
                        errDrawable: Drawable?,
                    ) {
                        PictorialLog.debug(
                            TAG,
                            "loadImageIntoView, url=$url, imageView=$imageView, placeholderDrawable=$placeholderDrawable"
                        )
                        val options =
                            ImageOptions.Builder().useMemoryCache(true).useDiskCache(true).placeholder(placeholderDrawable).build()
                        val imageLoaderService = ImageLoaderManager.getInstance(AppUtil.getAppContext()).getService("imageloader") as ImageLoader;
                        PictorialLog.debug(TAG, "start loadAndShowImage!");
                        imageLoaderService.loadAndShowImage(url, imageView, options);
                    }
                })
                .build()
        // Init completes through callbacks; only onInitComplete changes state here, and the other
        // three callbacks only log.
        AdLoaderManager.getInstance().init(params, object : IInitCallback {
            override fun onChannelInitComplete(p0: Int, p1: ChannelAppInfo?) {
                Log.d(TAG, "onChannelInitComplete, po=$p0, p1=$p1")
                PictorialLog.info(TAG, "onChannelInitComplete, po=$p0, p1=$p1")
            }

            override fun onInitComplete() {
                Log.d(TAG, "init onInitComplete")
                PictorialLog.info(TAG, "init onInitComplete")
                sdkInitialized = true

            }

            override fun onIxteDorInitComplete() {
                Log.d(TAG, "init onIxteDorInitComplete")
                PictorialLog.info(TAG, "init onIxteDorInitComplete")
            }

            override fun onStrategyInitComplete() {
                Log.d(TAG, "init onStrategyInitComplete")
                PictorialLog.info(TAG, "init onStrategyInitComplete")
            }
        })
    }

    /**
     * Starts an asynchronous load for adPos; the result arrives later through the listener that
     * ensureLoader attached to that position's loader.
     */
    fun requestAd(context: Context, adPos: String, pagePosition: Int) {
        PictorialLog.debug(TAG, "requestAd, adPos = $adPos")
        if (!sdkInitialized) {
            PictorialLog.debug(TAG, "requestAd, AD SDK not init.")
            return
        }
        if (FeatureSwitch.getSwitchStatus(
                "module_main",
                "function_ad_sdk"
            ) != 1
        ) {
            PictorialLog.debug(TAG, "requestAd, FUNCTION_AD_SDK is unable")
            return
        }
        // A second request while one is in flight is dropped, not queued.
        if (loadingMap[adPos] == true) {
            PictorialLog.debug(TAG, "$adPos adLoader is loading.")
            return
        }
        // Creates the loader for adPos on first use; the key is adPos itself because isDefault is
        // false.
        ensureLoader(context, adPos, false)
        var adLoader = loaderMap[adPos]
        adLoader?.also {
            val requestParams =
                ReqNativeAdParams.Builder().setAdRequestType(AdRequestType.REQUEST_NORMAL).build()
            // A fresh UUID per request ties the request report to the response, click and exposure
            // reports that follow.
            val newMediaReqId = UUID.randomUUID().toString()
            PictorialLog.debug(TAG, "$adPos adLoader starting. mediaReqId is $newMediaReqId")
            mediaReqIdMap[adPos] = newMediaReqId
            requestTimeMap[adPos] = System.currentTimeMillis()
            // Flags and bookkeeping are written before loadAd, so a callback arriving during
            // loadAd already finds them.
            loadingMap[adPos] = true
            pagePositionMap[adPos] = pagePosition;
            adStat?.onAdRequest(adPos, pagePositionMap[adPos] ?: 0, newMediaReqId)
            it.loadAd(requestParams)
        }
    }

    /**
     * Loads an ad for defaultPosId into the separate default cache read through defaultAdWrapper.
     */
    fun requestDefaultCacheAd(context: Context) {
        PictorialLog.debug(TAG, "requestDefaultCacheAd.")

        if (!sdkInitialized) {
            PictorialLog.debug(TAG, "AdSdk not init")
            return
        }
        if (FeatureSwitch.getSwitchStatus(
                "module_main",
                "function_ad_sdk"
            ) != 1
        ) {
            PictorialLog.debug(TAG, "requestDefaultCacheAd, FUNCTION_AD_SDK is unable")
            return
        }
        // For example, a defaultPosId of "p1" gives the key "p1_default", which is the same key
        // ensureLoader builds for the default loader.
        val adPos = defaultPosId + "_default"
        if (loadingMap[adPos] == true) {
            PictorialLog.debug(TAG, "$adPos adLoader is loading.")
            return
        }
        // Passes the raw defaultPosId; ensureLoader appends "_default" for the map key, while the
        // loader itself is created with the raw position id.
        ensureLoader(context, defaultPosId, true)
        val adLoader = loaderMap[adPos]
        adLoader?.also {
            val requestParams =
                ReqNativeAdParams.Builder().setAdRequestType(AdRequestType.REQUEST_NORMAL).build()
            var newMediaReqId = UUID.randomUUID().toString()
            mediaReqIdMap[adPos] = newMediaReqId
            requestTimeMap[adPos] = System.currentTimeMillis()
            loadingMap[adPos] = true
            // Default-cache requests always report page position 1.
            pagePositionMap[adPos] = 1;
            adStat?.onAdRequest(adPos, pagePositionMap[adPos] ?: 0, newMediaReqId)
            it.loadAd(requestParams)
        }
    }

    /**
     * Returns the cached wrapper for adPos and removes it, so a second call returns null until a
     * new ad is loaded for that key.
     */
    fun pollAdWrapper(adPos: String): AdWrapper? {
        val adWrapper = wrapperMap[adPos]
        wrapperMap.remove(adPos)
        return adWrapper
    }

    fun clearWrappers() {
        wrapperMap.clear()
    }

    fun clearDefaultWrapper() {
        defaultAdWrapper = null
    }

    /**
     * True only when the wrapper holds an ITemplateAd whose creative code is 12, the code
     * onTemplateAdLoaded treats as full-screen, and that the ad itself reports as valid; null
     * wrappers and other ad types give false.
     */
    fun isTemplateAdValid(adWrapper: AdWrapper?): Boolean {
        var any = adWrapper?.ad
        if (any is ITemplateAd) {
            val creative = any.getCreative()
            if (creative == 12 && any.isAdValid()) {
                return true
            }
        }
        return false

    }

    /**
     * Distinguishes the default cache key from ordinary position keys; buildAndCacheAdWrapper
     * relies on it to choose where a wrapper is stored.
     */
    fun isDefaultPos(adPosKey: String): Boolean {
        return adPosKey == defaultPosId + "_default"
    }

    /**
     * Forwards a download progress update to the status object the SDK handed over through
     * onDownloadStatus; when none has been received yet, the update is ignored.
     */
    fun notifyDownloadStatus(
        packageName: String,
        status: Int,
        errCode: Int,
        percent: Float,
        adWrapper: AdWrapper,
    ) {
        adWrapper.downloadStatus?.let {
            when (it) {
                is IDownloadStatus -> it.onChange(convertOapsStatus(status), errCode, percent)
            }
        }

    }

    // Maps an OAPS download status code to the matching IDownloadStatus code.
    private fun convertOapsStatus(oapsStatus: Int): Int {
        when (oapsStatus) {
            8 -> {
                return 8
            }
            11 -> {
                return 11
            }
            12 -> {
                return 12
            }
            -1 -> {
                return -1
            }
            // Codes 0 and 1 both become 0, and every other code passes through unchanged, so 1
            // maps to 0 and 7 stays 7.
            0, 1 -> {
                return 0
            }
            2 -> {
                return 2
            }
            3 -> {
                return 3
            }
            4 -> {
                return 4
            }
            5 -> {
                return 5
            }
            else -> {
                return oapsStatus
            }
        }
    }

    /**
     * Builds the template view for a wrapped ITemplateAd and records the render cost; any other ad
     * type, or a throw while building, returns null with errorMsg set.
     */
    fun buildAdView(context: Context, adWrapper: AdWrapper): View? {
        try {
            val any = adWrapper.ad
            if (any is ITemplateAd) {
                val templateAttributes =
                    TemplateAdViewAttributes.Builder(4)
                        .build()
                val view = any.buildTemplateView(context.applicationContext, templateAttributes)
                // Render cost is measured from the wrapper's createTime, for example 5000 to 5120
                // gives 120.
                adWrapper.renderCostTime = System.currentTimeMillis() - adWrapper.createTime
                return view
            }
        } catch (e: Throwable) {
        }
        adWrapper.errorMsg = "buildAdView error"
        return null
    }

    /**
     * Listeners are plain fields; passing null stops the matching reports or actions, and the
     * delegates then report false results.
     */
    fun setAdStatListener(adStatListener: AdStatListener?) {
        adStat = adStatListener
    }

    fun setAdActionListener(adActionListener: AdActionListener?) {
        adAction = adActionListener
    }

    /**
     * The listener captures adPosKey and mode, so every callback from this loader is reported
     * under the key and cache mode it was created for.
     */
    private fun ensureLoader(context: Context, adPos: String, isDefault: Boolean) {
        val adPosKey = if (isDefault) "${adPos}_default" else adPos
        // 1 marks ads cached for the default position
        val mode = if (isDefault) 1 else 0
        // The loader is created only once per key; later calls leave the existing loader and
        // listener in place.
        if (loaderMap[adPosKey] == null) {
            val listener = object : ITemplateAdListener {
                override fun onError(result: IErrorResult) {
                    PictorialLog.debug(TAG, "requestError, pos=$adPosKey, result=$result")
                    // Clearing the flag before handling lets the position be requested again even
                    // if the handling below fails.
                    loadingMap[adPosKey] = false
                    onTemplateAdError(result, adPosKey, mode)
                }

                override fun onTemplateAdLoaded(templateAd: ITemplateAd) {
                    PictorialLog.debug(TAG, "onTemplateAdLoaded, pos=$adPosKey, templateAd=${templateAd.getAdId()}")
                    loadingMap[adPosKey] = false
                    onTemplateAdLoaded(templateAd, adPosKey, mode)
                }

            }
            // The loader gets the application context, so a cached loader keeps no reference to
            // the caller's context.
            loaderMap[adPosKey] =
                TemplateAdLoader(context.applicationContext, adPos, listener)
        }

    }

    /**
     * Reports a failed request with result 0 and the SDK's error message, then clears the page
     * position for the key.
     */
    private fun onTemplateAdError(result: IErrorResult, adPosKey: String, mode: Int) {
        val errorCodeMsg = result.getErrMsg()
        val adReqId = result.getAdReqId()
        val sspTraceId = "todo"
        // Cost is the time since the request started, for example 1000 to 1350 gives 350, or 0 if
        // no start time was recorded for this key.
        val costTime =
            if (requestTimeMap[adPosKey] == null) 0L else System.currentTimeMillis() - requestTimeMap[adPosKey]!!
        adStat?.onAdResponse(
            adPosKey,
            0,
            errorCodeMsg,
            pagePositionMap[adPosKey] ?: 0,
            mediaReqIdMap[adPosKey] ?: adPosKey,
            adReqId,
            sspTraceId,
            mode,
            costTime
        )
        pagePositionMap.remove(adPosKey)
        PictorialLog.debug(TAG, "handleTemplateAdError adPos is $adPosKey. mediaReqId is ${mediaReqIdMap[adPosKey]}")
    }

    /**
     * Only creative 12 ads are cached and reported as a success (1); any other creative is
     * reported as a failure with its own message and is not cached.
     */
    private fun onTemplateAdLoaded(
        templateAd: ITemplateAd,
        adPosKey: String,
        mode: Int,
    ) {
        val sspTraceId = templateAd.getTraceId()
        var creative = templateAd.getCreative()
        var isFullScreenTemplateAd: Boolean = creative == 12;
        val costTime =
            if (requestTimeMap[adPosKey] == null) 0L else System.currentTimeMillis() - requestTimeMap[adPosKey]!!
        // The wrapper is cached before the success report, so a listener reacting to onAdResponse
        // can already poll it.
        if (isFullScreenTemplateAd) {
            buildAndCacheAdWrapper(adPosKey, templateAd, mode)
            adStat?.onAdResponse(
                adPosKey,
                1,
                "",
                pagePositionMap[adPosKey] ?: 0,
                mediaReqIdMap[adPosKey] ?: adPosKey,
                templateAd.getAdReqId(),
                sspTraceId,
                mode,
                costTime
            )
        } else {
            adStat?.onAdResponse(
                adPosKey,
                0,
                "TemplateAd is not FullScreen.",
                pagePositionMap[adPosKey] ?: 0,
                mediaReqIdMap[adPosKey] ?: adPosKey,
                templateAd.getAdReqId(),
                sspTraceId,
                mode,
                costTime
            )
            PictorialLog.debug(TAG, "requestError, pos=$adPosKey, isFullScreenTemplateAd=$isFullScreenTemplateAd")
        }
        // The page position is cleared in both branches, so it applies only to the response of the
        // request that set it.
        pagePositionMap.remove(adPosKey)
        PictorialLog.debug(TAG, "handleTemplateAdLoaded adPos is $adPosKey. mediaReqId is ${mediaReqIdMap[adPosKey]}")
    }

    /**
     * Wraps the loaded ad with its request ids and timing, connects its event and action
     * callbacks, then stores it in the default slot or the per-position map.
     */
    private fun buildAndCacheAdWrapper(adPosKey: String, templateAd: ITemplateAd, mode: Int) {
        val adWrapper = AdWrapper()
        adWrapper.ad = templateAd
        adWrapper.pkgName = templateAd.getPkg()
        // Uses the same start time as the response cost, so both values describe the same request.
        adWrapper.requestCostTime = if (requestTimeMap[adPosKey] == null) 0L else System.currentTimeMillis() - requestTimeMap[adPosKey]!!
        adWrapper.mediaReqId = mediaReqIdMap[adPosKey] ?: adPosKey
        adWrapper.adReqId = templateAd.getAdReqId()
        adWrapper.traceId = templateAd.getTraceId()
        // Mode is 1 for the default cache and 0 otherwise, as set in ensureLoader.
        adWrapper.cacheType = mode
        PictorialLog.debug(TAG, "buildAndCacheAdWrapper, appInfo=${templateAd.getAppInfo()}")
        templateAd.getAppInfo()?.also {
            PictorialLog.debug(TAG, "buildAndCacheAdWrapper, appName=${it.getAppName()}, url=${it.getUrl()}")
        }
        // Only clicks and exposures are reported to adStat; errors, closes and dismissals are only
        // logged.
        templateAd.setAdListener(object : IAdListener {
            override fun onAdError(p0: Int, p1: String?) {
                PictorialLog.debug(TAG, "onAdError, adId=${templateAd.getAdId()}, posId=${templateAd.getPosId()}, msg=$p1")
            }

            override fun onAdClick() {
                PictorialLog.debug(TAG, "onAdClick, adId=${templateAd.getAdId()}, posId=${templateAd.getPosId()}")
                adStat?.onAdClick(
                    adPosKey,
                    mediaReqIdMap[adPosKey] ?: adPosKey,
                    templateAd.getAdReqId(),
                    templateAd.getTraceId(),
                    mode
                )
            }

            override fun onAdClose() {
                PictorialLog.debug(TAG, "onAdClose, adId=${templateAd.getAdId()}, posId=${templateAd.getPosId()}")
            }

            override fun onAdDismissed() {
                PictorialLog.debug(TAG, "onAdDismissed, adId=${templateAd.getAdId()}, posId=${templateAd.getPosId()}")
            }

            override fun onAdExpose() {
                PictorialLog.debug(TAG, "onAdExpose, adId=${templateAd.getAdId()}, posId=${templateAd.getPosId()}")
                adStat?.onAdExpose(
                    adPosKey,
                    mediaReqIdMap[adPosKey] ?: adPosKey,
                    templateAd.getAdReqId(),
                    templateAd.getTraceId(),
                    mode
                )
            }

        })

        // Routes the ad's web, deeplink and download actions to adAction and returns each outcome
        // to the SDK's callback.
        templateAd.setIxteDorActionTemplateDelegate(object : IIxteDorActionTemplateDelegate {
            override fun executeBrowserWeb(
                url: String?,
                urlType: AdUrlType,
                resultCallback: IResultCallback
            ) {
                PictorialLog.debug(TAG, "executeBrowserWeb, url=$url, urlType=$urlType, resultCallback=$resultCallback")
                // Deeplinks go to openDeeplink and every other URL type to openWebUrl; with no
                // adAction set, false is reported.
                when (urlType) {
                    AdUrlType.URL_DEEPLINK -> {
                        resultCallback.onResult(urlType,adAction?.openDeeplink(url) ?: false)
                    }
                    else -> {
                        resultCallback.onResult(urlType,adAction?.openWebUrl(url) ?: false)
                    }
                }
            }

            override fun jumpDownloadDetail(
                detail: IIxteDorActionTemplateDelegate.Detail?,
                resultCallback: IDownloadResultCallback
            ) {
                PictorialLog.debug(TAG, "jumpDownloadDetail, pkgName=${detail?.pkgName}, posId=${detail?.posId}, channel=${detail?.channel}, traceId=${detail?.traceId}")
                // When adAction is null the elvis branch runs, so the SDK still receives a result,
                // false.
                adAction?.jumpDownloadDetail(detail?.url,detail?.pkgName,detail?.posId,detail?.channel,detail?.traceId,{isSuccess:Boolean->resultCallback.onResult(isSuccess)}) ?: resultCallback.onResult(false)
            }

            // Always reports false to the SDK.
            override fun justDelegateExecuteBrowserWeb(): Boolean {
                PictorialLog.debug(TAG, "justDelegateExecuteBrowserWeb")
                return false
            }

            override fun onDestroy() {
                PictorialLog.debug(TAG, "onDestroy")
            }

            // The status object is kept on the wrapper so notifyDownloadStatus can push later
            // progress updates to it.
            override fun onDownloadStatus(downloadStatus: IDownloadStatus?) {
                PictorialLog.debug(TAG, "onDownloadStatus, downloadStatus=$downloadStatus")
                adWrapper.downloadStatus = downloadStatus
            }

            // Pause requests go straight to adAction; with no adAction set, they are dropped.
            override fun onPause(pkgName: String?) {
                PictorialLog.debug(TAG, "onPause, pkgName=$pkgName")
                adAction?.pauseDownload(pkgName)
            }

            override fun onStart(
                pkgName: String?,
                posId: String?,
                channel: String?,
                traceId: String?,
                apkSize: Int
            ) {
                PictorialLog.debug(TAG, "onStart, pkgName=$pkgName, posId=$posId, channel=$channel, traceId=$traceId, apkSize=$apkSize")
                PictorialLog.debug(TAG, "onStart, appInfo=${templateAd.getAppInfo()}")
                templateAd.getAppInfo()?.also {
                    PictorialLog.debug(TAG, "onStart, appName=${it.getAppName()}, url=${it.getUrl()}")
                }
                // Missing app info becomes empty strings for the app name and URL, while the other
                // values pass through as the SDK gave them.
                adAction?.startDownload(pkgName,templateAd.getAppInfo()?.getAppName() ?: "",templateAd.getAppInfo()?.getUrl() ?: "",posId,channel,traceId,apkSize)
            }

        })

        // The default key fills the single defaultAdWrapper slot, replacing any earlier one; other
        // keys overwrite the entry for their key in wrapperMap.
        if (isDefaultPos(adPosKey)) {
            defaultAdWrapper = adWrapper
        } else {
            wrapperMap[adPosKey] = adWrapper
        }
    }

}
