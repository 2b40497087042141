/*
 * Callback interface that receives the comment area's height as an Int.
 */
package app.ui.callback

/**
 * 评论区高度回调
 */
interface CommentHeightCallback{
    fun onHeight(commentHeight: Int)
}
