/*
 * Handles the result of the pull condition check: a non-null LogicException means the check
 * failed, null means the pull may run. A failure reports the exception code to the status callback
 * and, for FULL sources only, schedules a delayed full pull.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.utils.PullLogUtil

/**
 * 拉图条件检测结果的回调监听
 */
internal class RunPullTaskCallback(
        private val triggerSource: TriggerSource,
        private val sourceType: ImageSourceType
) : (LogicException?) -> Unit {

    override fun invoke(e: LogicException?) {
        if (e != null) {
            try {
                PullImageDispatcher.getCheckStatusCallbackStatic()?.onCheckedStatus(triggerSource.name, e.code)
            } catch (ignored: Exception) {
            }
            PictorialLog.logInfo("PullImageDispatcher", "[runPullTask] condition error: $e")
            // Failures for other source types are only logged; no retry is scheduled here.
            if (sourceType == ImageSourceType.FULL) {
                PullLogUtil.instance.logMessage("PullLogUtil", "[runPullTask] ImageSourceType: " + sourceType + " condition error: " + e)
                PullImageDispatcher.scheduleFullPullDelayedStatic(PullImageDispatcher.instance, triggerSource)
            }

        } else {
            val dispatcher = PullImageDispatcher.instance
            if (sourceType == ImageSourceType.FULL) {
                // A full pull that returns false is rescheduled the same way as a failed check;
                // sub pulls have no such fallback.
                if (!PullImageDispatcher.doFullPullStatic(dispatcher, triggerSource)) {
                    PullImageDispatcher.scheduleFullPullDelayedStatic(dispatcher, triggerSource)
                }
            } else if (sourceType == ImageSourceType.SUB) {
                PullImageDispatcher.doSubPullStatic(dispatcher, triggerSource)
            }
        }
    }
}
