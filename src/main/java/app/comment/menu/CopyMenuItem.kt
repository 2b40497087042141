/*
 * Builds the context-menu entry for copying a comment, labelled from resources and tagged
 * ACTION_COPY.
 */
package app.comment.menu

import android.content.Context
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.interaction.R

class CopyMenuItem(context: Context?) : CommentContextMenu() {

    init {
        // A null context skips only the label; actionType is set either way.
        if (context != null) {
            text = context.getString(R.string.unified_comment_comment_copy)
        }
        actionType = ACTION_COPY
    }
}
