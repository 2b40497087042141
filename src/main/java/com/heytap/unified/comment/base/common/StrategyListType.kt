package com.heytap.unified.comment.base.common

/**
 * @description: 本地分页策略的列表类型
 *
 */
enum class StrategyListType {
    /**
     * 评论列表
     */
    COMMENT,

    /**
     * 回复列表
     */
    REPLY
}
