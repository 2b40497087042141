/*
 * Fires one click stat event for an atlas subscribe button when call() runs. A new
 * AtlasButtonClickUnit is created by reflection and given its stat id and category before any
 * field is set. It is then filled from the atlas, the scene value and the optional image data, and
 * fired. Exceptions become a failed Result that is logged, not thrown.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.stats.units.category10001.AtlasButtonClickUnit
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 订阅按钮点击的埋点
 *
 * @param atlas 订阅图集或关键字对象
 * @param caseValue 场景值
 * @param data 组件对象
 */
class AtlasButtonPririNexTask(
    private val atlas: AtlasBean,
    private val caseValue: String,
    private val data: BasePictorialData?
): Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            // If the class has no primary constructor, the chain yields null: nothing fires and
            // the Result succeeds with null.
            AtlasButtonClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
            }?.apply {
                type = "0"
                atlas_id = atlas.atlasId
                atlas_name = atlas.name
                follow_status = if(atlas.isSubscribe) 1 else 0
                case = caseValue
                // Falls back to -1 when data, its group or its operation config is null.
                pit_num = data?.group?.operationConfig?.operationPos ?: -1
                id = data?.imageId
                imageCategory = FileUtils3.joinPaths(data?.group?.category)
                pic_source = data?.group?.source
                data_source = StatKeyConstants.offlineFlagValue(atlas.isOffline)
                transparent = data?.group?.jsonData?.transparent
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
