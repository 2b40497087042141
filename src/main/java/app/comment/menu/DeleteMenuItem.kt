/*
 * Builds the context-menu entry for deleting a comment, labelled from resources and tagged
 * ACTION_DELETE.
 */
package app.comment.menu

import android.content.Context
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.interaction.R

class DeleteMenuItem(context: Context?) : CommentContextMenu() {

    init {
        // A null context skips only the label; actionType is set either way.
        if (context != null) {
            text = context.getString(R.string.unified_comment_comment_delete)
        }
        actionType = ACTION_DELETE
    }
}
