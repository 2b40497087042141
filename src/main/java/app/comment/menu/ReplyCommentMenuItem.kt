/*
 * Builds the context-menu entry for replying to a top-level comment, tagged ACTION_REPLY_COMMENT.
 */
package app.comment.menu

import android.content.Context
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.interaction.R

class ReplyCommentMenuItem(context: Context?) : CommentContextMenu() {
    init {
        context?.let {
            text = it.getString(R.string.unified_comment_comment_reply)
        }
        // Shares its label string with ReplyReplyMenuItem, so only this action type tells the two
        // apart.
        actionType = ACTION_REPLY_COMMENT
    }
}
