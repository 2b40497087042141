/*
 * An exception carrying an HTTP status code plus the request method, URL and response body when
 * they are known. It classifies the code by range, maps it to an English reason phrase, builds a
 * one-line summary, and applies its own retry rules and fixed delays, which are separate from
 * StandardErrorHandler's backoff.
 */
package com.heytap.pictorial.common_ui.template.exception

/**
 * HTTP异常
 * 表示HTTP请求异常
 */
class HttpException(
    message: String? = null,
    cause: Throwable? = null,
    val code: Int,
    val url: String? = null,
    val method: String? = null,
    val responseBody: String? = null
) : Exception(message, cause) {
    /**
     * 判断是否为客户端错误（4xx）
     */
    fun isClientError(): Boolean {
        // The ranges are inclusive; a 1xx code or any value of 600 or above makes all four range
        // checks false.
        return code in 400..499
    }

    /**
     * 判断是否为服务器错误（5xx）
     */
    fun isServerError(): Boolean {
        return code in 500..599
    }

    /**
     * 判断是否为成功响应（2xx）
     */
    fun isSuccessful(): Boolean {
        return code in 200..299
    }

    /**
     * 判断是否为重定向响应（3xx）
     */
    fun isRedirect(): Boolean {
        return code in 300..399
    }

    /**
     * 获取HTTP状态码描述
     */
    fun getStatusDescription(): String {
        // Any code that is not listed, such as 418, gives "Unknown Status".
        return when (code) {
            100 -> "Continue"
            101 -> "Switching Protocols"
            200 -> "OK"
            201 -> "Created"
            202 -> "Accepted"
            204 -> "No Content"
            300 -> "Multiple Choices"
            301 -> "Moved Permanently"
            302 -> "Found"
            304 -> "Not Modified"
            400 -> "Bad Request"
            401 -> "Unauthorized"
            403 -> "Forbidden"
            404 -> "Not Found"
            405 -> "Method Not Allowed"
            408 -> "Request Timeout"
            409 -> "Conflict"
            410 -> "Gone"
            413 -> "Payload Too Large"
            414 -> "URI Too Long"
            415 -> "Unsupported Media Type"
            422 -> "Unprocessable Entity"
            429 -> "Too Many Requests"
            500 -> "Internal Server Error"
            501 -> "Not Implemented"
            502 -> "Bad Gateway"
            503 -> "Service Unavailable"
            504 -> "Gateway Timeout"
            505 -> "HTTP Version Not Supported"
            else -> "Unknown Status"
        }
    }

    /**
     * 获取错误详情
     */
    fun getFullDescription(): String {
        // For example, method "GET", code 404 and url "/a" give "[GET] 404 Not Found - /a"; with
        // both method and url null the result is just "404 Not Found".
        return "${method?.let { "[$it] " } ?: ""}$code ${getStatusDescription()}${url?.let { " - $it" } ?: ""}"
    }

    /**
     * 判断是否可重试
     */
    fun isRetryable(): Boolean {
        // Unlike StandardErrorHandler.isRetryable, this accepts 408 and 429 and rejects 501 and
        // 505.
        return code == 408 || // Request Timeout
               code == 429 || // Too Many Requests
               code == 500 || // Internal Server Error
               code == 502 || // Bad Gateway
               code == 503 || // Service Unavailable
               code == 504    // Gateway Timeout
    }

    /**
     * 获取重试延迟时间（毫秒）
     */
    fun getRetryDelay(): Long {
        // The delay is fixed per code and does not grow with the attempt count; the else branch
        // also returns 3000 ms for codes that isRetryable rejects.
        return when (code) {
            503 -> 10000L  // 服务不可用，延迟10秒
            429 -> 5000L   // 请求过于频繁，延迟5秒
            504 -> 5000L   // 网关超时，延迟5秒
            408 -> 2000L   // 请求超时，延迟2秒
            502 -> 3000L   // 网关错误，延迟3秒
            else -> 3000L  // 默认延迟3秒
        }
    }
}
