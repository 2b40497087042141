package com.heytap.unified.comment.base.common

/**
 * description: 评论的标签类型
 *
 */
enum class CommentTagType(val vaule: String) {
    /**
     * 置顶
     */
    TOP("TOP"),

    /**
     * 热门
     */
    GOOD("GOOD"),

    /**
     * 大神
     */
    GOD("GOD"),

    /**
     * 作者
     */
    AUTHOR("AUTHOR")
}
