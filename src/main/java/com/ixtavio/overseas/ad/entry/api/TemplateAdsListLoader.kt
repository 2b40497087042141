/*
 * Loads a list of template ads plus the TemplateAdType describing them, choosing once at
 * construction between a Pro and an Org implementation from a cloud-config switch. loadAd and
 * preLoadAd are forwarded to the chosen implementation. The Org path converts the fetched
 * IMultipleAd with AdTransformHelper.transformMultiple and reports a non-empty list, with the type
 * from the same result, through base-class callbacks. The Pro path returns the list and type as a
 * Pair or throws VerifyException, and notifySuccess unpacks the Pair into the listener call on the
 * requested thread. Unlike the single-ad loader, no cached-ad method is offered.
 */
package com.ixtavio.overseas.ad.entry.api

import android.content.Context

import com.ixtavio.ad.overseas.base.utils.ThreadChecker
import com.ixtavio.overseas.ad.api.AdCallbackThreadType
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.exception.VerifyException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.template.ITemplateAd
import com.ixtavio.overseas.ad.api.template.ITemplateAdsListListener
import com.ixtavio.overseas.ad.api.template.TemplateAdType
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.manager.MainHandlerManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.entry.nv.api.pro.BaseAdLoaderPro
import com.ixtavio.overseas.ad.entry.nv.interapi.BaseAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.IAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.helper.AdTransformHelper
import com.ixtavio.overseas.ad.strategy.api.cloudconfig.CloudConfigSwitch

/**
 * 模板广告列表的加载器，使用[ITemplateAd]列表及[TemplateAdType]来呈现数据
 *
 * @see com.ixtavio.overseas.ad.api.template.ITemplateAdsListListener.onTemplateAdLoaded
 */
class TemplateAdsListLoader (
        context: Context?,
        posId: String?,
        listener: ITemplateAdsListListener?
): IAdLoader {

    /**
     * The implementation is picked once per instance, so later switch changes do not move this
     * loader to the other path.
     */
    private val delegate: IAdLoader = if (usePro()) {
        TemplateAdsListLoaderPro(context, posId, listener)
    } else {
        TemplateAdsListLoaderOrg(context, posId, listener)
    }

    companion object {
        private const val TAG = "TemplateAdsListLoader"
    }


    init {
        AdLogUtils.d(TAG, "TemplateAdsListLoader:${delegate.javaClass.simpleName}")
    }

    private fun usePro(): Boolean {
        return CloudConfigSwitch.isUsePro()
    }

    override fun loadAd(requestAdParams: ReqNativeAdParams?) {
        delegate.loadAd(requestAdParams)
    }

    override fun preLoadAd(reqAdParams: ReqNativeAdParams?) {
        delegate.preLoadAd(reqAdParams)
    }

    class TemplateAdsListLoaderOrg(
            context: Context?,
            posId: String?,
            listener: ITemplateAdsListListener?
    ) : BaseAdLoader<ITemplateAdsListListener, List<ITemplateAd>>(context?.applicationContext, posId, listener) {

        override var tag = TAG

        override fun transformAd(
                multipleAd: IMultipleAd,
                adCallbackThreadOn: AdCallbackThreadType,
                reqAdParams: ReqNativeAdParams
        ) {
            val result = AdTransformHelper.transformMultiple(context, multipleAd)
            val type = result.type
            val error = result.error
            val ads = result.ads

            // A null list and an empty list are both treated as failure and reported with the
            // transform's error.
            if (ads.isNullOrEmpty()) {
                onAdError(error, adCallbackThreadOn)
            } else {
                // The type comes from the transform result, so it can differ from
                // TEMPLATE_TYPE_SINGLE, which the single-ad loader always reports.
                onAdTransformed(ads, adCallbackThreadOn, type)
            }
        }

        override fun onAdLoaded(result: List<ITemplateAd>, templateAdType: TemplateAdType) {
            // Nothing happens when no listener was given.
            listener?.onTemplateAdLoaded(result, templateAdType)
        }
    }

    class TemplateAdsListLoaderPro(
            context: Context?,
            posId: String?,
            listener: ITemplateAdsListListener?
    ) : BaseAdLoaderPro<ITemplateAdsListListener, Pair<List<ITemplateAd>, TemplateAdType>>(context?.applicationContext, posId, listener) {

        /**
         * Evaluates to "TemplateAdsListLoaderPro".
         */
        override val tag = TAG + "Pro"

        override val posType: List<ChannelPlacement.PosType>
            get() = listOf(ChannelPlacement.PosType.NATIVE, ChannelPlacement.PosType.BANNER)

        /**
         * The thread rule is the same as in the single-ad Pro loader. The runnable is posted to
         * the main handler only for a THREAD_MAIN request made off the main thread, and otherwise
         * runs inline. A listener exception is logged, not thrown.
         */
        override fun notifySuccess(reqAdParams: ReqNativeAdParams, ad: Pair<List<ITemplateAd>, TemplateAdType>) {
            val runnable = Runnable {
                try {
                    listener?.onTemplateAdLoaded(ad.first, ad.second)
                } catch (e: Exception) {
                    AdLogUtils.w(tag, "notifySuccess.err:", e)
                }
            }
            if (reqAdParams.adCallbackThreadOn == AdCallbackThreadType.THREAD_MAIN &&
                    !ThreadChecker.isMainThread()) {
                MainHandlerManager.instance.post(runnable)
            } else {
                runnable.run()
            }
        }

        @Throws(VerifyException::class)
        override fun transformAd(reqAdParams: ReqNativeAdParams, multipleAd: IMultipleAd): Pair<List<ITemplateAd>, TemplateAdType> {
            val result = AdTransformHelper.transformMultiple(context, multipleAd)
            // A null or empty list is rejected here, as on the Org path.
            val list = result.ads?.takeIf { it.isNotEmpty() } ?: throw VerifyException(ResponseErr.Res.L2.Verify.ILLEGAL_TRANSFORM_TO_AD)
            // The type is taken from the same transform result as the list, so the two stay paired
            // for notifySuccess.
            return Pair(list, result.type)
        }
    }
}
