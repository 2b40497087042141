/*
 * Reports a click on the explore detail page as a Callable: call() builds a SubWebClickUnit by
 * reflection, fills in the content id, position, click type and the fragment's referer, and fires
 * it. Any exception is logged and returned as a failed Result rather than thrown.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10001.SubWebClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 上报探索详情页点击统计
 * @param fragment 详情Fragment
 * @param contentId 内容Id
 * @param position 索引
 */
internal class FirePririNex(
    private val contentId: Long,
    private val position: Int,
    private val fragment: ExploreDetailFragment
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            // If SubWebClickUnit has no primary constructor, the chain yields null and the Result
            // succeeds with null without firing anything.
            SubWebClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                content_id = contentId.toString()
                // The qualifier is needed because inside apply the name position refers to the
                // unit's own property.
                this.position = this@FirePririNex.position
                this.type = SubWebClickUnit.EXPLORE_DETAIL_CLICK
                this.referer = fragment.detailPageReferer // was getDetailPageReferer(): the fragment's field is read directly
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

}
