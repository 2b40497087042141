/*
 * Hands a position's newly obtained ads to the shared AdPoolCache instance, which ranks them and
 * updates its pool; nothing else happens here.
 */
package com.ixtavio.overseas.ad.entry.api.delegate

import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.delegate.IRankDelegate
import com.ixtavio.overseas.ad.entry.nv.interapi.cache.AdPoolCache
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

object RankDelegateImpl : IRankDelegate {

    override fun rankAndUpdatePool(posIdInfoData: PosIdInfoData, multipleAds: List<IMultipleAd>) {
        AdPoolCache.instance.rankAndUpdatePool(posIdInfoData, multipleAds)
    }
}
