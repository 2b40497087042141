/*
 * Builds the context-menu entry for taking a comment's author off the black list, tagged
 * ACTION_REMOVE_BLACK_LIST.
 */
package app.comment.menu

import android.content.Context
import com.heytap.unified.comment.base.common.interact.CommentContextMenu
import com.heytap.unified.comment.interaction.R

class RemoveBlackListMenuItem(context: Context?) : CommentContextMenu() {

    init {
        // A null context skips only the label; actionType is still set.
        if (context != null) {
            text = context.getString(R.string.unified_comment_remove_user_from_black_list)
        }
        actionType = ACTION_REMOVE_BLACK_LIST
    }
}
