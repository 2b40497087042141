/*
 * Loads a single template ad for one placement by choosing between two implementations from a
 * cloud-config switch, then forwarding every call to the chosen one. The Org implementation
 * converts a fetched IMultipleAd with AdTransformHelper.transformSingle and reports success or
 * error through base-class callbacks. It can also hand out a cached ad once initialisation
 * completes. The Pro implementation returns the converted ad or throws VerifyException, delivers
 * success to the listener on the requested thread, and keeps no cache. Both pass the application
 * context, not the given context, to their base classes.
 */
package com.ixtavio.overseas.ad.entry.api

import android.content.Context

import com.ixtavio.ad.overseas.base.utils.ThreadChecker
import com.ixtavio.overseas.ad.api.AdCallbackThreadType
import com.ixtavio.overseas.ad.api.AdInitCallbacks
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.exception.VerifyException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.template.ITemplateAd
import com.ixtavio.overseas.ad.api.template.ITemplateAdListener
import com.ixtavio.overseas.ad.api.template.TemplateAdType
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.manager.MainHandlerManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.entry.nv.api.pro.BaseAdLoaderPro
import com.ixtavio.overseas.ad.entry.nv.interapi.BaseAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.IAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.ITemplateAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.TemplateAdCache
import com.ixtavio.overseas.ad.entry.nv.interapi.helper.AdTransformHelper
import com.ixtavio.overseas.ad.strategy.api.cloudconfig.CloudConfigSwitch

/**
 * 模板广告的加载器，
 * 根据云控选择 Pro 或原有实现来加载 [ITemplateAd]
 * @see com.ixtavio.overseas.ad.api.template.ITemplateAdListener.onTemplateAdLoaded
 */
class TemplateAdLoader(
        context: Context?,
        posId: String?,
        listener: ITemplateAdListener?
) : IAdLoader, ITemplateAdLoader {

    /**
     * The choice is made once, at construction, so a later change to the switch does not affect
     * this instance; a new loader is needed to pick up the other path.
     */
    private val delegate: IAdLoader = if (usePro()) {
        TemplateAdLoaderPro(context, posId, listener)
    } else {
        TemplateAdLoaderOrg(context, posId, listener)
    }

    companion object {
        private const val TAG = "TemplateAdLoader"
    }

    init {
        AdLogUtils.d(TAG, "TemplateAdLoader:${delegate.javaClass.simpleName}")
    }


    private fun usePro(): Boolean {
        return CloudConfigSwitch.isUsePro()
    }

    override fun loadAd(requestAdParams: ReqNativeAdParams?) {
        delegate.loadAd(requestAdParams)
    }

    @Deprecated("不建议使用该方法，新版本会返回null")
    override fun loadCacheAd(): ITemplateAd? {
        // The cast holds because both implementations also implement ITemplateAdLoader. With the
        // Pro delegate this always yields null.
        return (delegate as ITemplateAdLoader).loadCacheAd()
    }

    override fun preLoadAd(reqAdParams: ReqNativeAdParams?) {
        delegate.preLoadAd(reqAdParams)
    }

    class TemplateAdLoaderOrg(
            context: Context?,
            private val mPosId: String?,
            listener: ITemplateAdListener?
    ) : BaseAdLoader<ITemplateAdListener, ITemplateAd>(context?.applicationContext, mPosId, listener), ITemplateAdLoader {

        override var tag = TAG

        override fun loadCacheAd(): ITemplateAd? {
            // Before initialisation reports complete, no cache lookup is made and null is
            // returned.
            if (!AdInitCallbacks.getHasInitComplete()) {
                return null
            }
            return TemplateAdCache.instance.getCachedAd(mPosId ?: "")
        }

        override fun transformAd(
                multipleAd: IMultipleAd,
                adCallbackThreadOn: AdCallbackThreadType,
                reqAdParams: ReqNativeAdParams
        ) {
            // The single-ad transform yields either an ad or an error. A non-null ad wins, and the
            // error is passed on only when the ad is null.
            val result = AdTransformHelper.transformSingle(context, multipleAd)
            val ad = result.ad
            val error = result.error

            if(ad != null) {
                onAdTransformed(ad, adCallbackThreadOn, TemplateAdType.TEMPLATE_TYPE_SINGLE)
            } else {
                onAdError(error, adCallbackThreadOn)
            }
        }

        /**
         * The result is dropped silently when no listener was given.
         */
        override fun onAdLoaded(result: ITemplateAd, templateAdType: TemplateAdType) {
            listener?.onTemplateAdLoaded(result)
        }
    }

    class TemplateAdLoaderPro(
            context: Context?,
            posId: String?,
            listener: ITemplateAdListener?
    ) : BaseAdLoaderPro<ITemplateAdListener, ITemplateAd>(context?.applicationContext, posId, listener), ITemplateAdLoader {

        /**
         * Evaluates to "TemplateAdLoaderPro", so Pro log output can be told apart from Org output
         * logged under "TemplateAdLoader".
         */
        override val tag = TAG + "Pro"

        /**
         * Builds a new two-element list, NATIVE then BANNER, on each read.
         */
        override val posType: List<ChannelPlacement.PosType>
            get() = listOf(ChannelPlacement.PosType.NATIVE, ChannelPlacement.PosType.BANNER)

        override fun loadCacheAd(): ITemplateAd? {
            // pro没有缓存逻辑，直接返回空
            return null
        }

        /**
         * Listener exceptions are caught and logged so they do not escape to the caller. The
         * runnable is posted to the main handler only when THREAD_MAIN was requested and the
         * current thread is not main. For example, a THREAD_MAIN request finishing on a worker
         * thread is posted, while the same request on the main thread, or any other callback
         * thread type, runs inline.
         */
        override fun notifySuccess(reqAdParams: ReqNativeAdParams, ad: ITemplateAd) {
            val runnable = Runnable {
                try {
                    listener?.onTemplateAdLoaded(ad)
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
        override fun transformAd(reqAdParams: ReqNativeAdParams, multipleAd: IMultipleAd): ITemplateAd {
            val ad = AdTransformHelper.transformSingle(context, multipleAd).ad
                    ?: throw VerifyException(ResponseErr.Res.L2.Verify.ILLEGAL_TRANSFORM_TO_AD)
            return ad
        }
    }
}
