/*
 * Reports a FILTER_SHOW span to the operation trace tracker on an IO coroutine for the first item
 * when a render is tried. As a (Boolean) -> Unit it can be passed as a callback, and it forwards
 * its argument as the span's end flag.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ISortOperation
import com.heytap.pictorial.core.vm.op.OperationSpanInfo
import com.heytap.pictorial.core.vm.op.OperationTraceTracker
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private class DisableShowFilter(
    private val index: Int,
    private val isTryToRender: Boolean,
    private val controller: ImageGroupOperationSortController,
    private val imageInfo: BasePictorialData,
    private val operation: ISortOperation?,
    private val startTime: Long,
    private val status: Ref.IntRef
) : (Boolean) -> Unit {

    override fun invoke(isEnd: Boolean) {
        // For any other index, or when isTryToRender is false, the call does nothing.
        if (index == 0 && isTryToRender) {
            val lifecycleOwner: LifecycleOwner? = controller.lifecycleOwner
            // With no lifecycle owner, a new unbound scope is used, so the launch is not cancelled
            // with any lifecycle.
            val scope = lifecycleOwner?.lifecycleScope ?: CoroutineScope(EmptyCoroutineContext)
            // status.element is read when the coroutine runs, so the value reported is whatever
            // the shared IntRef holds at that time.
            scope.launch(Dispatchers.IO) {
                OperationTraceTracker.getInstance().observeFilter( // arguments named as observeFilter now names them
                    spanInfo = OperationSpanInfo(),
                    groupId = imageInfo.groupId,
                    observableKey = operation?.observableId,
                    time = startTime,
                    spanName = "FILTER_SHOW",
                    spanStatus = status.element,
                    isEnd = isEnd
                )
            }
        }
    }
}
