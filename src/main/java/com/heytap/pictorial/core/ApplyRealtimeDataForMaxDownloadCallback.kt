/*
 * Handles a max-download edit result like the realtime callback, up to the status report. It
 * publishes the result, sets pull mode for switch triggers and reports status 0, but never touches
 * the exposure flag.
 */
package com.heytap.pictorial.core

import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.vm.queue.EditResult
import com.heytap.pictorial.utils.PictorialCoreUtils

internal class ApplyRealtimeDataForMaxDownloadCallback(
    private val task: RealtimePullTask,
    private val triggerSource: TriggerSource
) : Function1<EditResult, Unit> {
    override fun invoke(res: EditResult) {

        task.resultLiveData.postValue(res to null)

        // 切换子模式或切换订阅时，需要把tag置为true
        if (triggerSource == TriggerSource.SWITCH_SUB_MODE || triggerSource == TriggerSource.SWITCH_SUBSCRIPTION) {
            PictorialCoreUtils.switchPullMode(true)
        }

        try {
            PullImageDispatcher.getCheckStatusCallbackStatic()?.onPullResult(triggerSource.name, 0)
        } catch (e: Exception) {
        }
    }
}
