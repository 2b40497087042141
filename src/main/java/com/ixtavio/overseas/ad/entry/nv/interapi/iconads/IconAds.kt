package com.ixtavio.overseas.ad.entry.nv.interapi.iconads

import com.ixtavio.overseas.ad.api.INativeAd

/**
 * One icon-ads result: the position it was loaded for and its native ads, one per icon.
 */
class IconAds(val posId: String?, val nativeAds: List<INativeAd>)
