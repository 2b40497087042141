package com.heytap.unified.comment.base.common

/**
 *
 * @param topicTags 话题评论的话题标签列表
 */
class RawCommentData(
    var dataType: CommentDataType = CommentDataType.TEXT,
    var text: String = "",
    var imageList: Array<String>? = null,
    var commentId: String? = null, // 父级rootId
    var replyId: String? = null, // 子级replyId
    var commentType: Int = 0, // 对应TYPE_COMMENT TYPE_REPLY
    var isHint: Boolean = false,
    var quickCommentId: String = "",
    var topicTags: List<TopicTag>? = null
)
