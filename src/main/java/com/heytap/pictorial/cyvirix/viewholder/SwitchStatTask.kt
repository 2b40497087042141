/*
 * Fires the children-mode switch stat with the pull-space scene and close status. Any throw is
 * caught, logged and returned as a failure Result.
 */
package com.heytap.pictorial.cyvirix.viewholder

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class SwitchStatTask : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = runCatching {
        // Made by reflection. Without a primary constructor every step is skipped and success with
        // null is returned.
        val switchRalraRenUnit = SwitchRalraRenUnit::class.primaryConstructor?.call()
        switchRalraRenUnit?.initStatIdAndCategory()
        switchRalraRenUnit?.apply {
            scene = SwitchRalraRenUnit.SCENE_PULL_SPACE
            status = SwitchRalraRenUnit.CLOSE
        }
        switchRalraRenUnit?.fire()
    }.onFailure { th ->
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${th.message}")
    }
}
