/*
 * Fires a WallpaperPanelClickUnit stat away from the main thread. call() creates the unit through
 * its primary constructor, fills in the group id, image id, position and type 1, and fires it. Any
 * failure is logged and returned inside the Result instead of being thrown.
 */
package com.heytap.pictorial.feature.slide.ui.fragment

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10001.WallpaperPanelClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class WallpaperStatCallable(
  private val info: BasePictorialData,
  private val position: Int,
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            val unit =
                WallpaperPanelClickUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                this.groupId = info.groupId
                this.id = info.imageId
                this.position = this@WallpaperStatCallable.position
                this.type = 1
            }
            // Because failures are wrapped in Result, the fragment's Observable.fromCallable never
            // emits an error to its handler-less subscribe.
            unit?.fire() // 统计
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat]" + " fireStat throws exception due to " + it.message)
        }
    }
}
