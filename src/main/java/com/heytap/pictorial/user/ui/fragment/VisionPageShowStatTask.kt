/*
 * Fires one page-show stat event. It builds a VisionAppPageShowUnit through its primary
 * constructor by reflection, calls initStatIdAndCategory, sets refer to magazine and mag_area to
 * 1, then fires it.
 */
package com.heytap.pictorial.user.ui.fragment

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.VisionAppPageShowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class VisionPageShowStatTask : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        // Exceptions are caught and logged, then returned as a failed Result rather than thrown.
        // With no primary constructor the chain yields a successful null result and nothing fires.
        return runCatching {
            VisionAppPageShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                (this as VisionAppPageShowUnit).apply {
                    refer = "magazine"
                    mag_area = 1
                }
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
