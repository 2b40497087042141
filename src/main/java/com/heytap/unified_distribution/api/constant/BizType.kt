package com.heytap.unified_distribution.api.constant

/**
 * 业务id
 */
enum class BizType(val bizType: String) {

    /**
     * 浏览器
     */
    Browser("browser"),

    /**
     * 视频
     */
    VIDEO("video"),

    /**
     * 杂志锁屏
     */
    MAGAZINE("magazine"),

    /**
     * 多功能侧边栏
     */
    ASSISTANT("assistant")
}
