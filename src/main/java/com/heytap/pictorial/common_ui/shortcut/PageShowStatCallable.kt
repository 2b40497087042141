/*
 * Reflectively creates a VisionAppPageShowUnit, fills its refer, page name and magazine area from
 * clickFrom and the current tab, then fires it; exceptions are logged and returned in the Result.
 */
package com.heytap.pictorial.common_ui.shortcut

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.VisionAppPageShowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class PageShowStatCallable(
    private val clickFrom: Int?,
    private val refer: String
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        val result = runCatching {
            val statUnit = VisionAppPageShowUnit::class.primaryConstructor?.call()
            statUnit?.initStatIdAndCategory()
            statUnit?.let { unit ->
                unit.refer = if (clickFrom == 2) "magazine" else refer
                unit.page_name = ShortcutConfig.instance.getTabName()
                // mag_area is written only when clickFrom is 2, and then as 1; otherwise it keeps
                // the unit's own default.
                if (unit.refer == "magazine" && clickFrom == 2) {
                    unit.mag_area = if (clickFrom == 2) 1 else 0
                }
            }
            statUnit?.fire()
        }
        result.exceptionOrNull()?.let {
            PictorialLog.error("ModelStat", "[ModelStat] fireStat throws exception due to " + it.message)
        }
        return result
    }
}
