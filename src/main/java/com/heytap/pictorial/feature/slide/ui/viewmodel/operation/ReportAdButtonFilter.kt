/*
 * Records the ad button filter result as a FILTER_AD_BUTTON span in the operation trace tracker.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.vm.op.OperationSpanInfo
import com.heytap.pictorial.core.vm.op.OperationTraceTracker

/**
 * If shouldShowAdButton is true, the span is sent with status 111 and isEnd true. If it is false,
 * the span is sent with status 0 and isEnd false.
 */
private fun reportAdButtonFilter(
    groupId: String?,
    adOperation: ISortOperation?,
    startTime: Long,
    shouldShowAdButton: Boolean
) {
    // The tracker always gets a non-null string, because a null groupId is passed through orEmpty.
    OperationTraceTracker.getInstance().observeFilter( // arguments named as observeFilter now names them
        spanInfo = OperationSpanInfo(),
        groupId = groupId.orEmpty(),
        observableKey = adOperation?.observableId,
        time = startTime,
        spanName = "FILTER_AD_BUTTON",
        spanStatus = if (shouldShowAdButton) 111 else 0,
        isEnd = shouldShowAdButton
    )
}
