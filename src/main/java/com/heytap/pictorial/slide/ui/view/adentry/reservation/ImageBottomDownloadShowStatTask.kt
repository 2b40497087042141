/*
 * Builds and fires one bottom-download show statistic. call creates an ImageBottomDownloadShowUnit
 * by reflection on its primary constructor, initializes its id and category, and copies the shared
 * fields from statData. It then sets condition, video source and the ad flags, and fires the unit.
 * Any exception is caught, logged and returned as a failed Result instead of being thrown.
 */
package com.heytap.pictorial.slide.ui.view.adentry.reservation

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10003.ImageBottomDownloadShowUnit
import com.heytap.pictorial.stats.units.category10003.baseUnit.DownloadShowClickBaseUnit

import java.util.concurrent.Callable

import kotlin.reflect.full.primaryConstructor

class ImageBottomDownloadShowStatTask(
    val statData: DownloadShowClickBaseUnit.StatData,
    val condition: Int,
    val videoSource: Int,
): Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            // call() passes no arguments, so a constructor that needs any would throw, and
            // runCatching turns that into a logged failure.
            val statUnit = ImageBottomDownloadShowUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.let {
                with(statData) {
                    it.common(this)
                }
                it.condition = condition
                it.video_source = videoSource
                // effective is written only for new ads: 1 inside the effective period, else 0.
                // Null data leaves the unit's own value in place.
                if (statData.data?.isNewAd() == true) {
                    it.effective = if (statData.data?.isEffectivePeriod == true) {
                        1
                    } else {
                        0
                    }
                }
                if (statData.data?.isQuickOpenApp() == true) {
                    it.special_ad = 1
                }
            }
            statUnit?.fire()
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }

}
