/*
 * Builds and sends one topic-button show event for a query-word operation. call() creates a
 * TopicButtonShowUnit through its reflected no-argument primary constructor, fills it from the
 * optional image data and the operation bean, and passes it to fire(). Any exception thrown while
 * building or firing is logged and returned as a failed Result instead of being thrown to the
 * caller.
 */
package com.heytap.pictorial.feature.slide.stat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.operation._pojo.QueryWordOperationBean
import com.heytap.pictorial.stats.units.category10001.TopicButtonShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import com.heytap.pictorial.utils.splitLabelToString
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

/**
 * 专题按钮展示打点
 * 类别ID:10001
 */
class QueryWordTopicShowStatTask(private val data: BasePictorialData?,
                                 private val bean: QueryWordOperationBean,
                                 private val case: Int) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            // If there is no primary constructor, the safe-call chain yields null: nothing is
            // fired, and the Result succeeds with null.
            TopicButtonShowUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                // When data is null, id, label and imageCategory are left as the unit's
                // constructor set them.
                data?.let {
                    id = it.imageId
                    label = it.label.splitLabelToString()
                    val group = it.group
                    if (null != group) {
                        imageCategory = group.category.splitLabelToString()
                    }
                }
                // The topic type is always web view here, because url is always taken from the
                // bean's web url.
                topic_type = LinkType.WEB_VIEW.intType
                url = bean.getWebUrl()
                // The qualified this is needed because, inside apply, a bare case resolves to the
                // unit's own property.
                this.case = this@QueryWordTopicShowStatTask.case
                button_type = 6
                out_transparent = bean.transparent
                data_source = StatKeyConstants.offlineFlagValue(bean.isOffline)
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
