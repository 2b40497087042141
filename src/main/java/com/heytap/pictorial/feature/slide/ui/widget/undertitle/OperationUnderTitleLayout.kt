/*
 * Base for under-title layouts tied to one image operation, reporting each finished touch to the
 * operation service as interest in that operation. The service is looked up lazily through
 * ReadyGate on first use, so nothing is fetched at construction. On every ACTION_UP,
 * dispatchTouchEvent records the interest and then continues normal dispatch.
 */
package com.heytap.pictorial.feature.slide.ui.widget.undertitle

import android.content.Context
import android.view.MotionEvent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.core.bean.OperationSortIndex
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.BaseImageOperation

abstract class OperationUnderTitleLayout(
    protected val operation: BaseImageOperation,
    context: Context, layoutData: UnderTitleLayout.LayoutData,
): UnderTitleLayout(context, layoutData) {
    private val operationServiceLazy = lazy {
        ReadyGate.awaitInstance()
            .build("/imageOperation/service").navigation() as IImageOperationService
    }

    val operationService get() = operationServiceLazy.value

    override fun dispatchTouchEvent(ev: MotionEvent?) : Boolean{
        if (ev?.action == MotionEvent.ACTION_UP) {
            operationService.recordOperationInterestedOrNot(operation, true)
        }
        return super.dispatchTouchEvent(ev)
    }

}
