/*
 * Lists report reasons. Each row's view is made by the report view's createReportItemView and
 * filled by a ReportReasonViewHolder, which forwards check changes to the shared listener. The
 * reason list comes in through setReasons, and a null list shows no rows.
 */
package comment.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.android.response.ReportReasonListResponse
import com.heytap.unified.comment.base.common.callback.IUnifiedReportReasonSelectChanged
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportView

open class ReportReasonAdapter(
    val listener: IUnifiedReportReasonSelectChanged,
    val reportView:IUnifiedCommentReportView) : RecyclerView.Adapter<ReportReasonViewHolder>(){

    private var reasons: ArrayList<ReportReasonListResponse.DataBean>? = null

    override fun getItemCount(): Int {
        return reasons?.size?:0
    }

    override fun onBindViewHolder(holder: ReportReasonViewHolder, position: Int) {
        // This is skipped when no list is set, since getItemCount then reports 0.
        reasons?.let {
            holder.bindData(it[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportReasonViewHolder {
        val reasonItemView = reportView.createReportItemView(parent)
        return ReportReasonViewHolder(reasonItemView, listener)
    }

    fun setReasons(reasons: ArrayList<ReportReasonListResponse.DataBean>?) {
        this.reasons = reasons
    }
}
