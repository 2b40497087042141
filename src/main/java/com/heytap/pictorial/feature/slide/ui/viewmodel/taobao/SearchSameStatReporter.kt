/*
 * Builds one search-same statistic unit by reflection on its primary constructor, fills it from
 * the constructor arguments and fires it. Everything runs inside runCatching, so a failure is
 * logged and returned as a failed Result instead of being thrown.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10001.SearchSameStatUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class SearchSameStatReporter(
                private val id: String?,
                private val groupId: String?,
                private val caseValue: Int?,
                private val from: Int,
                private val url: String?,
                private val textId: String?,
                private val text: String?,
                private val adId: String?,
                private val effective: Boolean,
                private val clickTaskId: String?
): Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            // With no primary constructor, unit is null, so nothing is filled or fired, yet the
            // Result is still a success.
            val unit = SearchSameStatUnit::class.primaryConstructor?.call()?.apply { initStatIdAndCategory() }
            unit?.also { statUnit ->
                statUnit.id = id
                statUnit.groupid = groupId
                // case is set only for a non-null caseValue; otherwise the unit's default stays.
                caseValue?.also { case ->  statUnit.case = case }
                statUnit.from = from
                statUnit.url = url
                // Text fields are only reported for source 3
                if (from == 3) {
                    // Null texts become empty strings; for other sources these fields are left
                    // unset.
                    statUnit.text_id = textId ?: ""
                    statUnit.text = text ?: ""
                }
                statUnit.adid = adId
                // Reported as 1 or 0.
                statUnit.effective = if (effective) 1 else 0
                statUnit.click_task_id = clickTaskId
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
