/*
 * Thin wrapper that passes cached reads and icon-ad load requests on to one IconAdsLoaderImpl.
 */
package com.ixtavio.overseas.ad.entry.api

import com.ixtavio.overseas.ad.api.IIconAdsListener
import com.ixtavio.overseas.ad.entry.nv.api.params.ReqNativeAdParams
import com.ixtavio.overseas.ad.entry.nv.interapi.iconads.IconAds
import com.ixtavio.overseas.ad.entry.nv.interapi.iconads.IconAdsLoaderImpl

/**
 * 图标广告接口类
 *
 * @param adPosition 广告位id
 * @param listener 加载回调
 */
class IconAdsLoader(adPosition: String?, listener: IIconAdsListener?) {

    /**
     * Built once in the constructor with the position id and default listener; every method call
     * goes to this same instance.
     */
    private var impl = IconAdsLoaderImpl(adPosition, listener)

    /**
     * 同步接口，直接获取缓存广告
     */
    fun loadCacheIconAds(): IconAds? = impl.loadCacheIconAds()

    /**
     * 触发图标广告拉取，拉取结果用[IconAdsLoader]的构造函数里传入的[IIconAdsListener]返回
     */
    fun loadIconAds(request: ReqNativeAdParams?) {
        impl.loadIconAds(request)
    }

    /**
     * 触发图标广告拉取，拉取结果用当前函数传入的[IIconAdsListener]返回
     */
    fun loadIconAds(request: ReqNativeAdParams?, listener: IIconAdsListener?) {
        impl.loadIconAds(request, listener)
    }

}
