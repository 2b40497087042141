/*
 * Loads floating template ads through a delegate picked at construction: FloatAdLoaderPro when
 * CloudConfigSwitch.useFloatAdPro() is true, and FloatAdLoaderOrg otherwise. Both build an
 * ITemplateAd with AdTransformHelper.transformTemplateAd and report it through onFloatAdLoaded.
 * FloatAdLoaderOrg does not override loadAd, so requests go straight to BaseAdLoader with no
 * intercept step of its own.
 */
package com.ixtavio.overseas.ad.entry.api

import android.content.Context
import com.ixtavio.ad.overseas.base.utils.ThreadUtils
import com.ixtavio.overseas.ad.api.AdCallbackThreadType
import com.ixtavio.overseas.ad.api.IFloatAdListener
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.exception.VerifyException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.template.ITemplateAd
import com.ixtavio.overseas.ad.api.template.TemplateAdType
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.manager.AdErrorFactory
import com.ixtavio.overseas.ad.cmn.base.manager.MainHandlerManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.entry.nv.api.pro.BaseAdLoaderPro
import com.ixtavio.overseas.ad.entry.nv.interapi.BaseAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.IAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.helper.AdTransformHelper
import com.ixtavio.overseas.ad.strategy.api.cloudconfig.CloudConfigSwitch

class FloatAdLoader(context: Context?, posId: String?, listener: IFloatAdListener?) : IAdLoader {

    private val delegate: IAdLoader

    /**
     * Read only once, in init; a later change to the switch affects only loaders built afterwards.
     */
    private fun usePro(): Boolean = CloudConfigSwitch.useFloatAdPro()

    init {
        delegate = if (usePro()) FloatAdLoaderPro(context, posId, listener) else FloatAdLoaderOrg(context, posId, listener)
        AdLogUtils.d(TAG, "FloatAdLoader:" + delegate.javaClass.simpleName)
    }

    /**
     * Params, null included, are forwarded unchanged to whichever delegate was picked.
     */
    override fun loadAd(requestAdParams: ReqNativeAdParams?) = delegate.loadAd(requestAdParams)
    override fun preLoadAd(reqAdParams: ReqNativeAdParams?) = delegate.preLoadAd(reqAdParams)

    companion object {
        private const val TAG = "FloatAdLoader"
    }

    //float的原逻辑处理类
    class FloatAdLoaderOrg(context: Context?, posId: String?, listener: IFloatAdListener?) :
        BaseAdLoader<IFloatAdListener?, ITemplateAd>(context?.applicationContext, posId, listener) {

        override var tag = "FloatAdLoader"

        override fun transformAd(multipleAd: IMultipleAd, adCallbackThreadOn: AdCallbackThreadType, reqAdParams: ReqNativeAdParams) {
            // A null ad in the result means errorResult describes the failure.
            val transformed = AdTransformHelper.transformTemplateAd(context, multipleAd)
            val errorResult = transformed.errorResult
            val result = transformed.ad
            if (result == null) {
                // The error is rebuilt from the posId and reqId in the helper's error result.
                onAdError(AdErrorFactory.create(errorResult.posId, errorResult.reqId, errorResult), adCallbackThreadOn)
            } else {
                // Floating ads are always marked TEMPLATE_TYPE_SINGLE.
                onAdTransformed(result, adCallbackThreadOn, TemplateAdType.TEMPLATE_TYPE_SINGLE)
            }
        }

        override fun onAdLoaded(result: ITemplateAd, templateAdType: TemplateAdType) {
            listener?.onFloatAdLoaded(result)
        }
    }

    class FloatAdLoaderPro(context: Context?, posId: String?, listener: IFloatAdListener?) :
        BaseAdLoaderPro<IFloatAdListener?, ITemplateAd>(context?.applicationContext, posId, listener) {

        override val tag = "FloatAdLoaderPro"
        /**
         * FLOATER placement; unlike AppOpenAdLoaderPro, it does not override
         * synchronousPullStrategy.
         */
        override val posType = listOf(ChannelPlacement.PosType.FLOATER)

        override fun transformAd(reqAdParams: ReqNativeAdParams, multipleAd: IMultipleAd): ITemplateAd {
            // The helper's error result is discarded, so every failed transform shows up only as
            // VerifyException with ILLEGAL_TRANSFORM_TO_AD.
            return AdTransformHelper.transformTemplateAd(context, multipleAd).ad
                    ?: throw VerifyException(ResponseErr.Res.L2.Verify.ILLEGAL_TRANSFORM_TO_AD)
        }

        override fun notifySuccess(reqAdParams: ReqNativeAdParams, ad: ITemplateAd) {
            // Exceptions from the listener are logged, not rethrown.
            val task = Runnable {
                try {
                    listener?.onFloatAdLoaded(ad)
                } catch (t: Exception) {
                    AdLogUtils.w(tag, "notifySuccess.err:", t)
                }
            }
            // Same thread rule as the app-open loader: post only for THREAD_MAIN when called from
            // a background thread, and run inline otherwise.
            if (reqAdParams.adCallbackThreadOn == AdCallbackThreadType.THREAD_MAIN && !ThreadUtils.isMainThread()) {
                MainHandlerManager.getInstance().post(task)
            } else {
                task.run()
            }
        }
    }
}
