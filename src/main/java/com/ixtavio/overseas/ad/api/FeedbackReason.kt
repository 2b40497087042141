package com.ixtavio.overseas.ad.api

/**
 * The values 1 to 5 are not ordinals; NONE is -1, so convert by value, never by position.
 */
enum class FeedbackReason(val value : Int) {
    /**
     * 负反馈原因：无
     */
    NONE(-1),

    /**
     * SEEN_MANY_TIMES
     * 已经看了很多遍了
     */
    SEEN_MANY_TIMES(1),

    /**
     * INAPPROPRIATE
     * 广告内容不合适
     */
    INAPPROPRIATE(2),

    /**
     * NOT_INTERESTED
     * 跟我的兴趣无关
     */
    NOT_INTERESTED(3),

    /**
     * COVERED
     * 广告遮挡了内容
     */
    COVERED(4),

    /**
     * INVALID_REASON
     * 其他原因
     */
    INVALID_REASON(5)
}
