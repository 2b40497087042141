/*
 * Fires one click stat event for a button on a query-word operation position. The unit is built by
 * reflection and given its stat id and category. It is filled with image id, label and category
 * from the optional data, plus url, transparency and offline flag from the bean, then fired.
 * Exceptions are logged and come back as a failed Result.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.operation._pojo.QueryWordOperationBean
import com.heytap.pictorial.stats.units.category10001.TopicButtonClickUnit
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 类人运营位按钮点击上报
 * @param data 组件对象
 * @param bean 类人运营位对象
 * @param caseValue 场景值
 * @param clickTaskId 点击任务id
 */

class TopicButtonPririNexTask(
    private val data: BasePictorialData?,
    private val bean: QueryWordOperationBean,
    private val caseValue: Int,
    private val clickTaskId: String
): Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            TopicButtonClickUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
            }?.apply {
                data?.also {
                    id = it.imageId
                    label = FileUtils3.joinPaths(it.label)
                    // imageCategory is set only when both data and its group are non-null.
                    it.group?.apply {
                        imageCategory = FileUtils3.joinPaths(category)
                    }
                }
                // Always the web view link type, whatever the bean's own link is; button_type is
                // likewise fixed at 6.
                topic_type = LinkType.WEB_VIEW.intType
                url = bean.getWebUrl()
                case = caseValue
                button_type = 6
                out_transparent = bean.transparent
                data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
                click_task_id = clickTaskId
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
