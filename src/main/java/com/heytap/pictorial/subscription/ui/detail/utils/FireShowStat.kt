/*
 * Reports a view of the explore detail page: call() builds a SubWebShowUnit by reflection, sets
 * its id, category, content id and the fragment's referer, fires it, and logs any exception before
 * returning it as a failed Result.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.SubWebShowUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

internal class FireShowStat(
    private val contentId: String,
    private val fragment: ExploreDetailFragment
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        return runCatching {
            // A missing primary constructor leaves the Result successful with null and nothing is
            // fired.
            SubWebShowUnit::class.primaryConstructor?.call()?.apply {
                this.initStatIdAndCategory()
                this.content_id = contentId
                this.referer = fragment.detailPageReferer // was getDetailPageReferer(): the fragment's field is read directly
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
