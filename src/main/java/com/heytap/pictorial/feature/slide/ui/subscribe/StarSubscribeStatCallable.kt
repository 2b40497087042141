/*
 * Builds one star-subscribe stat record from the subscribe info, scene and picture data, then
 * fires it. Everything runs inside runCatching, so an exception is logged and returned as a failed
 * Result rather than thrown.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.StarSubscribeUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class StarSubscribeStatCallable(
    private val info: SubscribeInfo,
    private val scene: Int,
    private val data: BasePictorialData
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = runCatching {
        // The unit is created reflectively. If there is no primary constructor, statUnit stays
        // null and the call succeeds with a null value.
        val statUnit: BaseStatUnit? = StarSubscribeUnit::class.primaryConstructor?.call()
        statUnit?.initStatIdAndCategory()
        if (statUnit != null) {
            val subscribeUnit = statUnit as StarSubscribeUnit
            subscribeUnit.subscription_id = info.id
            subscribeUnit.star_type = 1
            subscribeUnit.scene = scene
            subscribeUnit.group_id = data.groupId
            subscribeUnit.id = data.imageId
        }
        // The success value is Unit once fire has run, and null when no unit was built.
        statUnit?.let {
            it.fire()
            Unit
        }
    }.onFailure {
        PictorialLog.error("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
