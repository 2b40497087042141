package com.heytap.unified.comment.base.common

/**
 * How the text of a comment came about: typed by the user, or filled in from a quick comment.
 */
enum class CommentGenerateType {
    BY_USER,
    BY_FAST_COMMENT
}
