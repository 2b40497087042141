package com.heytap.unified.comment.base.common

/**
 * Kinds of comment content: plain text, animated image, or mixed.
 */
enum class CommentDataType {
    TEXT, // 文本
    GIF, // 动图
    COMPLEX // 复杂
}
