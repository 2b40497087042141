/*
 * Holds one process-wide cached ad list, filled either from the latest network response or lazily
 * from the AdStrategyViewModel data list, and cleared when an offline event names the cached
 * group. processResponse always drops the old cache first, so a reply without a shown matching
 * entry leaves it null until getCachedAd refills it. getCachedAd judges only the first cached item
 * to decide whether the whole list is returned.
 */
package com.heytap.pictorial.core.vm.ad

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.AdRtResponse
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.core.vm.AdStrategyViewModel
import com.heytap.pictorial.utils.RalraRenSwitch
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 二次信息流的广告控制类
 */
object SlideTwoAdController {
    /**
     * Null means not loaded yet; an empty list counts as loaded, so an empty filter result stays
     * cached and is not re-queried until something sets this back to null.
     */
    private var cachedAds: List<BasePictorialData>? = null

    private var cacheTimeMillis: Long = 0L

    /**
     * Runs on first access of the object, so the offline observer exists only once something has
     * touched SlideTwoAdController; observeForever ties it to no lifecycle.
     */
    init {
        LiveEventBus.get("bus_event.EVENT_IMAGES_OFFLINE", List::class.java).observeForever {
            onImagesOffline(it)
        }
    }

    private fun onImagesOffline(imageIdList: List<*>) {
        // Only the first cached item's groupId is compared; with no cache the lookup becomes
        // contains(null).
        if (imageIdList.isNotEmpty() && imageIdList.contains(cachedAds?.firstOrNull()?.groupId)) {
            PictorialLog.logInfo("SlideTwoAdController", "[EVENT_IMAGES_OFFLINE] clear cached, groupId: ${cachedAds?.firstOrNull()?.groupId}")
            cachedAds = null
        }
    }

    fun getCachedAd(groupId: String): List<BasePictorialData> {
        // Returns before the cache is filled, so minor users never trigger the view model lookup.
        if (VerifyUtil.isMinorUser()) {
            PictorialLog.logInfo("SlideTwoAdController", "[getCachedAd] is null when is minor user")
            return emptyList()
        }
        PictorialLog.logInfo("SlideTwoAdController", "[getCachedAd] groupId: $groupId, cachedAds: $cachedAds")
        if (cachedAds == null) {
            // The filter runs against whatever groupId this first call passes; later calls reuse
            // the result whatever groupId they pass.
            cachedAds = AdStrategyViewModel.getInstance().getDataListCopy().filter { groupId == it.groupId }
        }
        cachedAds?.firstOrNull()?.let {
            PictorialLog.logInfo("SlideTwoAdController", "[getCachedAd] data:${it.toMinString()}")
            // Returns empty without clearing the cache, so the same ads can come back once the
            // switch is off.
            if (RalraRenSwitch.isRalraRenOn() && !it.isRalraRenAd) {
                PictorialLog.logInfo("SlideTwoAdController", "[getCachedAd] is not children mode ad: ${it.toMinString()}")
                return emptyList()
            }
            // Program ads must also fall inside LargeProgramAd's configured time for their group,
            // on top of their own show time.
            val canReturnResult = if (it.isProgramAd()) {
                val isInConfigTime = LargeProgramAd.isInConfigTime(it.group)
                PictorialLog.logInfo("SlideTwoAdController", "[getCachedAd],isInConfigTime=$isInConfigTime, canReturnResult=${it.isShowTime()}")
                it.isShowTime() && isInConfigTime
            } else {
                PictorialLog.logInfo("SlideTwoAdController", "[getCachedAd] canReturnResult=${it.isShowTime()}")
                it.isShowTime()
            }
            if (canReturnResult) {
                return cachedAds ?: emptyList()
            } else {
                // The cache is kept here too, so a later call inside the show window can still
                // return it.
                PictorialLog.logInfo("SlideTwoAdController", "[getCachedAd] is null when ad is not in showtime.")
            }
        }
        return emptyList()
    }

    fun getCachedAds(): List<BasePictorialData>? {
        return cachedAds
    }


    fun processResponse(res: List<AdRtResponse>) {
        // Traces the outgoing first item before it is discarded.
        AdTraceTracker.observeFilterData(cachedAds?.firstOrNull())
        cachedAds = null
        // Only the first response with exposeType 3 is used; if its isShow is false the cache
        // stays null.
        res.firstOrNull { it.exposeType == 3 }?.let {
            if (it.isShow) {
                cacheTimeMillis = System.currentTimeMillis()
                cachedAds = it.result
                PictorialLog.logInfo("SlideTwoAdController", "[getAdGroupFromNet][processResponse] update slide two ad: $cachedAds")
            }
        }
    }
}
