/*
 * Callback for a delayed task: it ignores the Long argument and starts the pull with the captured
 * source type and trigger.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource

internal class DelayTaskCallback(private val sourceType: ImageSourceType, private val triggerSource: TriggerSource) :
    Function1<Long?, Unit> {
    override fun invoke(l: Long?) {
        PullImageDispatcher.runPullTask(sourceType, triggerSource)
    }
}
