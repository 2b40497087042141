/*
 * Sends a layout operation's render start time to the operation trace tracker.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.vm.op.OperationTraceTracker

private fun reportLayoutRender(layoutOperation: ISortOperation, startTime: Long) {
    // The tracker gets the operation and startTime as they were given.
    OperationTraceTracker.getInstance().observeRender(
        layoutOperation, startTime
    )
}
