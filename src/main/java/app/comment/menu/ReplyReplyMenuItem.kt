/*
 * Builds the context-menu entry for replying to a reply, tagged ACTION_REPLY_REPLY.
 */
package app.comment.menu

import android.content.Context
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.interaction.R

class ReplyReplyMenuItem(context: Context?) : CommentContextMenu() {
    init {
        context?.let {
            // Uses the same label as ReplyCommentMenuItem; handlers must switch on actionType, not
            // text.
            text = it.getString(R.string.unified_comment_comment_reply)
        }
        actionType = ACTION_REPLY_REPLY
    }
}
