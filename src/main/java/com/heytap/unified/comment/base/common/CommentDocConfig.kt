/*
 * Holds two mutable comment settings, one of them nullable.
 */
package com.heytap.unified.comment.base.common

class CommentDocConfig(
    var fastReplyEnable: Boolean,
    var maxCommentTopicNum: Int?
) {

    override fun toString(): String {
        // Only fastReplyEnable appears in this text.
        return "CommentDocConfig: {fastReplyEnable: $fastReplyEnable}"
    }
}
