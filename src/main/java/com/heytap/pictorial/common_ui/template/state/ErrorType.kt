package com.heytap.pictorial.common_ui.template.state

/**
 * Category of a PageError; UNKNOWN is the fallback when no other type fits.
 */
enum class ErrorType {
    NETWORK,    // 网络错误
    SERVER,     // 服务端错误
    CLIENT,     // 客户端错误
    AUTH,       // 认证错误
    BUSINESS,   // 业务错误
    TIMEOUT,    // 超时错误
    UNKNOWN     // 未知错误
}
