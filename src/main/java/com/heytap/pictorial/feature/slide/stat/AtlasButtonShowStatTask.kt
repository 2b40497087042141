/*
 * Fires one exposure stat event for an atlas subscribe button. It mirrors the click task in this
 * package, but uses AtlasButtonShowUnit and sets no transparent field. The unit is built by
 * reflection, given its stat id and category, filled and fired inside runCatching, so a failure is
 * logged and returned as a failed Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.stats.units.category10000.AtlasButtonShowUnit
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 订阅按钮曝光统计
 *
 * @param atlas 订阅对象
 * @param caseValue 场景值
 * @param data 组件对象
 */
class AtlasButtonShowStatTask(
    private val atlas: AtlasBean,
    private val caseValue: String,
    private val data: BasePictorialData?,
): Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            AtlasButtonShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
            }?.apply {
                // Set as the number 0 here, while the click unit takes the string "0".
                type = 0
                atlas_id = atlas.atlasId
                atlas_name = atlas.name
                // 1 when the atlas is subscribed, otherwise 0.
                follow_status = if(atlas.isSubscribe) 1 else 0
                case = caseValue
                pit_num = data?.group?.operationConfig?.operationPos ?: -1
                id = data?.imageId
                imageCategory = FileUtils3.joinPaths(data?.group?.category)
                pic_source = data?.group?.source
                data_source = StatKeyConstants.offlineFlagValue(atlas.isOffline)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
