package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.stats.base.BaseStatUnit
import kotlin.reflect.full.primaryConstructor

/**
 * A new stat unit of type [T] with its event name and code set, ready to be filled and fired;
 * null when [T] has no primary constructor callable without arguments.
 */
inline fun <reified T : BaseStatUnit> createItem(): T? {
    val unit = T::class.primaryConstructor?.call() ?: return null
    unit.initStatIdAndCategory()
    return unit
}
