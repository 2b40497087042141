/*
 * Hands out icon ads by draining native ads from the position's AdPoolCache entry. Both load paths
 * end in takeNativeAds, which removes ads from the pool one by one. loadIconAds first runs the
 * same base and strategy checks as NativeEntryAdManager, then answers the listener with the ads or
 * an error.
 */
package com.ixtavio.overseas.ad.entry.nv.interapi.iconads

import com.ixtavio.overseas.ad.api.IErrorResult
import com.ixtavio.overseas.ad.api.IIconAdsListener
import com.ixtavio.overseas.ad.api.INativeAd
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.cmn.base.AdErrorResult
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate
import com.ixtavio.overseas.ad.entry.api.InterceptUtils
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.entry.nv.interapi.cache.AdPoolCache

/**
 * The icon ads of one position: a load passes the SDK and strategy checks, then takes up to the
 * asked count (at least one) of the position's pooled native ads; with none pooled the listener
 * hears GET_CACHE_POOL_EMPTY.
 */
class IconAdsLoaderImpl(private val posId: String?, private val listener: IIconAdsListener?) {

    /** The pooled icon ads of the position (one), or null when the pool holds none. */
    fun loadCacheIconAds(): IconAds? {
        val ads = takeNativeAds(1)
        return if (ads.isEmpty()) null else IconAds(posId, ads)
    }

    fun loadIconAds(request: ReqNativeAdParams?) {
        loadIconAds(request, listener)
    }

    fun loadIconAds(request: ReqNativeAdParams?, listener: IIconAdsListener?) {
        val error = InterceptUtils.baseIntercept(request?.reqId, request)
            ?: InterceptUtils.strategyIntercept(posId, request, ChannelInfoDelegate.getPosIdInfoData(posId))
        if (error != null) {
            AdLogUtils.d(TAG, "loadIconAds intercepted:$error")
            listener?.onError(error)
            return
        }
        // A null request, a null count or a count below one each ask for one ad; asking for 3 with
        // 2 pooled returns those 2.
        val ads = takeNativeAds(maxOf(1, request?.iconAdsLoadCount ?: 1))
        if (ads.isNotEmpty()) {
            listener?.onIconAdsLoaded(ads)
        } else {
            listener?.onError(emptyError(request))
        }
    }

    private fun takeNativeAds(count: Int): List<INativeAd> {
        val id = posId
        val ads = mutableListOf<INativeAd>()
        if (id.isNullOrEmpty()) return ads
        // Each getAd removes the pool's best ad, even one with no native ad, which is then
        // dropped. With pool [A without native, B, C] and count 2, the loop returns B and C and
        // empties the pool.
        while (ads.size < count && AdPoolCache.hasAd(id)) {
            try {
                AdPoolCache.getAd(id).first.nativeAd?.let { ads.add(it) }
            } catch (e: Exception) {
                AdLogUtils.w(TAG, "takeNativeAds", e)
                // A failed take ends the loop, returning whatever was already gathered.
                break
            }
        }
        return ads
    }

    private fun emptyError(request: ReqNativeAdParams?): IErrorResult =
        AdErrorResult(ResponseErr.Res.L2.Pool.GET_CACHE_POOL_EMPTY.value, "no icon ad for posId:$posId").apply {
            // this@IconAdsLoaderImpl is needed because inside apply the bare posId names the
            // error's own property.
            this.posId = this@IconAdsLoaderImpl.posId
            reqId = request?.reqId
            mediaReqId = request?.mediaReqId
            chainId = request?.chainId
            request?.adRequestType?.let { adRequestType = it }
        }

    companion object {
        private const val TAG = "IconAdsLoaderImpl"
    }
}
