package com.heytap.unified.comment.base.common

/**
 * description: 评论与回复的类型
 *
 */
enum class CommentReplyType(val value: String) {
    /**
     * 回复
     */
    REPLY("REPLY"),

    /**
     * 评论
     */
    COMMENT("COMMENT")
}
