/*
 * Builds a WallpaperSubShow stat by reflection, fills it with the content id, the list position
 * and fixed source and type values, and fires it. Any exception comes back as a failed Result and
 * is logged, so callers never see a throw.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.WallpaperSubShow
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class FireStatTask(
    private val contentId: String?,
    private val position: Int
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            // If the class has no primary constructor, the chain gives null and nothing fires, but
            // the Result still succeeds. A constructor that needs arguments throws here, and
            // runCatching catches it.
            WallpaperSubShow::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                (this as WallpaperSubShow).apply {
                    content_id = contentId
                    num = position
                    openfrom = "10"
                    content_type = "list_card"
                }
            }?.fire()
        }
            .onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
    }
}
