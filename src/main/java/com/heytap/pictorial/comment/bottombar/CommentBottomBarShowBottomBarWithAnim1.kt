/*
 * A callback that ignores its Long argument and asks the bar to show its fast-comment tip.
 */
package com.heytap.pictorial.comment.bottombar

internal class CommentBottomBarShowBottomBarWithAnim1(private val bar: CommentBottomBar) : (Long?) -> Unit {
    override fun invoke(aLong: Long?) {
        bar.showFastCommentTips()
    }
}
