/*
 * Decides whether the carousel guide dot should appear, using server limits from the dto and a
 * display record kept in SettingsManager. The record holds a cycle start date, a last-shown date
 * and a count. shouldShowGuide only reads that record, except that it resets it when the cycle has
 * expired. The guide wallpapers list is kept in memory on a lazily created singleton.
 */
package com.nearme.cache

import android.util.Log
import com.heytap.cdo.theme.domain.dto.response.CarouselWallpaperGuideDto
import com.heytap.pictorial.common.LogUtil
import com.heytap.pictorial.utils.DateUtils2 as DateUtils
import com.nearme.pictorialview.bean.CarouselGuideDisplayCache
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.SettingsManager
import java.util.Calendar

/**
 * 精选壁纸提醒黄点模块的缓存类
 */
class CarouselGuideCache {

    private val tag: String = CarouselGuideCache::class.java.simpleName

    private val preferences: SettingsManager = SettingsManager.getInstance()

    private val guideList: MutableList<LocalImageInfo3> = ArrayList()

    /**
     * 是否展示黄点标记
     */
    fun shouldShowGuide(dto: CarouselWallpaperGuideDto): Boolean {
        // If any of the three limits is missing, the guide is not shown.
        val daysToShowAtMostOnce = dto.daysToShowAtMostOnce ?: return false
        val oneCycleDays = dto.oneCycleDays ?: return false
        val oneCycleShowMaxTime = dto.oneCycleShowMaxTime ?: return false

        val carouselGuideDisplayCache = preferences.carouselGuideDisplayCache
        val lastDate = carouselGuideDisplayCache.lastDate
        val firstDate = carouselGuideDisplayCache.firstDate
        val count = carouselGuideDisplayCache.count

        if (LogUtil.isDebugEnabled()) {
            Log.d(
                tag, "net->daysToShowAtMostOnce:$daysToShowAtMostOnce, oneCycleDays:$oneCycleDays, oneCycleShowMaxTime:$oneCycleShowMaxTime。" +
                "cache->count:$count, lastInterval:${DateUtils.daysBetween(lastDate, Calendar.getInstance().time)}, cycleInterval:${DateUtils.daysBetween(firstDate, Calendar.getInstance().time)}"
            )
        }

        // A count of zero means the guide has not been shown in this cycle, so it is shown right
        // away.
        if (count == 0) {
            return true
        }

        // Once the cycle is over it starts again. Example: oneCycleDays 7 and firstDate 8 days ago
        // means 8 > 7, so the record is replaced with a fresh one and the guide is shown.
        if (DateUtils.daysBetween(firstDate, Calendar.getInstance().time) > oneCycleDays.toLong()) {
            preferences.carouselGuideDisplayCache = CarouselGuideDisplayCache() // 重置
            return true
        }

        // Otherwise every limit must hold. Example: oneCycleShowMaxTime 3, count 2,
        // daysToShowAtMostOnce 2, last shown 1 day ago gives false, because 1 < 2.
        return count < oneCycleShowMaxTime && DateUtils.daysBetween(lastDate, Calendar.getInstance().time) >= daysToShowAtMostOnce && DateUtils.daysBetween(firstDate, Calendar.getInstance().time) <= oneCycleDays.toLong()
    }

    /**
     * Exposes the backing list itself, so changes made by callers affect this cache.
     */
    val carouselGuideList: MutableList<LocalImageInfo3>
        get() = guideList

    fun setCarouselGuideList(list: List<LocalImageInfo3>) {
        // Clears before adding, so the list is replaced rather than appended to.
        guideList.clear()
        guideList.addAll(list)
    }

    companion object {
        /**
         * Synchronized lazy init ensures only one instance is created, even with concurrent first
         * access.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CarouselGuideCache() }

        val instance: CarouselGuideCache
            get() = instanceLazy.value
    }
}
