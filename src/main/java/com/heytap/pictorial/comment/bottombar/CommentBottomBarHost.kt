/*
 * Declares a class that implements the two empty interfaces CommentSendCallback and
 * CommentActionMarker and has an empty companion object.
 */
package com.heytap.pictorial.comment.bottombar

class CommentBottomBarHost : CommentSendCallback, CommentActionMarker {
    companion object
}
