package com.ixtavio.overseas.ad.api

/**
 * What an icon-ads load reports: the native ads it got (one per icon, up to the count asked for),
 * or why it got none.
 */
interface IIconAdsListener : IBaseAdListener {
    fun onIconAdsLoaded(iconAds: List<INativeAd>)

    override fun onError(errorResult: IErrorResult)
}
