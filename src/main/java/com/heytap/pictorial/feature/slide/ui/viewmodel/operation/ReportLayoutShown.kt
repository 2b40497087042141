/*
 * Reports to the operation trace tracker that a layout operation has been shown.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.vm.op.OperationTraceTracker
import com.heytap.pictorial.operation._pojo.BaseImageOperation

private fun reportLayoutShown(layoutOperation: ISortOperation) {
    // The caller must pass a BaseImageOperation, because any other ISortOperation throws
    // ClassCastException at this cast.
    OperationTraceTracker.getInstance().observeShow(
        layoutOperation as BaseImageOperation, layoutOperation.observableId
    )
}
