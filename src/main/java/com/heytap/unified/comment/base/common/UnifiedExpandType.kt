package com.heytap.unified.comment.base.common

/**
 * 设置主评论收起还是展开，一级、二级详情页切换时生效，首次进入不生效且以详情页自身显示为准
 * EXPANDED 展开 FOLDED 收起 DEFAULT 根据产品自身逻辑走
 */
enum class UnifiedExpandType {
    /**
     * Per the class comment, this takes effect only when switching between detail levels and is
     * ignored on first entry.
     */
    EXPANDED, FOLDED, DEFAULT
}
