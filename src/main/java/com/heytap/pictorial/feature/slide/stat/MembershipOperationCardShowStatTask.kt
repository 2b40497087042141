/*
 * Fires one exposure stat event for a membership operation card. The unit is created by reflection
 * and given its stat id and category. It is filled from the optional image data, the bean's
 * optional operation info and a jump url taken from the data's title link item, then fired. Any
 * exception is logged and returned as a failed Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.MembershipOperationBean
import com.heytap.pictorial.stats.units.category10000.MembershipOperationCardShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class MembershipOperationCardShowStatTask(
    private val data: BasePictorialData?,
    private val bean: MembershipOperationBean,
    private val caseValue: Int
): Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            MembershipOperationCardShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
            }?.apply {
                // Null data leaves id and groupid at the unit's starting values.
                data?.also {
                    id = it.imageId
                    groupid = it.groupId
                }
                bean.operationInfo?.also {
                    operationid = it.operationOriginId
                    jump_url = it.linkUrl
                }
                sceneid = StatKeyConstants.reportCode221
                case = caseValue

                // an empty link url falls back to the data's web url
                var jumpUrl = PictorialLinkHelper.getClickLinkItem(data, "title").url
                // Only an empty string is replaced: a null url stays null, and an empty url with
                // null data becomes an empty string.
                if (jumpUrl != null && jumpUrl.isEmpty()) {
                    jumpUrl = data?.webUrl ?: ""
                }
                url = jumpUrl
                data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
