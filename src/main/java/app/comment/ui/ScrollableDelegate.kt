/*
 * Implements CommentScrollable by passing both calls unchanged to the wrapped rootView, adding no
 * behaviour of its own.
 */
package app.comment.ui

import androidx.recyclerview.widget.RecyclerView

class ScrollableDelegate(
    private val rootView: CommentScrollable,
) : CommentScrollable {

    override fun addScrollListener(listener: RecyclerView.OnScrollListener) {
        rootView.addScrollListener(listener)
    }

    override fun scrollToFirstComment() {
        rootView.scrollToFirstComment()
    }

}
