package com.heytap.pictorial.app.comment.util

/**
 * 评论页面类型
 */
enum class CommentPageType {
    // 评论页
    COMMENT_PAGE,

    // 子评论页
    SUB_COMMENT_PAGE,

    // 半屏评论
    HALF_COMMENT_PAGE
}
