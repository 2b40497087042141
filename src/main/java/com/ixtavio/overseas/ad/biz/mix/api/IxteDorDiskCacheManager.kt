/*
 * Stores ad-server ad responses on disk for each placement and reads them back by ad position id.
 * Every public method except clearAllCache and saveAdData first maps the position id to a
 * placement id through resolvePlacementId. That method strips the preload marker, looks up the
 * ADSERVER placement, then converts it to the preload form of the key. saveAdData writes on the IO
 * dispatcher and keeps, for each placement, an ordered id index (AdPosDataInfo) beside the per-ad
 * records. getAdDataList, getAdIDList and removeAdData rely on that index staying in step with
 * those records. Failures while filtering or saving are recorded through saveErrorInfo.
 */
package com.ixtavio.overseas.ad.biz.mix.api

import com.ixtavio.overseas.ad.api.AdObtainType
import com.ixtavio.overseas.ad.api.pro.response.ResponseErr
import com.ixtavio.overseas.ad.api.utils.AdLogUtils
import com.ixtavio.overseas.ad.api.utils.OverseasAdLoaderLogger
import com.ixtavio.overseas.ad.biz.mix.interapi.cache.AdCacheKeyHelper
import com.ixtavio.overseas.ad.biz.mix.interapi.cache.CacheErrorInfo
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdData
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.AdPosDataInfo
import com.ixtavio.overseas.ad.biz.mix.interapi.entity.IxteDorData
import com.ixtavio.overseas.ad.biz.strategy.proto.Channel
import com.ixtavio.overseas.ad.cmn.base.delegate.ChannelInfoDelegate
import com.ixtavio.overseas.ad.strategy.api.AdSourceUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object IxteDorDiskCacheManager {

    /**
     * 根据posId解析。获取placementId
     */
    private fun resolvePlacementId(posId: String): String{
        // A position id that contains the preload marker anywhere counts as preload, and every
        // occurrence of the marker is removed before lookup; for example, BRAND_AD_RES_PRELOAD_123
        // is looked up as 123.
        val isPreload = posId.contains("BRAND_AD_RES_PRELOAD_")
        val realPosId = if (isPreload){
            posId.replace("BRAND_AD_RES_PRELOAD_","")
        }else posId
        // Only the ADSERVER channel's placement is used. If the position has none, the id falls
        // back to an empty string, and that string is still used as a cache key.
        var placementId =
            AdSourceUtils.getPlacementId(ChannelInfoDelegate.getPosIdInfoData(realPosId), Channel.ADSERVER.value) ?: ""
        // The lookup has to use the plain position, so the preload form is applied afterwards, in
        // the same way saveAdData converts map keys for preload saves.
        if (isPreload){
            placementId = AdCacheKeyHelper.toPreloadKey(placementId)
        }
        OverseasAdLoaderLogger.d("IxteDorDiskCacheManager"," getPlacementIDByPosID  posID = $posId  placementID = $placementId")
        return placementId
    }
    /**
     * 保存广告数据。会按 placementId 分别存入cache中
     */
    fun saveAdData(ixteDorData: IxteDorData, posId: String) {
        val isPreload = posId.contains("BRAND_AD_RES_PRELOAD_")

        // The obtain type only labels the error records. It is chosen before the coroutine starts,
        // using the same preload test as resolvePlacementId.
        val adObtainType = if (isPreload){
            AdObtainType.AD_OBTAIN_TYPE_DISK_PREFETCH
        }else {
            AdObtainType.AD_OBTAIN_TYPE_DISK
        }
        // The save runs in a new IO-dispatcher scope and saveAdData returns at once, so a read
        // made right after the call may not yet see the new ads.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                if (AdLogUtils.isAdLogOpen()){
                    OverseasAdLoaderLogger.d("IxteDorDiskCacheManager", "saveAdData = $ixteDorData")
                }
                // 分开存, 按 placementId 维度分开存
                ixteDorData.posMap!!.forEach {
                    // Keys of posMap are used directly as placement ids instead of being resolved
                    // from posId, so each entry is indexed under its own placement.
                    var placementId: String = it.key
                    val adList = it.value.ads
                    if (isPreload){ // 如果是预加载,在放入缓存前要先转换key
                        placementId = AdCacheKeyHelper.toPreloadKey(placementId)
                    }
                    // The existing index is loaded and extended rather than replaced, so ids from
                    // earlier saves are kept.
                    val cachePosAdData = AdCacheKeyHelper.getAdPosDataInfo(placementId)?: AdPosDataInfo(emptyList())
                    adList!!.forEach { ad->
                        if (ad.isBrandAd && !ad.offlineShow){
                            OverseasAdLoaderLogger.d("IxteDorDiskCacheManager", "saveAdData.filter:$placementId,${ad.id}")
                            // A brand ad that may not be shown offline is skipped. The error is
                            // recorded under the placement resolved from posId, not under the map
                            // key, and return@forEach moves on to the next ad without storing this
                            // one.
                            saveErrorInfo(posId,CacheErrorInfo(ad.id?:"",adObtainType,ResponseErr.Res.L2.Pool.FILTER_BY_IS_ONLINE_SHOW_BRAND))
                            return@forEach
                        }else{
                            OverseasAdLoaderLogger.d("IxteDorDiskCacheManager", "saveAdData.putAd:$placementId,${ad.id}")
                        }
                        // The record is written before the index changes. Even so, getAdDataList
                        // skips any indexed id whose record is missing.
                        AdCacheKeyHelper.saveAdData(placementId, ad)
                        // 将广告数据按行存放, 方便后续指定取
                        if (cachePosAdData.adIDs.contains(ad.id)) {
                            cachePosAdData.adIDs.remove(ad.id)
                        }
                        cachePosAdData.adIDs.add(0, ad.id?:"") // 优先级最高
                    }
                    // The index is written once per placement, after all of that placement's ads
                    // have been handled.
                    AdCacheKeyHelper.saveAdPosDataInfo(placementId, cachePosAdData)
                }
            }catch (e: Exception){
                // Any exception, including a null posMap or a null ads list, ends the whole save.
                // Placements already written stay in place, and a single error is recorded with
                // posId in the ad-id field.
                saveErrorInfo(posId,CacheErrorInfo(posId,adObtainType,ResponseErr.Res.L2.Pool.AD_DATA_SAVE_EXCEPTION))
            }
        }
    }

    /**
     * 保存mixAdData，key为placementId
     */
    fun saveMixData(ixteDorData: IxteDorData, posId: String){
        val placementId = resolvePlacementId(posId)
        AdCacheKeyHelper.saveIxteDorData(placementId, ixteDorData)
    }
    /**
     * 逐条读取cache的adData，返回读取到的列表
     */
    fun getAdDataList(posId: String): List<AdData> {
        val adList = mutableListOf<AdData>()
        val placementId = resolvePlacementId(posId)
        // Results follow index order, newest first. When no index exists, the result is an empty
        // list.
        AdCacheKeyHelper.getAdPosDataInfo(placementId)?.adIDs?.forEach {
            val adData = AdCacheKeyHelper.getAdData(placementId, it)
            if (adData != null) {
                adList.add(adData)
            }
        }
        return adList
    }

    fun getAdData(posId: String, adId: String): AdData? {
        val placementId = resolvePlacementId(posId)
        return AdCacheKeyHelper.getAdData(placementId, adId)
    }
    /**
     * 获取所有的磁盘ad id
     */
    fun getAdIDList(posId: String): MutableList<String> {
        val adList = mutableListOf<String>()
        val placementId = resolvePlacementId(posId)
        val cachePosAdData = AdCacheKeyHelper.getAdPosDataInfo(placementId)
        // The ids are copied into a new list, so a caller can change it without touching the
        // stored index object.
        adList.addAll(cachePosAdData?.adIDs ?: emptyList())
        return adList
    }

    /**
     * 获取mixAdData数据。
     */
    fun getIxteDorData(posId: String): IxteDorData? {
        val placementId = resolvePlacementId(posId)
        return AdCacheKeyHelper.getIxteDorData(placementId)
    }

    /**
     * 移除某条数据
     */
    fun removeAdData(posId: String, adId: String) {
        val placementId = resolvePlacementId(posId)
        // The record is removed even when no index exists. The index is rewritten only when one
        // was found.
        AdCacheKeyHelper.removeAdData(placementId, adId)
        val cachePosAdData = AdCacheKeyHelper.getAdPosDataInfo(placementId)
        if (cachePosAdData != null) {
            cachePosAdData.adIDs.remove(adId)
            AdCacheKeyHelper.saveAdPosDataInfo(placementId, cachePosAdData)
        }
    }

    /**
     * 清理所有缓存
     */
    fun clearAllCache() {
        // This takes no position, so it is not limited to a single placement.
        AdCacheKeyHelper.clearAll()
    }

    fun isMultiIconAd(posId: String): Boolean{
        val placementId = resolvePlacementId(posId)
        return AdCacheKeyHelper.isMultiIconAd(placementId)
    }

    /**
     * 清除错误信息
     */
    fun clearErrorInfo(posId: String){
        val placementId = resolvePlacementId(posId)
        AdCacheKeyHelper.clearErrorInfo(placementId)
    }

    /**
     * 保存错误信息，key为PlacementId
     */
    fun saveErrorInfo(posId: String, cacheErrorInfo: CacheErrorInfo){
        val placementId = resolvePlacementId(posId)
        AdCacheKeyHelper.saveErrorInfo(placementId,cacheErrorInfo)
    }

    /**
     * 获取错误信息，key为PlacementId
     */
    fun getErrorInfo(posId: String): String{
        val placementId = resolvePlacementId(posId)
        return AdCacheKeyHelper.getErrorInfo(placementId)
    }
}
