/*
 * Fires one click stat event for a membership operation card with a jump action. A
 * MembershipOperationCardClickUnit is made by reflection and gets its stat id and category. It
 * then takes image ids from the optional data and operation fields from the bean's optional
 * operation info before fire(). Exceptions are caught, logged and returned as a failed Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.MembershipOperationBean
import com.heytap.pictorial.stats.units.category10001.MembershipOperationCardClickUnit
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class MembershipOperationCardPririNexTask(
    private val data: BasePictorialData?,
    private val bean: MembershipOperationBean,
    private val caseValue: Int
): Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            MembershipOperationCardClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
            }?.apply {
                // When data is null, id and groupid keep whatever values the unit starts with.
                data?.also {
                    id = it.imageId
                    groupid = it.groupId
                }
                // Likewise, a null operationInfo leaves operationid, jump_url and jump_type unset.
                bean.operationInfo?.also {
                    operationid = it.operationOriginId
                    jump_url = it.linkUrl
                    jump_type = it.linkType.intType
                }
                sceneid = StatKeyConstants.reportCode221
                click_area = 2
                status = "jump"
                case = caseValue
                data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
