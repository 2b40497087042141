/*
 * Declares callbacks for a bound view, comment count changes and like changes.
 */
package app.comment.bottom

interface BottomBarCallback {
    fun onViewBound(view: Any)

    fun onCommentCountChanged(count: Int)

    fun onLikeChanged(count: Int, isLike: Boolean)
}
