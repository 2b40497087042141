package com.heytap.unified.comment.base.common

/**
 * How the text of a comment came about: typed by the user, or filled in from a quick comment.
 */
enum class CommentGenerateType {
    BY_USER,
    BY_FAST_COMMENT;

    /** The number the comment request and the stats carry for the type: its position, 0 by user, 1 fast comment. */
    val value: Int
        get() = ordinal
}
