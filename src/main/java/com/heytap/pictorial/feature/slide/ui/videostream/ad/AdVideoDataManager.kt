/*
 * Sets up the ad SDK objects for the video stream and hands them to callers. It creates a fixed ad
 * config, an AdNative from the SDK singleton, one AdView and an AdLoader that ties these to an
 * internal listener. Properties are initialized in declaration order, so the view and loader are
 * built when the manager is constructed. The internal listener only logs ad events, except close
 * events, which it forwards to an optional AdCloseListener.
 */
package com.heytap.pictorial.feature.slide.ui.videostream.ad

import android.content.Context
import android.view.View
import com.heytap.pictorial.common.Logger
import adsdk.AdLoader
import adsdk.AdNative
import adsdk.AdSdk
import adentity.Ad
import adparam.AdConfig
import adparam.AdListener
import adparam.AdRequest
import adparam.AdShownContext
import adview.AdView

class AdVideoDataManager(
    val context: Context
) {

    private val adConfig: AdConfig = AdConfig.Builder()
        .setPlayPolicy(1)
        .setSoundPolicy(1)
        .setNetworkPolicy(1)
        .build()

    private val adNative: AdNative = AdSdk.getInstance(context).createAdNative()

    /**
     * The view is built on first access. The adLoader initializer calls getAdView() during
     * construction, so every later getAdView() or buildAdRequest() call returns that same
     * instance.
     */
    private val adViewFactory: Lazy<AdView> = lazy {
        val config: AdView.AdViewConfig = AdView.AdViewConfig.Builder()
            .setAutoPlay(true)
            .setMute(true)
            .setAdStyle(3)
            .setAdSubStyle(2)
            .setPageType(2)
            .setCallback { }
            .build()

        AdView(config)
    }

    fun getAdView() = adViewFactory.value

    fun getAdNative() = adNative

    /**
     * Of these callbacks, only onAdClose forwards to listener, and it reads listener when each
     * event fires. A listener set or cleared after construction therefore applies to the next
     * close.
     */
    private val adListener = object : AdListener {
        override fun onAdShow(
            view: View,
            ad: Ad,
            extra: Map<String, String>?
        ) {
            Logger.i(TAG, "[onAdShow]")
        }

        override fun onAdClose(
            view: View,
            ad: Ad,
            closeStateCode: Int,
            reasonMsg: String?,
            extra: Map<String, String>?
        ) {
            Logger.i(TAG, "[onAdClose] reasonCode=$closeStateCode")
            listener?.onAdClose(view, ad, closeStateCode, reasonMsg, extra)
        }

        override fun onAdClick(
            view: View,
            ad: Ad,
            extra: Map<String, String>?
        ) {
            Logger.i(TAG, "[onAdClick] adUid=$ad, extra=$extra, view=$view")
        }

        override fun openAdvertorialH5(
            view: View,
            ad: Ad,
            landUrl: String?,
            extra: Map<String, String>?
        ): Int {
            Logger.i(TAG, "[openAdvertorialH5]")
            // Returns a fixed value whatever landUrl holds.
            return 3
        }

        override fun onAdRequestShownContext(
            view: View,
            ad: Ad,
            adShownContext: AdShownContext,
            extra: Map<String, String>?
        ) {
            Logger.i(TAG, "[onAdRequestShownContext]")
        }
    }

    /**
     * Holds at most one listener and stays null until setListener is called.
     */
    private var listener: AdCloseListener? = null

    // 监听AD事件
    private val adLoader: AdLoader = AdLoader(
        adNative,
        getAdView(),
        adListener,
        adConfig
    )

    fun getAdLoader() = adLoader


    /**
     * Builds a new request on each call, but every request carries the shared view.
     */
    fun buildAdRequest() = AdRequest.Builder()
        .setPageId("n-detail")
        .setExtraInfo("")
        .setAdView(getAdView())
        .build()

    /**
     * Builds a new slot on each call; only the position comes from the caller.
     */
    fun buildAdSlot(posIndex: Int) = AdNative.AdSlot.Builder(
        "",
        "",
        posIndex,
        null
    ).build()

    fun setListener(listener: AdCloseListener) {
        this.listener = listener
    }

    /**
     * After this call, close events are only logged.
     */
    fun clearListener() {
        listener = null
    }

    interface AdCloseListener {
        fun onAdClose(
            view: View,
            ad: Ad,
            closeStateCode: Int,
            reasonMsg: String?,
            extra: Map<String, String>?
        )
    }

    companion object {
        private const val TAG = "VideoStreamAdManager"
    }

}
