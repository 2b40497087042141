/*
 * Builds a guide-show stat unit by reflection, fills it from the trigger strategy and fires it
 * when call() runs; exceptions become a failed Result that is logged, never thrown.
 */
package com.heytap.pictorial.common_ui.shortcut

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10011.VisionAppAddGuideShowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class AddGuideShowCallable(
    private val strategy: TriggerStrategy,
    private val openFrom: String
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            // With no primary constructor this is null, so nothing is set or fired and call()
            // succeeds with a null value.
            val unit = VisionAppAddGuideShowUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.let {
                with(ShortcutStat) {
                    // Assigned before the open-source check below, which reads this field back.
                    it.business_category = businessCategoryOf(strategy)
                    it.case = caseOf(strategy)
                    // The open source is only reported for business category 2
                    if (it.business_category == 2) {
                        it.openfrom = openFrom
                    }
                }
            }
            unit?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
