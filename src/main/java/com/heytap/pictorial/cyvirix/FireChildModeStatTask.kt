package com.heytap.pictorial.cyvirix

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10001.SwitchRalraRenUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

internal class FireChildModeStatTask : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            // Built through its primary constructor with no arguments. If there is none, `unit` is
            // null, nothing fires and the result is success(null).
            val unit = SwitchRalraRenUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.apply {
                scene = SwitchRalraRenUnit.SCENE_SLIDE
                status = SwitchRalraRenUnit.CLOSE
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
