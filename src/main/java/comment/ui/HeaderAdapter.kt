/*
 * Supplies exactly one row built by the report view's createHeaderView, with no binding step, so
 * the header shows whatever that view factory returns.
 */
package comment.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportView

class HeaderAdapter(private val reportView: IUnifiedCommentReportView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        //do nothing
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HeaderViewHolder(reportView.createHeaderView(parent))
    }

    /**
     * Holds only the item view, and FooterAdapter uses it too.
     */
    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
