/*
 * Callback carrying a report reason's checkable view, its id, detail text and new checked state.
 */
package com.heytap.unified.comment.base.common.callback

import android.widget.Checkable

interface IUnifiedReportReasonSelectChanged {

    fun onSelectChanged(view: Checkable, reasonId: Int, detail: String, checked: Boolean)
}
