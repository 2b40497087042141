/*
 * Serves native entry ads from the in-memory pool through a lazily created singleton. loadAd runs
 * the base check, then the position's strategy check, and gives the listener either the
 * interception error or the pool's best ad. loadCacheAd removes that ad from AdPoolCache, so each
 * ad is served only once.
 */
package com.ixtavio.overseas.ad.entry.nv.interapi

import android.content.Context
import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.IMultipleAdListener
import com.ixtavio.overseas.ad.api.params.InitParams
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.cmn.base.AdErrorResult
import com.ixtavio.overseas.ad.cmn.base.AppManager
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate
import com.ixtavio.overseas.ad.entry.api.InterceptUtils
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.entry.nv.interapi.cache.AdPoolCache

/**
 * The native entry ads: a load passes the SDK and strategy checks, then is served the best ad of
 * the position's pool; with none pooled the listener hears GET_CACHE_POOL_EMPTY.
 */
class NativeEntryAdManager private constructor() {

    /** Starts the ad SDK with the host's parameters. */
    fun init(context: Context, initParams: InitParams) {
        AppManager.instance.init2(initParams)
    }

    fun loadAd(context: Context?, posId: String?, reqAdParams: ReqNativeAdParams?, listener: IMultipleAdListener?) {
        // A null listener is swapped for IMultipleAdListener.NONE so the calls below need no null
        // checks.
        val callback = listener ?: IMultipleAdListener.NONE
        // The strategy check runs only when the base check returns null, so a missing context or
        // request is reported before any posId problem.
        val error = InterceptUtils.baseIntercept(reqAdParams?.reqId, reqAdParams)
            ?: InterceptUtils.strategyIntercept(posId, reqAdParams, ChannelInfoDelegate.getPosIdInfoData(posId))
        if (error != null) {
            AdLogUtils.d(TAG, "loadAd intercepted:$error")
            callback.onError(error)
            return
        }
        val ad = loadCacheAd(posId)
        if (ad != null) {
            callback.onAdSuccess(ad)
        } else {
            // The error copies the request's ids so reports can match it to the request;
            // adRequestType is overwritten only when the request carries one.
            callback.onError(AdErrorResult(ResponseErr.Res.L2.Pool.GET_CACHE_POOL_EMPTY.value, "no ad for posId:$posId").apply {
                this.posId = posId
                reqId = reqAdParams?.reqId
                mediaReqId = reqAdParams?.mediaReqId
                chainId = reqAdParams?.chainId
                reqAdParams?.adRequestType?.let { adRequestType = it }
            })
        }
    }

    /** Takes the position's best pooled ad, or null when the pool holds none. */
    fun loadCacheAd(posId: String?): IMultipleAd? {
        if (posId.isNullOrEmpty() || !AdPoolCache.hasAd(posId)) return null
        // Another thread may empty the pool between hasAd and getAd; getAd then throws
        // PoolException, which ends up here as a null result.
        return try {
            AdPoolCache.getAd(posId).first
        } catch (e: Exception) {
            AdLogUtils.w(TAG, "loadCacheAd", e)
            null
        }
    }

    companion object {
        private const val TAG = "NativeEntryAdManager"
        private val sInstance by lazy { NativeEntryAdManager() }

        @JvmStatic
        fun getInstance(): NativeEntryAdManager = sInstance
    }
}
