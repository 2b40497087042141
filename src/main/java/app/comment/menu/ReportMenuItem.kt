/*
 * Builds the context-menu entry for reporting a comment, labelled from resources and tagged
 * ACTION_REPORT.
 */
package app.comment.menu

import android.content.Context
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.interaction.R

class ReportMenuItem(context: Context?) : CommentContextMenu() {
    init {
        // A null context skips only the label.
        context?.let {
            text = it.getString(R.string.unified_comment_comment_report)
        }
        actionType = ACTION_REPORT
    }
}
