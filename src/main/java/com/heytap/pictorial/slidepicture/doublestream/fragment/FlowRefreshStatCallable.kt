package com.heytap.pictorial.slidepicture.doublestream.fragment

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.state.PageState
import com.heytap.pictorial.slidepicture.doublestream.stat.FlowRefreshClickUnit
import com.heytap.pictorial.stats.base.BaseStatUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class FlowRefreshStatCallable(
    private val state: PageState,
    private val fragment: DoubleStreamFragment
) : Callable<Result<Unit?>> {

    /**
     * Fires the flow-refresh stat; any exception is logged and returned as a failed Result instead
     * of being thrown.
     */
    override fun call(): Result<Unit?> {
        return kotlin.runCatching {
            // Built by reflection through the no-argument primary constructor; null if the class
            // has none.
            val statUnit = FlowRefreshClickUnit::class.primaryConstructor?.call() as BaseStatUnit?
            statUnit?.initStatIdAndCategory()
            if (statUnit != null && statUnit is FlowRefreshClickUnit) {
                // Status is 0 for SUCCESS or EMPTY pages and 1 for any other state.
                statUnit.status = if (state == PageState.SUCCESS || state == PageState.EMPTY) 0 else 1
                statUnit.page_type = 0
                statUnit.channel_id = fragment.channelInterest.id
                statUnit.channel_name = fragment.channelInterest.name
            }
            statUnit?.fire()
        }.onFailure {
            PictorialLog.logError(TAG, "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }

    companion object {
        private const val TAG = "ModelStat"
    }
}
