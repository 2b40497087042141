/*
 * Lets callers observe the comment list's scrolling and jump to its first comment.
 */
package app.comment.ui

import androidx.recyclerview.widget.RecyclerView

interface CommentScrollable {

    /**
     * 添加评论列表的滚动监听
     */
    fun addScrollListener(listener: RecyclerView.OnScrollListener)

    fun scrollToFirstComment()
}
