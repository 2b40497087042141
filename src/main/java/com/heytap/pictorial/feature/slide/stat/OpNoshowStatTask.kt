/*
 * Fires one stat event recording why operations for an image were not shown. A reflectively
 * created OpNoshowUnit gets its stat id and category, plus the image and group ids from the
 * required data. Its data source and no-show reason both come from the same operation list via
 * OperationStatReporter. Exceptions are logged and returned as a failed Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.stats.units.category10000.OpNoshowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class OpNoshowStatTask(
    private val data: BasePictorialData,
    private val list: List<BaseImageOperation>
): Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            OpNoshowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
            }?.apply {
                id = data.imageId
                groupid = data.groupId
                data_source = OperationStatReporter.computeDataSource(list)
                no_show = OperationStatReporter.buildNoShowReason(list)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
