/*
 * A stateless object that builds the project's exception types with default Chinese messages. HTTP
 * exceptions get a message chosen by status-code range, and network exceptions get an errorCode
 * taken from the type of the JDK cause. The business factory only forwards its arguments. A
 * caller-supplied message replaces the default text but never changes the chosen code.
 */
package com.heytap.pictorial.common_ui.template.exception

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

/**
 * 异常工厂类
 * 用于创建标准化的异常
 */
object ExceptionFactory {
    /**
     * 创建HTTP异常
     */
    fun createHttpException(
        code: Int,
        url: String? = null,
        method: String? = null,
        responseBody: String? = null
    ): HttpException {
        // The code is stored as given without validation; only the message depends on its range.
        // For example, 404 gives the client-error text, 503 the server text, and 302 or 0 the
        // generic text.
        val message = when (code) {
            in 400..499 -> "客户端请求错误"
            in 500..599 -> "服务器内部错误"
            else -> "HTTP请求异常"
        }
        
        // The arguments are positional, so their order must follow the HttpException constructor:
        // message, cause (always null here), code, url, method, responseBody.
        return HttpException(message, null, code, url, method, responseBody)
    }

    /**
     * 创建网络异常
     */
    fun createNetworkException(
        cause: Throwable,
        customMessage: String? = null
    ): NetworkException {
        // None of these four cause types is a subclass of another, so their order does not change
        // the result; any other Throwable gets ERROR_CODE_NETWORK_UNKNOWN.
        return when (cause) {
            is UnknownHostException -> NetworkException(
                message = customMessage ?: "无法解析域名",
                cause = cause,
                errorCode = NetworkException.ERROR_CODE_DNS_FAILED
            )
            is ConnectException -> NetworkException(
                message = customMessage ?: "连接失败",
                cause = cause,
                errorCode = NetworkException.ERROR_CODE_CONNECTION_FAILED
            )
            is SocketTimeoutException -> NetworkException(
                message = customMessage ?: "连接超时",
                cause = cause,
                errorCode = NetworkException.ERROR_CODE_TIMEOUT
            )
            is SSLException -> NetworkException(
                message = customMessage ?: "SSL连接错误",
                cause = cause,
                errorCode = NetworkException.ERROR_CODE_SSL_ERROR
            )
            else -> NetworkException(
                message = customMessage ?: "网络异常",
                cause = cause,
                errorCode = NetworkException.ERROR_CODE_NETWORK_UNKNOWN
            )
        }
    }

    /**
     * 创建业务异常
     */
    fun createBusinessException(
        businessCode: String,
        message: String? = null,
        data: Any? = null
    ): BusinessException {
        // The cause is left null, and businessCode is required here even though the constructor
        // accepts null.
        return BusinessException(
            message = message,
            businessCode = businessCode,
            data = data
        )
    }
}
