/*
 * Report-reason adapter that keeps the base adapter's behaviour but builds each row as a
 * ReportReasonItemViewHolder around an item view made by the report view.
 */
package com.heytap.pictorial.app.comment.view

import android.view.ViewGroup

import comment.ui.ReportReasonAdapter
import comment.ui.ReportReasonViewHolder

import com.heytap.unified.comment.base.common.callback.IUnifiedReportReasonSelectChanged
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportView

class PictorialReportAdapter(listener: IUnifiedReportReasonSelectChanged,
                             reportView: IUnifiedCommentReportView) : ReportReasonAdapter(listener, reportView) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportReasonViewHolder {
        // Every view type gets the same holder type, and the listener is passed through for
        // selection changes.
        return ReportReasonItemViewHolder(reportView.createReportItemView(parent), listener)
    }
}
