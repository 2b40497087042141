package com.heytap.pictorial.core.vm.slide

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import kotlin.reflect.KClass
import kotlin.reflect.full.primaryConstructor

/**
 * Builds a unit of [clazz] through its primary constructor, lets [block] fill its fields and fires
 * it. Any failure is only logged, so a stat never reaches its caller as an exception.
 */
internal fun <T : BaseStatUnit> fireStat(clazz: KClass<T>, block: T.() -> Unit): Result<Unit?> = runCatching {
    clazz.primaryConstructor?.call()?.let { unit ->
        unit.initStatIdAndCategory()
        unit.block()
        unit.fire()
    }
    Unit
}.onFailure {
    PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
}
