/*
 * Describes a failed page load: its category, optional message, a code defaulting to -1, the cause
 * and a retry callback.
 */
package com.heytap.pictorial.common_ui.template.state

data class PageError(
    val type: ErrorType,                // 错误类型
    val message: String? = null,        // 错误消息
    val code: Int = -1,                // 错误码
    val throwable: Throwable? = null,   // 异常信息
    val retryAction: (() -> Unit)? = null // 重试动作
)
