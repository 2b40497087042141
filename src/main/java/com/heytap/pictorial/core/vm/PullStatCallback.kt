/*
 * Reports pull statistics once download counts arrive. The callback sends those counts, together
 * with the model's current download stat info, to RealtimeUpdateViewModel.statPullResult.
 */
package com.heytap.pictorial.core.vm

import android.os.SystemClock

import com.heytap.pictorial.core.bean.TriggerSource

import kotlin.Pair
import kotlin.jvm.functions.Function1

private class PullStatCallback(
    private val triggerSource: TriggerSource,
    private val cost: Long,
    private val adStartTime: Long,
    private val model: RealtimeUpdateViewModel,
    private val onlyPullAd: Boolean
) : Function1<Pair<Int, Int>, Unit> {
    override fun invoke(downInfo: Pair<Int, Int>) {
        // adStartTime must come from the elapsed-realtime clock. For example, cost 200 plus (1500
        // minus 1000) gives 700.
        RealtimeUpdateViewModel.statPullResult(
            false,
            triggerSource,
            cost + (SystemClock.elapsedRealtime() - adStartTime),
            model.getDownloadStatInfo(),
            downInfo,
            onlyPullAd
        )
    }

}
