/*
 * Models one comment context-menu entry as an action code plus display text. Equality compares
 * both fields, and the hash is taken over their concatenation, so equal entries always hash alike.
 */
package com.heytap.unified.comment.base.common.interact

abstract class CommentContextMenu {
    companion object {
        val ACTION_UNKNOWN = -1
        val ACTION_REPLY_COMMENT = 1
        val ACTION_REPLY_REPLY = 2
        val ACTION_DELETE = 3
        val ACTION_REPORT = 4
        val ACTION_COPY = 5
        val ACTION_BLACK_LIST = 6
        val ACTION_REMOVE_BLACK_LIST = 7
    }

    var actionType: Int = ACTION_UNKNOWN
    var text: String = ""

    override fun equals(other: Any?): Boolean {
        if (other is CommentContextMenu) {
            if (other.text == text && other.actionType == actionType) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // For text "Copy" and actionType 5, this hashes the string "Copy5".
        return (text + actionType).hashCode()
    }

    override fun toString(): String {
        return "CommentContextMenu(actionType=$actionType, text=$text)"
    }
}
