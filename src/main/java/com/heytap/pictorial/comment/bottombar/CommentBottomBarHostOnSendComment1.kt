/*
 * A callback that ignores its Long argument and opens the host's comment dialog with the stored
 * content and comment type. It casts the host context to Activity, so that context must be one.
 */
package com.heytap.pictorial.comment.bottombar

import android.app.Activity

internal class CommentBottomBarHostOnSendComment1(private val host: CommentBottomBarHost, private val content: String, private val commentType: Int) : (Long?) -> Unit {
    override fun invoke(aLong: Long?) {
        val context = CommentBottomBarHost.getHostContext(host)
        CommentBottomBarHost.showCommentDialog(
                host,
                context as Activity,
            content,
            commentType
        )
    }
}
