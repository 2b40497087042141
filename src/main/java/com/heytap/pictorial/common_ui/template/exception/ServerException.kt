/*
 * Wraps an HTTP status code, defaulting to 500, and an optional server message in an exception.
 * From the code it derives a Chinese description, a 4xx/5xx classification and a retry decision.
 * getRetryDelay does not consult isRetryable, so it returns a delay for any code.
 */
package com.heytap.pictorial.common_ui.template.exception

/**
 * 服务器错误
 * 用于处理 HTTP 状态码和服务器返回的错误信息
 */
class ServerException(
    message: String? = null,
    cause: Throwable? = null,
    val code: Int = 500,
    val serverMessage: String? = null
) : Exception(message, cause) {
    
    /**
     * 获取详细的错误信息
     */
    fun getDetailedMessage(): String {
        val baseMessage = when (code) {
            400 -> "请求参数错误"
            401 -> "未授权访问"
            403 -> "禁止访问"
            404 -> "请求的资源不存在"
            405 -> "请求方法不被允许"
            408 -> "请求超时"
            429 -> "请求过于频繁"
            500 -> "服务器内部错误"
            502 -> "网关错误"
            503 -> "服务暂时不可用"
            504 -> "网关超时"
            else -> "服务器异常"
        }
        
        // A non-blank serverMessage takes precedence. Code 404 with serverMessage "gone" gives the
        // 404 text followed by ": gone". Otherwise the exception message is returned, or the base
        // text alone if that is null.
        return if (!serverMessage.isNullOrBlank()) {
            "$baseMessage: $serverMessage"
        } else {
            message ?: baseMessage
        }
    }
    
    /**
     * 判断是否是客户端错误
     */
    fun isClientError(): Boolean = code in 400..499
    
    /**
     * 判断是否是服务器错误
     */
    fun isServerError(): Boolean = code in 500..599
    
    /**
     * 判断是否可以重试
     */
    fun isRetryable(): Boolean {
        return when (code) {
            408, 429, 500, 502, 503, 504 -> true
            else -> false
        }
    }
    
    /**
     * 获取重试延迟时间（毫秒）
     */
    fun getRetryDelay(): Long {
        return when (code) {
            429 -> 5000L // 限流错误，延迟更长
            503 -> 10000L // 服务不可用，延迟更长
            else -> 3000L // 默认延迟 3 秒
        }
    }
}
