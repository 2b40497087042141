package com.heytap.pictorial.comment.bottombar

import android.view.Window

internal class CommentBottomBarHostShowCommentSendDialog2(private val view: CommentSendBar, private val window: Window?, host: CommentBottomBarHost) : (Long?) -> Unit {
    override fun invoke(aLong: Long?) {
        view.showKeyboard()
        // This throws when no window is present, and it runs only after the keyboard has been
        // requested.
        if (window == null) {
            throw NullPointerException()
        }
    }
}
