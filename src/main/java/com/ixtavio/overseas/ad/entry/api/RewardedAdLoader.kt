/*
 * Loads rewarded ads through one of two loader paths and hands the result to an
 * IRewardedAdListener. The path is chosen once, at construction, from the cloud config switch. The
 * outer class forwards loadAd and preLoadAd to that delegate unchanged. The Org path converts a
 * combined ad through AdTransformHelper and reports either an error or a single-template ad to its
 * base class. The Pro path returns the rewarded part or throws, and delivers success through
 * notifySuccess on the requested callback thread.
 */
package com.ixtavio.overseas.ad.entry.api

import android.content.Context

import com.ixtavio.overseas.ad.api.AdCallbackThreadType
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.IRewardedAd
import com.ixtavio.overseas.ad.api.IRewardedAdListener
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

class RewardedAdLoader(context: Context?, posId: String?, listener: IRewardedAdListener?) :
    AdLoader {
    companion object {
        private const val TAG = "RewardedAdLoader"
    }

    /**
     * Fixed in init for the instance's lifetime; the switch is not read again on later loads.
     */
    private val delegate: AdLoader

    init {
        // Both nested loaders receive the same arguments and pass context?.applicationContext
        // upward, so a null context stays null.
        delegate = if (usePro()) {
            RewardedAdLoaderPro(context, posId, listener)
        } else {
            RewardedAdLoaderOrg(context, posId, listener)
        }
        AdLogUtils.d(TAG, "RewardedAdLoader:${delegate.javaClass.simpleName}")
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

    class RewardedAdLoaderOrg(context: Context?, posId: String?, listener: IRewardedAdListener?) :
        BaseAdLoader<IRewardedAdListener, IRewardedAd>(context?.applicationContext, posId, listener) {
        override var tag: String = "RewardedAdLoader"

        override fun transformAd(
            multipleAd: IMultipleAd,
            adCallbackThreadOn: AdCallbackThreadType,
            reqAdParams: ReqNativeAdParams
        ) {
            val transformResult = AdTransformHelper.getRewarded(multipleAd)
            val adError = transformResult.errorResult
            val ad = transformResult.ad
            // With no ad, the error is rebuilt from errorResult's posId and reqId and delivered on
            // the requested callback thread. Otherwise the ad is passed on as a single-template
            // result.
            if (ad == null) {
                onAdError(AdErrorManager.createAdError(adError.posId, adError.reqId, adError), adCallbackThreadOn)
            } else {
                onAdTransformed(ad, adCallbackThreadOn, TemplateAdType.TEMPLATE_TYPE_SINGLE)
            }
        }

        override fun onAdLoaded(result: IRewardedAd, templateAdType: TemplateAdType) {
            getListener()?.onRewardedAdLoaded(result)
        }
    }

    class RewardedAdLoaderPro(
        context: Context?, posId: String?, listener: IRewardedAdListener?
    ) : BaseAdLoaderPro<IRewardedAdListener, IRewardedAd>(
        context?.applicationContext,
        posId,
        listener
    ) {
        override val tag: String = "RewardedAdLoaderPro"

        /**
         * Limits the Pro base class to the rewarded placement type.
         */
        override fun getPosType() = listOf(ChannelPlacement.PosType.REWARDED)

        override fun notifySuccess(reqAdParams: ReqNativeAdParams, ad: IRewardedAd) {
            // Listener exceptions are caught and logged as warnings, so a failing callback does
            // not escape notifySuccess or the main handler.
            val runnable = Runnable {
                try {
                    this.getListener()?.onRewardedAdLoaded(ad)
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
        override fun transformAd(reqAdParams: ReqNativeAdParams, multipleAd: IMultipleAd): IRewardedAd {
            // A combined ad without a rewarded part is turned into a VerifyException, so callers
            // never receive a null ad.
            return multipleAd.getRewardedAd()
                ?: throw VerifyException(ResponseErr.Res.L2.Verify.ILLEGAL_TRANSFORM_TO_AD)
        }
    }
}
