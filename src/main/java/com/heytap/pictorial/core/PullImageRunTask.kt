package com.heytap.pictorial.core

import com.heytap.pictorial.LogicException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource

/**
 * Runs a full or partial pull once PullImageHelperV10.checkCondition has passed (a null
 * exception); a failed check is reported to the pull listeners with its reason.
 */
internal class PullImageRunTask(
    private val triggerSource: TriggerSource,
    private val sourceType: ImageSourceType
) : (LogicException?) -> Unit {

    override fun invoke(e: LogicException?) {
        if (e != null) {
            PictorialLog.logInfo("PullImageDispatcher", "[runPullTask] $sourceType blocked: ${e.message}")
            PullImageDispatcher.notifyPullListeners(sourceType, triggerSource, e.message)
            return
        }
        when (sourceType) {
            ImageSourceType.FULL -> PullImageDispatcher.doFullPull(triggerSource)
            ImageSourceType.SUB -> PullImageDispatcher.doSubPull(triggerSource)
            else -> PictorialLog.logInfo("PullImageDispatcher", "[runPullTask] nothing to run for $sourceType")
        }
    }
}
