/*
 * Base for feed ad controllers: a subclass supplies the log tag, reporter and ad view factory, and
 * this class builds request objects and one interaction callback from them. buildContext passes
 * getAdConfig() into the request builder, and buildAdRequest varies only by position. adCallback
 * logs SDK events under getTag() and forwards only onAdError to the AdCloseListener set at that
 * moment.
 */
package com.heytap.pictorial.common_ui.ad

import android.view.View
import app.ad.param.AdInteractionListener
import app.ad.param.BaseRequest2
import app.ad.param.ClickInfo
import app.zalrezo.AdNativeFactory
import app.zalrezo.FeedAdNative
import app.zalrezo.NativeTemplateAdHelper
import app.zalrezo.VersionInfoProvider
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.ixtavio.feed.api.ad.UniqueAd

abstract class BaseAdController {

    /**
     * Created once during construction, so every request through this controller shares one
     * FeedAdNative.
     */
    val adNative: FeedAdNative = VersionInfoProvider.getInstance(BaseApplication.getInstance()).createAdNative()

    private var listener: AdCloseListener? = null

    abstract fun getTag(): String

    /**
     * Not cached: each call runs createReporter() again.
     */
    fun getReporter(): NativeTemplateAdHelper {
        return createReporter()
    }

    abstract fun createReporter(): NativeTemplateAdHelper

    abstract fun getAdConfig(): AdNativeFactory

    fun buildAdRequest(posIndex: Int): FeedAdNative.AdRequestInfo {
        // The two strings are empty and the last argument is null, so requests differ only by
        // posIndex.
        return FeedAdNative.AdRequestInfo.Builder("", "", posIndex,null).build()
    }

    /**
     * Builds a new BaseRequest2 on each call and fetches the factory from getAdConfig() each time.
     */
    fun buildContext(): BaseRequest2 {
        return BaseRequest2.BaseRequestBuilder()
            .setMarketModule("n-detail")
            .setMarketCpd("")
            .setAdViewFactory(getAdConfig())
            .build()
    }

    fun clearListener() {
        listener = null
    }

    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setListener(listener: AdCloseListener) {
        this.listener = listener
    }

    interface AdCloseListener {

        fun onAdClosed(view: View, ad: UniqueAd, reasonCode: Int, reasonMsg: String?, extra: Map<String, String>?)

    }

    /**
     * Each callback reads listener when it fires, so setListener and clearListener affect only
     * later events.
     */
    val adCallback: AdInteractionListener = object : AdInteractionListener() {
        override fun onAdShow(view: View, ad: UniqueAd, extra: Map<String, String>?) {
            PictorialLog.logInfo(getTag(), "[onAdClick] adUid=$ad, extra=$extra, view=$view")
        }

        override fun onAdError(
            view: View,
            ad: UniqueAd,
            reasonCode: Int,
            reasonMsg: String?,
            extra: Map<String, String>?
        ) {
            PictorialLog.logInfo(getTag(), "[onAdClose] reasonCode=$reasonCode")
            // The only callback that reaches AdCloseListener, passing code, message and extra
            // through unchanged; with no listener set it just logs.
            listener?.onAdClosed(view, ad, reasonCode, reasonMsg, extra)
        }

        override fun onAdClickWithInfo(
            view: View,
            ad: UniqueAd,
            adShownContext: ClickInfo,
            extra: Map<String, String>?
        ) {
            PictorialLog.logInfo(getTag(), "[onAdRequestShownContext]")
        }

        override fun onAdClose(view: View, ad: UniqueAd, extra: Map<String, String>?) {
            PictorialLog.logInfo(getTag(), "[onAdShow]")
        }

        override fun onAdDownloadState(
            view: View,
            ad: UniqueAd,
            deeplink: String?,
            extra: Map<String, String>?
        ): Int {
            PictorialLog.logInfo(getTag(), "[openAdvertorialH5]")
            return 3
        }
    }

    /** The ad request info, under the name the double stream repo reads. */
    fun createRequestInfo(posIndex: Int): FeedAdNative.AdRequestInfo = buildAdRequest(posIndex)

    /** The ad request info at a position, under the name the double stream repo builds. */
    fun createAdRequestInfo(posIndex: Int): FeedAdNative.AdRequestInfo = buildAdRequest(posIndex)

    /** The ad request info at a position, under the name the video repo builds. */
    fun adRequestInfoAt(posIndex: Int): FeedAdNative.AdRequestInfo = buildAdRequest(posIndex)
}
