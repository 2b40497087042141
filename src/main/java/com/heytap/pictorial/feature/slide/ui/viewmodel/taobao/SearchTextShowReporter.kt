/*
 * Fires one search-text-show statistic event for an image key. The group id and ad data are read
 * from the controller when called. Failures are logged and returned in the Result.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.SearchTextShowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class SearchTextShowReporter(
                private val caseValue: Int?,
                private val controller: TaoBaoPicSearchController,
                private val key: String,
                private val textList: List<String>,
): Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            val unit = SearchTextShowUnit::class.primaryConstructor?.call()?.apply { initStatIdAndCategory() }
            unit?.also { statUnit ->
                caseValue?.also { case -> statUnit.case = case }
                // Both group id and id are filled only when the controller holds a group id for
                // this key; otherwise they keep the unit's defaults.
                if (controller.imageGroupIdMap.containsKey(key)) {
                    statUnit.groupid = controller.imageGroupIdMap[key]
                    statUnit.id = key
                }
                statUnit.text_list = TaoBaoPicSearchController.toTextList(textList)
                // With no ad info, adid is empty and effective is 0.
                statUnit.adid = controller.adInfo?.adId ?: ""
                statUnit.effective = if (controller.adInfo?.isActive == true) 1 else 0
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
