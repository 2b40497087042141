package com.heytap.pictorial.common_ui.template.error

/**
 * 统一错误处理接口
 *
 * 职责：
 * - 统一错误分类和转换
 * - 提供用户友好的错误提示
 * - 判断错误是否可重试
 * - 计算重试延迟（指数退避）
 *
 * @see StandardErrorHandler 标准实现
 */
interface IErrorHandler {
    /**
     * 处理错误并返回用户友好的提示消息
     *
     * 将技术异常转换为用户可理解的描述
     *
     * @param error 异常对象
     * @return 返回给用户的错误提示消息
     */
    fun handleError(error: Throwable): String

    /**
     * 判断错误是否可重试
     *
     * 判断规则：
     * - NetworkException 及 DNS、连接、超时错误：可重试（网络波动）
     * - HttpException、ServerException：仅重试 5xx（服务器错误）
     * - 其他异常：不可重试
     *
     * @param error 异常对象
     * @return 如果错误可重试返回true，否则返回false
     */
    fun isRetryable(error: Throwable): Boolean

    /**
     * 判断错误是否为网络相关错误
     *
     * 网络错误包括：
     * - NetworkException
     * - UnknownHostException（DNS 解析失败）
     * - ConnectException（连接失败）
     * - SocketTimeoutException（超时）
     * - SSLException（SSL 错误）
     * - 其他 IOException
     *
     * 用于选择合适的错误提示和重试策略
     *
     * @param error 异常对象
     * @return 如果是网络错误返回true，否则返回false
     */
    fun isNetworkError(error: Throwable): Boolean

    /**
     * 获取重试延迟时间（指数退避）
     *
     * 延迟策略（指数最多为5）：
     * - SocketTimeout：2000ms × (2^retryCount)
     * - ConnectException：3000ms × (2^retryCount)
     * - UnknownHostException：5000ms × (2^retryCount)
     * - 其他：1000ms × (2^retryCount)
     *
     * 逐步增加重试间隔
     *
     * @param error 异常对象
     * @param retryCount 当前重试次数（从0开始）
     * @return 延迟时间（毫秒）
     */
    fun getRetryDelay(error: Throwable, retryCount: Int): Long
}
