/*
 * Sends an atlas button click to the stats pipeline when called, for example from an executor. The
 * click unit is created by reflection, filled from the bean and the fragment's state, then fired.
 * Any exception is logged and returned as a failed Result.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.stats.units.category10001.AtlasButtonClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class AtlasButtonPririNexTask(
    val bean: AtlasBean,
    val fragment: AtlasFragment
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            AtlasButtonClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                (this as AtlasButtonClickUnit).run {
                    type = "1"
                    atlas_id = bean.atlasId
                    atlas_name = bean.name
                    // Only true gives "slide"; false or a null isScrollUp both give "card".
                    way = if (fragment.isScrollUp == true) "slide" else "card"
                    follow_status = if (bean.isSubscribe) 1 else 0
                    case = "0"
                    pit_num = fragment.pitNum
                    transparent = fragment.transparent
                }
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
