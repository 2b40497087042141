/*
 * Turns any Throwable into a Chinese user-facing message, decides whether it counts as a network
 * error or is worth retrying, and computes an exponential backoff delay for it. Each method is a
 * standalone `when` over the runtime type of the error, and the methods share no mutable state, so
 * they can be called in any order. The classifications differ on purpose: SSL and other
 * IOExceptions count as network errors but are not retried, and HTTP/server errors are retried
 * only for 5xx codes.
 */
package com.heytap.pictorial.common_ui.template.error

import android.content.Context
import android.util.Log
import com.heytap.pictorial.common_ui.template.exception.BusinessException
import com.heytap.pictorial.common_ui.template.exception.HttpException
import com.heytap.pictorial.common_ui.template.exception.NetworkException
import com.heytap.pictorial.common_ui.template.exception.ServerException
import com.heytap.pictorial.common_ui.template.exception.ValidationException

/**
 * 标准错误处理器实现
 * 提供HTTP错误的标准处理
 */
class StandardErrorHandler(private val context: Context) : IErrorHandler {
    /**
     * The base delay depends on the error type, and the exponent is clamped to 5, so the delay
     * tops out at 32× the base. For example, a ConnectException with retryCount 2 gives 3000 × 4 =
     * 12000 ms, while retryCount 9 is clamped and gives 3000 × 32 = 96000 ms.
     */
    override fun getRetryDelay(error: Throwable, retryCount: Int): Long {
        // 指数退避策略：基础延迟 × 2^min(retryCount, 5)
        return when (error) {
            is java.net.SocketTimeoutException -> 2000L * (1L shl retryCount.coerceAtMost(5))
            is java.net.ConnectException -> 3000L * (1L shl retryCount.coerceAtMost(5))
            is java.net.UnknownHostException -> 5000L * (1L shl retryCount.coerceAtMost(5))
            else -> 1000L * (1L shl retryCount.coerceAtMost(5))
        }
    }

    /**
     * 处理异常并返回用户友好的错误消息
     */
    override fun handleError(error: Throwable): String {
        // The full stack trace is logged before it is reduced to a message, so the technical
        // detail is kept in logcat.
        Log.e(TAG, "Handling error", error)
        
        // Branches are matched from top to bottom, and the four java.net/SSL types are subclasses
        // of IOException, so they must stay above the IOException branch or they would get its
        // generic text.
        return when (error) {
            is java.net.UnknownHostException -> "网络连接失败，请检查网络设置"
            is java.net.ConnectException -> "无法连接到服务器，请稍后重试"
            is java.net.SocketTimeoutException -> "网络请求超时，请检查网络连接"
            is javax.net.ssl.SSLException -> "安全连接异常，请检查网络设置"
            is java.io.IOException -> "网络异常，请检查网络连接"
            is NetworkException -> error.message ?: "网络异常"
            is ServerException -> handleServerException(error)
            is BusinessException -> error.message ?: "业务异常"
            is ValidationException -> error.message ?: "数据验证失败"
            is HttpException -> handleHttpException(error)
            else -> "未知错误，请稍后重试"
        }
    }

    /**
     * 判断错误是否为网络相关错误
     */
    override fun isNetworkError(error: Throwable): Boolean {
        // Any IOException, including SSLException, counts as a network error here, as does
        // NetworkException; HttpException and ServerException do not.
        return when (error) {
            is java.net.UnknownHostException -> true
            is java.net.ConnectException -> true
            is java.net.SocketTimeoutException -> true
            is javax.net.ssl.SSLException -> true
            is java.io.IOException -> true
            is NetworkException -> true
            else -> false
        }
    }

    /**
     * 判断错误是否可重试
     */
    override fun isRetryable(error: Throwable): Boolean {
        // Unlike isNetworkError, SSLException and other IOExceptions are not retried. Every
        // NetworkException is retried whatever its errorCode, and for HTTP the range 500..599
        // excludes 408 and 429.
        return when (error) {
            is java.net.UnknownHostException -> true
            is java.net.ConnectException -> true
            is java.net.SocketTimeoutException -> true
            is NetworkException -> true
            is HttpException -> error.code in 500..599
            is ServerException -> error.code in 500..599
            else -> false
        }
    }

    /**
     * 处理HTTP异常
     */
    private fun handleHttpException(exception: HttpException): String {
        // Codes that are not listed fall through to a text with the raw number; for example, 418
        // gives "HTTP错误: 418".
        return when (exception.code) {
            400 -> "请求参数错误"
            401 -> "未授权，请重新登录"
            403 -> "禁止访问"
            404 -> "请求的资源不存在"
            405 -> "请求方法不被允许"
            408 -> "请求超时"
            429 -> "请求过于频繁，请稍后重试"
            500 -> "服务器内部错误"
            502 -> "网关错误"
            503 -> "服务暂时不可用"
            504 -> "网关超时"
            else -> "HTTP错误: ${exception.code}"
        }
    }

    /**
     * 处理服务器异常
     */
    private fun handleServerException(exception: ServerException): String {
        // Only the four gateway/server codes get fixed texts; any other code uses the exception's
        // own message, or a generic text if that is null.
        return when (exception.code) {
            500 -> "服务器内部错误"
            502 -> "网关错误"
            503 -> "服务暂时不可用"
            504 -> "网关超时"
            else -> exception.message ?: "服务器异常"
        }
    }

    companion object {
        private const val TAG = "StandardErrorHandler"
    }
}
