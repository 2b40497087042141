/*
 * Loads app-open ads by forwarding every call to one of two nested loaders, picked once when the
 * instance is built. AppOpenAdLoaderOrg runs a basic intercept and then a strategy intercept. Any
 * non-null result from either goes to listener.onError and stops the load; otherwise it defers to
 * BaseAdLoader.loadAd, and its transformAd override turns the response into an IAppOpenAd or an
 * error. AppOpenAdLoaderPro leaves request handling to BaseAdLoaderPro and supplies only the
 * APP_OPEN position type, a strict transform and thread-aware success delivery.
 */
package com.ixtavio.overseas.ad.entry.api

import android.content.Context
import com.ixtavio.ad.overseas.base.utils.ThreadUtils
import com.ixtavio.overseas.ad.api.AdCallbackThreadType
import com.ixtavio.overseas.ad.api.IAppOpenAd
import com.ixtavio.overseas.ad.api.IAppOpenAdListener
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.exception.VerifyException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.template.TemplateAdType
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.strategy.proto.ChannelPlacement
import com.ixtavio.overseas.ad.cmn.base.manager.AdErrorFactory
import com.ixtavio.overseas.ad.cmn.base.manager.MainHandlerManager
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.entry.nv.api.pro.BaseAdLoaderPro
import com.ixtavio.overseas.ad.entry.nv.interapi.BaseAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.IAdLoader
import com.ixtavio.overseas.ad.entry.nv.interapi.helper.AdTransformHelper
import com.ixtavio.overseas.ad.strategy.api.AdStrategyManager
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

class AppOpenAdLoader(context: Context?, posId: String?, listener: IAppOpenAdListener?) : IAdLoader {

    private val delegate: IAdLoader

    /**
     * Constant true, so init always builds AppOpenAdLoaderPro as the delegate.
     */
    private fun usePro(): Boolean = true

    init {
        delegate = if (usePro()) AppOpenAdLoaderPro(context, posId, listener) else AppOpenAdLoaderOrg(context, posId, listener)
        // Logs the picked class, for example "AppOpenAdLoader:AppOpenAdLoaderPro".
        AdLogUtils.d(TAG, "AppOpenAdLoader:" + delegate.javaClass.simpleName)
    }


    /**
     * Params pass through unchanged, null included; how null is handled is up to the delegate.
     */
    override fun loadAd(requestAdParams: ReqNativeAdParams?) = delegate.loadAd(requestAdParams)
    override fun preLoadAd(reqAdParams: ReqNativeAdParams?) = delegate.preLoadAd(reqAdParams)

    /**
     * appopen的原逻辑处理类
     */
    class AppOpenAdLoaderOrg(context: Context?, posId: String?, listener: IAppOpenAdListener?) :
        BaseAdLoader<IAppOpenAdListener?, IAppOpenAd>(context?.applicationContext, posId, listener) {

        override var tag = "AppOpenAdLoader"

        override fun loadAd(reqAdParams: ReqNativeAdParams?) {
            //拦截
            var intercept = InterceptUtils.baseIntercept(reqAdParams?.reqId, reqAdParams)
            if (intercept != null) {
                OverseasAdLoaderLogger.e("AdEntryManager", "Intercept errorResult= $intercept")
                listener?.onError(intercept)
                return
            }

            // Stays null if the lookup throws, so strategyIntercept gets null instead of the
            // exception escaping; a null posId is looked up as an empty string.
            var strategy: PosIdInfoData? = null
            try {
                strategy = AdStrategyManager.getInstance().getPosIdInfoData(posId ?: "")
            } catch (e: Exception) {
                AdLogUtils.w("AppOpenAdLoader", "", e)
            }
            // Runs only after the basic check passes, so a request rejected there never triggers a
            // strategy lookup.
            val strategyIntercept = InterceptUtils.strategyIntercept(posId, reqAdParams, strategy)
            if (strategyIntercept != null) {
                OverseasAdLoaderLogger.e("AdEntryManager", "Intercept errorResult= $strategyIntercept")
                listener?.onError(strategyIntercept)
                return
            }
            super.loadAd(reqAdParams)
        }

        override fun transformAd(multipleAd: IMultipleAd, adCallbackThreadOn: AdCallbackThreadType, reqAdParams: ReqNativeAdParams) {
            // The helper returns an ad and an error result; the error result is used only when the
            // ad is null.
            val bone = AdTransformHelper.transformAppOpenAd(multipleAd)
            val errorResult = bone.errorResult
            val result = bone.ad
            if (result == null) {
                // Rebuilds the error from the posId and reqId carried in the helper's error
                // result, passing the requested callback thread along.
                onAdError(AdErrorFactory.create(errorResult.posId, errorResult.reqId, errorResult), adCallbackThreadOn)
            } else {
                onAdTransformed(result, adCallbackThreadOn, TemplateAdType.TEMPLATE_TYPE_SINGLE)
            }
        }

        override fun onAdLoaded(result: IAppOpenAd, templateAdType: TemplateAdType) {
            // With a null listener the loaded ad is dropped without notice.
            listener?.onAppOpenAdLoaded(result)
        }
    }

    class AppOpenAdLoaderPro(context: Context?, posId: String?, listener: IAppOpenAdListener?) :
        BaseAdLoaderPro<IAppOpenAdListener?, IAppOpenAd>(context?.applicationContext, posId, listener) {

        /**
         * Limits this loader to the APP_OPEN placement type.
         */
        override val posType = listOf(ChannelPlacement.PosType.APP_OPEN)
        override val tag = "AppOpenAdLoaderPro"

        //appopen非同步拉取策略
        override fun synchronousPullStrategy() = false

        override fun transformAd(reqAdParams: ReqNativeAdParams, multipleAd: IMultipleAd): IAppOpenAd {
            // A response with no app-open ad throws VerifyException with ILLEGAL_TRANSFORM_TO_AD
            // instead of returning null.
            return multipleAd.appOpenAd ?: throw VerifyException(ResponseErr.Res.L2.Verify.ILLEGAL_TRANSFORM_TO_AD)
        }

        override fun notifySuccess(reqAdParams: ReqNativeAdParams, ad: IAppOpenAd) {
            // Listener exceptions are caught and logged, so they do not escape notifySuccess or
            // the main-thread handler.
            val task = Runnable {
                try {
                    listener?.onAppOpenAdLoaded(ad)
                } catch (t: Exception) {
                    AdLogUtils.w(tag, "notifySuccess.err:", t)
                }
            }
            // Posts to the main handler only when THREAD_MAIN is asked for and the caller is off
            // the main thread. In every other case, such as THREAD_MAIN on the main thread or any
            // other callback type, the listener runs at once on the current thread.
            if (reqAdParams.adCallbackThreadOn == AdCallbackThreadType.THREAD_MAIN && !ThreadUtils.isMainThread()) {
                MainHandlerManager.getInstance().post(task)
            } else {
                task.run()
            }
        }
    }

    companion object {
        private const val TAG = "AppOpenAdLoader"
    }

}
