package com.ixtavio.overseas.ad.entry.nv.interapi.cache

import com.ixtavio.overseas.ad.api.IMultipleAd
import com.ixtavio.overseas.ad.api.pro.exception.PoolException
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.cmn.base.delegate.AdInfoDelegate
import com.ixtavio.overseas.ad.strategy.api.response.PosIdInfoData

/**
 * The in-memory pool of loaded ads per media position: ads are kept best first (highest eCPM, the
 * earlier-loaded one first on a tie) and each get hands out and removes the best one.
 */
object AdPoolCache {

    @JvmStatic
    val instance: AdPoolCache
        get() = this

    private val pool = HashMap<String, MutableList<IMultipleAd>>()

    /** Adds the ads loaded for the position and re-ranks its pool. */
    @JvmStatic
    fun addAds(posIdInfoData: PosIdInfoData, multipleAds: List<IMultipleAd>) {
        synchronized(pool) {
            val list = pool.getOrPut(posIdInfoData.posId) { mutableListOf() }
            list.addAll(multipleAds)
            list.sortByDescending { it.ecpm }
        }
    }

    /** Ranks the newly loaded ads together with those already pooled for the position. */
    fun rankAndUpdatePool(posIdInfoData: PosIdInfoData, multipleAds: List<IMultipleAd>) {
        addAds(posIdInfoData, multipleAds)
    }

    @JvmStatic
    fun hasAd(posId: String): Boolean = synchronized(pool) { !pool[posId].isNullOrEmpty() }

    /**
     * Takes the best ad of the position out of the pool, with its report text; an empty pool
     * throws GET_CACHE_POOL_EMPTY.
     */
    @JvmStatic
    fun getAd(posId: String): Pair<IMultipleAd, String> {
        val ad = synchronized(pool) { pool[posId]?.removeFirstOrNull() }
            ?: throw PoolException(ResponseErr.Res.L2.Pool.GET_CACHE_POOL_EMPTY, "pool empty:$posId")
        return Pair(ad, AdInfoDelegate.getAdInfo(ad))
    }
}
