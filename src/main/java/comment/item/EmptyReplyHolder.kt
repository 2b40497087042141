/*
 * Placeholder reply row whose bind step draws nothing, so the row shows only what its layout
 * already holds.
 */
package comment.item

import android.view.View
import app.comment.ui.PicItemViewHolder
import com.heytap.unified.comment.base.common.FlatCommentBean

open class EmptyReplyHolder(itemView: View) : PicItemViewHolder<FlatCommentBean<*>>(itemView) {
    // do nothing
    override fun bindItem(position: Int, itemData: FlatCommentBean<*>?) {
        // do nothing
    }
}
