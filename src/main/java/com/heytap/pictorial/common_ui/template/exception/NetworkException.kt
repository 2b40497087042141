/*
 * An exception tagged with an integer errorCode, which defaults to the unknown-network value 1001.
 * The code decides both whether a retry makes sense and which Chinese message is shown;
 * unrecognised codes fall back to the exception message.
 */
package com.heytap.pictorial.common_ui.template.exception

/**
 * 网络异常
 * 表示网络连接或请求异常
 */
class NetworkException(
    message: String? = null,
    cause: Throwable? = null,
    val errorCode: Int = ERROR_CODE_NETWORK_UNKNOWN
) : Exception(message, cause) {
    /**
     * 判断是否可重试
     */
    fun isRetryable(): Boolean {
        // NO_INTERNET, SSL_ERROR and the unknown code are not retryable.
        return errorCode == ERROR_CODE_TIMEOUT ||
               errorCode == ERROR_CODE_DNS_FAILED ||
               errorCode == ERROR_CODE_CONNECTION_FAILED
    }

    /**
     * 获取用户友好的错误消息
     */
    fun getUserFriendlyMessage(): String {
        // ERROR_CODE_NETWORK_UNKNOWN and any unlisted integer reach the else branch, which uses
        // the message if it is not null.
        return when (errorCode) {
            ERROR_CODE_NO_INTERNET -> "网络连接不可用，请检查网络设置"
            ERROR_CODE_TIMEOUT -> "网络请求超时，请稍后重试"
            ERROR_CODE_DNS_FAILED -> "域名解析失败，请检查网络连接"
            ERROR_CODE_SSL_ERROR -> "安全连接失败，请检查网络设置"
            ERROR_CODE_CONNECTION_FAILED -> "无法连接到服务器，请稍后重试"
            else -> message ?: "网络异常，请检查网络连接"
        }
    }

    companion object {
        /** 未知网络错误 */
        const val ERROR_CODE_NETWORK_UNKNOWN = 1001
        
        /** 无网络连接 */
        const val ERROR_CODE_NO_INTERNET = 1002
        
        /** 请求超时 */
        const val ERROR_CODE_TIMEOUT = 1003
        
        /** DNS解析失败 */
        const val ERROR_CODE_DNS_FAILED = 1004
        
        /** SSL错误 */
        const val ERROR_CODE_SSL_ERROR = 1005
        
        /** 连接失败 */
        const val ERROR_CODE_CONNECTION_FAILED = 1006
    }
}
