/*
 * Builds the context-menu entry for putting a comment's author on the black list, tagged
 * ACTION_BLACK_LIST.
 */
package app.comment.menu

import android.content.Context
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.interaction.R

class BlackListMenuItem(context: Context?) : CommentContextMenu() {

    init {
        // With a null context, text is left as the base class sets it, but actionType is still
        // assigned.
        if (context != null) {
            text = context.getString(R.string.unified_comment_add_user_to_black_list)
        }
        actionType = ACTION_BLACK_LIST
    }
}
