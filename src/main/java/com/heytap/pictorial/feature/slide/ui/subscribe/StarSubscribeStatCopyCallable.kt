/*
 * Fires a star-subscribe stat in the same way as StarSubscribeStatCallable, but exposes its
 * constructor values as public properties.
 */
package com.heytap.pictorial.feature.slide.ui.subscribe

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.SubscribeInfo
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10001.StarSubscribeUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class StarSubscribeStatCopyCallable(
    val info: SubscribeInfo,
    val scene: Int,
    val data: BasePictorialData
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> = runCatching {
        val statUnit: BaseStatUnit? = StarSubscribeUnit::class.primaryConstructor?.call()
        // The ids and category are set up before the fields below are filled, so the values
        // assigned next are the ones fire sends.
        statUnit?.initStatIdAndCategory()
        if (statUnit != null) {
            // This cast holds because the unit was just built from StarSubscribeUnit's own
            // constructor.
            val subscribeUnit = statUnit as StarSubscribeUnit
            subscribeUnit.subscription_id = info.id
            subscribeUnit.star_type = 1
            subscribeUnit.scene = scene
            subscribeUnit.group_id = data.groupId
            subscribeUnit.id = data.imageId
        }
        statUnit?.let {
            it.fire()
            Unit
        }
    }.onFailure {
        PictorialLog.error("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
