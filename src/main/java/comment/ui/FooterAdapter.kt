/*
 * Supplies exactly one row whose view comes from the report view's createFooterView. Nothing is
 * bound, and the row reuses HeaderAdapter's plain view holder because it needs no fields.
 */
package comment.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportView

class FooterAdapter(private val reportView:IUnifiedCommentReportView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //do nothing.
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HeaderAdapter.HeaderViewHolder(reportView.createFooterView(parent))
    }
}
