package com.heytap.pictorial.core

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.vm.queue.EditResult

/**
 * Ends a realtime pull task once its data is sorted into the list: the task's result carries the
 * edit, so whoever waits on the task learns what changed.
 */
internal open class SortCallbackAction(
    private val task: RealtimePullTask,
    private val triggerSource: TriggerSource
) : (EditResult) -> Unit {

    override fun invoke(result: EditResult) {
        result.triggerSource = triggerSource
        PictorialLog.logInfo("PullImageDispatcher", "[sortAndDispatch] $triggerSource done, insert=${result.insertList?.size}")
        task.resultLiveData.postValue(Pair(result, null))
    }
}

