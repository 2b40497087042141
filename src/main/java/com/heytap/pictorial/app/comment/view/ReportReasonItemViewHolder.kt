/*
 * A row for one report reason, with a radio button found by its tag. Both the radio and a tap on
 * the whole row report the reason's code and detail to the shared selection listener.
 */
package com.heytap.pictorial.app.comment.view

import android.view.View
import android.widget.RadioButton
import com.heytap.unified.comment.android.response.ReportReasonListResponse
import com.heytap.unified.comment.base.common.callback.IUnifiedReportReasonSelectChanged
import comment.ui.ReportReasonViewHolder

class ReportReasonItemViewHolder(itemView: View, listener: IUnifiedReportReasonSelectChanged) : ReportReasonViewHolder(
    itemView,
    listener
) {
    private var radioButton: RadioButton? = null

    private var viewBound = false

    override fun initView() {
        super.initView()
        // viewBound makes the tag lookup run once per holder, even if initView is called again.
        if (!viewBound) {
            radioButton = itemView.findViewWithTag<RadioButton>("radio_button")
            viewBound = true
        }
    }

    override fun bindData(data: ReportReasonListResponse.DataBean) {
        super.bindData(data)
        // Listeners are set again on each bind, so a recycled row reports the reason it shows now.
        // If no tagged radio exists, the safe calls skip everything.
        radioButton?.setOnCheckedChangeListener { buttonView, isChecked ->
            listener.onSelectChanged(buttonView, data.code, data.detail, isChecked)
        }
        itemView.setOnClickListener { v ->
            radioButton?.apply {
                // Tapping the row toggles the radio, so the whole row acts as the hit area.
                isChecked = !isChecked
                listener.onSelectChanged(this, data.code, data.detail, isChecked)
            }
        }
    }
}
