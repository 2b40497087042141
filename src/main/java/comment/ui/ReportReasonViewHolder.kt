/*
 * Fills a report-reason row and reports changes in its check state to the listener, along with the
 * reason's code and text. The row may carry a CheckBox, a CheckedTextView or both, each found by
 * tag. Each one that is present gets wired, and a missing one is skipped.
 */
package comment.ui

import android.view.View
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.android.response.ReportReasonListResponse
import com.heytap.unified.comment.base.common.callback.IUnifiedReportReasonSelectChanged

open class ReportReasonViewHolder(itemView: View, val listener: IUnifiedReportReasonSelectChanged)
    : RecyclerView.ViewHolder(itemView) {

    private var describeView: TextView? = null
    private var checkBox: CheckBox? = null
    private var checkedTextView: CheckedTextView? = null
    private var hasInit: Boolean = false

    open fun bindData(dataBean: ReportReasonListResponse.DataBean) {
        initView()
        describeView?.text = dataBean.detail
        checkBox?.let {
            // The listener is replaced on each bind, so a recycled box reports the reason bound
            // now rather than an earlier one.
            it.setOnCheckedChangeListener { buttonView, isChecked->
                buttonView?.let { button ->
                    listener.onSelectChanged(button, dataBean.code, dataBean.detail,isChecked)
                }
            }
        }
        checkedTextView?.let {
            it.text = dataBean.detail
            it.setOnClickListener { view ->
                val checkedView = view as CheckedTextView
                // The view is toggled before the listener is notified, so the listener gets the
                // new state: an unchecked view sends true.
                checkedView.toggle()
                listener.onSelectChanged(checkedView, dataBean.code, dataBean.detail, checkedView.isChecked)
            }
        }
    }

    // Item views are looked up by tag only once per holder
    open fun initView() {
        if (hasInit)
            return
        describeView = itemView.findViewWithTag("describe")
        checkBox = itemView.findViewWithTag("check_box")
        checkedTextView = itemView.findViewWithTag("checked_text_view")
        hasInit = true
    }

}
