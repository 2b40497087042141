/*
 * Creates a WallpaperSubClick through reflection on its primary constructor, sets its stat id and
 * category, fills in the content id, the holder's adapter position and fixed fields, then fires
 * it. runCatching wraps the whole chain, so a missing constructor fires nothing and any exception
 * comes back as a failed Result.
 */
package com.heytap.pictorial.wallpaper.viewholder.newwallpaper

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10001.WallpaperSubClick
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

// Reports a click on a series wallpaper item; failures are only logged
internal class FireStatCallable(
    private val contentId: String?,
    private val holder: WallpaperListItemViewHolder,
) : Callable<Result<Unit?>> {

    override fun call() = runCatching {
        WallpaperSubClick::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
            (this as WallpaperSubClick).apply {
                content_id = contentId
                // The position is read when call runs, which may be on an IO thread some time
                // after the click, so it reflects the holder's binding at that moment.
                num = holder.absoluteAdapterPosition
                openfrom = "10"
                type = 1
            }
        }?.fire()
    }.apply {
        exceptionOrNull()?.also {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
