package com.heytap.unified.comment.base.common

/**
 * description: 评论的状态类型
 *
 */
enum class CommentStatusType(val vaule: String) {

    /**
     * 置顶
     */
    TOP("TOP"),

    /**
     * 仅自己可见评论
     */
    LOCAL("LOCAL"),

    /**
     * 正常
     */
    NORMAL("NORMAL")
}
