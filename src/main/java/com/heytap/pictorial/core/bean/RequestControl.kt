package com.heytap.pictorial.core.bean

/**
 * 请求控制对象(RequestControl)
 */
class RequestControl(
    /**
     * 延迟请求时间 单位毫秒
     */
    val delayRequestMs: Long,
    /**
     * 下一次请求更新
     */
    val nextUpdateMs: Long,
)
