/*
 * Wraps comments and replies as flat list items, so a nested thread can show as one list. rawType
 * is TYPE_COMMENT (1) or TYPE_REPLY (2).
 */
package com.heytap.unified.comment.base.common

/**
 * @description: 用于铺平评论的数据结构，rawType为1表示comment，rawType为2表示reply
 *
 */
class FlatCommentBean<T>(
    var value: T?,
    var id: String,
    var rawType: Int,
    var hasMoreReply: Boolean = false,
    var initialSize: Int = 0
) {

    /** 默认展开/收起   */
    var expandType: UnifiedExpandType = UnifiedExpandType.DEFAULT

    companion object {
        val TYPE_COMMENT: Int = 1
        val TYPE_REPLY: Int = 2
    }

    /**
     * Only id counts, so two beans with the same id are equal even if their value or type differ.
     */
    override fun equals(other: Any?): Boolean {
        return (other is FlatCommentBean<*>) && id == other.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String {
        return "(FlatCommentBean:$id, rawType=$rawType, hasMoreReply=$hasMoreReply, value=$value)"
    }
}
