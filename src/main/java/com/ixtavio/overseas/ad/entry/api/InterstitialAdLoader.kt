/*
 * Loads interstitial ads through one of two loader paths and hands the resulting ad to an
 * IInterstitialAdListener. The path is picked once, at construction, from a cloud config switch.
 * The outer class keeps only the chosen delegate and forwards loadAd and preLoadAd to it
 * unchanged. The Org path receives a combined ad in transformAd and reports either an error or a
 * single-template ad back to its base class. The Pro path converts the combined ad or throws, and
 * delivers success through notifySuccess on the thread the request asks for.
 */
package com.ixtavio.overseas.ad.entry.api

import android.content.Context

import com.ixtavio.overseas.ad.api.AdCallbackThreadType
import com.ixtavio.overseas.ad.api.IInterstitialAd
import com.ixtavio.overseas.ad.api.IInterstitialAdListener
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.exception.VerifyException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.template.TemplateAdType
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.manager.AdErrorManager
import com.ixtavio.overseas.ad.cmn.base.manager.MainHandlerManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.entry.nv.api.pro.BaseAdLoaderPro
import com.ixtavio.overseas.ad.entry.nv.interapi.AdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.BaseAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.helper.AdTransformHelper
import com.ixtavio.overseas.ad.strategy.api.cloudconfig.CloudConfigSwitch
import com.ixtavio.ad.overseas.base.utils.ThreadUtils

class InterstitialAdLoader(context: Context?, posId: String?, listener: IInterstitialAdListener?) :
    AdLoader {
    companion object {
        private const val TAG = "InterstitialAdLoader"
    }

    /**
     * Assigned exactly once in init, so a later change to the cloud switch never swaps the loader
     * behind an existing instance.
     */
    private val delegate: AdLoader

    init {
        // Both branches receive the same arguments, and each nested loader passes
        // context?.applicationContext to its base class, so a null context reaches the base as
        // null.
        delegate = if (usePro()) {
            InterstitialAdLoaderPro(context, posId, listener)
        } else {
            InterstitialAdLoaderOrg(context, posId, listener)
        }
        AdLogUtils.d(TAG, "InterstitialAdLoader:${delegate.javaClass.simpleName}")
    }

    private fun usePro(): Boolean {
        return CloudConfigSwitch.isProEnabled()
    }

    override fun loadAd(requestAdParams: ReqNativeAdParams?) {
        delegate.loadAd(requestAdParams)
    }

    override fun preLoadAd(reqAdParams: ReqNativeAdParams?) {
        delegate.preLoadAd(reqAdParams)
    }

    class InterstitialAdLoaderOrg(
        context: Context?, posId: String?, listener: IInterstitialAdListener?
    ) :
        BaseAdLoader<IInterstitialAdListener, IInterstitialAd>(
            context?.applicationContext,
            posId,
            listener
        ) {
        override var tag: String = "InterstitialAdLoader"

        override fun transformAd(
            multipleAd: IMultipleAd,
            adCallbackThreadOn: AdCallbackThreadType,
            reqAdParams: ReqNativeAdParams
        ) {
            val transformResult = AdTransformHelper.getInterstitial(multipleAd)
            val adError = transformResult.errorResult
            val ad = transformResult.ad
            // A null ad means the helper could not convert the combined ad. Its errorResult
            // supplies the posId and reqId for the error, which is delivered on the requested
            // callback thread.
            if (ad == null) {
                onAdError(AdErrorManager.createAdError(adError.posId, adError.reqId, adError), adCallbackThreadOn)
            } else {
                onAdTransformed(ad, adCallbackThreadOn, TemplateAdType.TEMPLATE_TYPE_SINGLE)
            }
        }

        override fun onAdLoaded(result: IInterstitialAd, templateAdType: TemplateAdType) {
            this.getListener()?.onInterstitialAdLoaded(result)
        }
    }

    class InterstitialAdLoaderPro(
        context: Context?, posId: String?, listener: IInterstitialAdListener?
    ) : BaseAdLoaderPro<IInterstitialAdListener, IInterstitialAd>(
        context?.applicationContext,
        posId,
        listener
    ) {
        override val tag: String = "InterstitialAdLoaderPro"

        /**
         * The Pro base class is given exactly one placement type for this loader.
         */
        override fun getPosType() = listOf(ChannelPlacement.PosType.INTERSTITIAL)

        override fun notifySuccess(reqAdParams: ReqNativeAdParams, ad: IInterstitialAd) {
            // A listener exception is caught and logged as a warning, so it does not propagate
            // back into the loader, whether the runnable runs inline or from the main handler.
            val runnable = Runnable {
                try {
                    this.getListener()?.onInterstitialAdLoaded(ad)
                } catch (e: Exception) {
                    AdLogUtils.w(tag, "notifySuccess.err:", e)
                }
            }
            // Switch to the main thread only when main-thread callbacks are requested
            if (reqAdParams.adCallbackThreadOn == AdCallbackThreadType.THREAD_MAIN && !ThreadUtils.isMainThread()) {
                MainHandlerManager.getInstance().post(runnable)
            } else {
                runnable.run()
            }
        }

        @Throws(VerifyException::class)
        override fun transformAd(
            reqAdParams: ReqNativeAdParams, multipleAd: IMultipleAd
        ): IInterstitialAd {
            // A combined ad with no interstitial part is rejected with a VerifyException instead
            // of returning null.
            return multipleAd.getInterstitialAd()
                ?: throw VerifyException(ResponseErr.Res.L2.Verify.ILLEGAL_TRANSFORM_TO_AD)
        }
    }
}
