/*
 * Reports a feed refresh: call builds a FlowRefreshClickUnit by reflection, runs
 * initStatIdAndCategory, sets the refresh status and page type, then calls fire(); failures are
 * logged and kept in the returned Result.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10001.FlowRefreshClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class SlideStatConstantV10FireFlowRefreshPririNex(
    private val refreshStatus: Int,
    private val pageType: Int,
    private val channelId: String,
    private val channelName: String,
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = runCatching {
        FlowRefreshClickUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
            status = this@SlideStatConstantV10FireFlowRefreshPririNex.refreshStatus
            page_type = this@SlideStatConstantV10FireFlowRefreshPririNex.pageType
            // Channel id and name are sent only for page type 0; with pageType 1, for example,
            // they stay as the unit was constructed and the channel values passed in are ignored.
            if (pageType == 0) {
                channel_id = this@SlideStatConstantV10FireFlowRefreshPririNex.channelId
                channel_name = this@SlideStatConstantV10FireFlowRefreshPririNex.channelName
            }
        }?.fire()
    }.apply {
        this.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

}
