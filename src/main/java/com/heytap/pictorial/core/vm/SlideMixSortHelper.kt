/*
 * Builds the request parameters for mixed ranking of the slide stream: up to five distinct groups.
 * They are taken first from the current pictorial source and topped up from the next pictorials
 * when fewer are found. Whether the light queue or the V9 expose controller serves as the source
 * is decided once, from the UI style.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.MixSortGroupItem
import com.heytap.pictorial.core.light.v10.LightQueueController
import com.heytap.pictorial.utils.UIControlUtil

object SlideMixSortHelper {

    private const val TAG = "SlideOneMixSortControl"

    private val USE_LIGHT_QUEUE: Boolean = UIControlUtil.instance.is10UIStyle

    // ----------------- 融合排序算法 -----------------

    fun buildMixSortParams(): Map<String, Any> {
        // unique keeps the first pictorial of each group, in source order.
        val list = allPictorials.mapNotNull { it.group }.unique().toMutableList()
        // Example: three distinct groups ask for two more pictorials. Pictorials of one group
        // collapse to a single entry, so fewer than two groups may be added.
        if (list.size < 5) {
            val top5 = getTopPictorials(5 - list.size)
                .mapNotNull { it.group }
                .unique()
            list.addAll(top5)
        }

        val orderedGroupList = list.take(5).map {
            // A positive recallScore gives sourceType 1; a zero, negative or missing score gives
            // 2, and the score itself defaults to 0.0.
            MixSortGroupItem(
                sourceType = if ((it.jsonData?.recallScore ?: 0.0) > 0.0) 1 else 2,
                groupId = it.groupId,
                groupScore = it.jsonData?.recallScore ?: 0.0
            )
        }

        val params: Map<String, Any> = mutableMapOf("orderedGroupList" to orderedGroupList)
        PictorialLog.i(TAG, "[buildMixSortParams] mixSortParams: $params")
        return params
    }

    /**
     * Ids are compared as nullable strings, so all groups with a null id count as one.
     */
    private fun List<GroupData>.unique(): List<GroupData> {
        val ids = mutableSetOf<String?>()
        val out = mutableListOf<GroupData>()
        for (it in this) {
            if (ids.add(it.groupId)) {
                out.add(it)
            }
        }
        return out
    }

    fun getTopPictorials(groupNum: Int): List<BasePictorialData> {
        return if (USE_LIGHT_QUEUE) {
            LightQueueController.instance.getCarouselList(
                groupNum
            )
        } else {
            LightExposeControllerV9.instance.getNextNormalList(
                groupNum
            )
        }
    }

    private val allPictorials: List<BasePictorialData>
        get() = if (USE_LIGHT_QUEUE) {
            LightQueueController.instance.flattenedList
        } else {
            LightExposeControllerV9.instance.allSourceData
        }

    // ----------------- 融合排序算法 end -----------------
}
