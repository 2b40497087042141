/*
 * An exception tagged with an optional string business code and an optional payload. The code
 * alone drives the user message, the retry decision and the re-login check, and a null or
 * unrecognised code falls back to the exception message or a default.
 */
package com.heytap.pictorial.common_ui.template.exception

/**
 * 业务异常
 * 表示业务逻辑错误
 */
class BusinessException(
    message: String? = null,
    cause: Throwable? = null,
    val businessCode: String? = null,  // 业务错误码
    val data: Any? = null  // 附加数据
) : Exception(message, cause) {
    /**
     * 获取用户友好的错误消息
     */
    fun getUserFriendlyMessage(): String {
        // A null businessCode matches no constant and reaches the else branch.
        return when (businessCode) {
            CODE_USER_NOT_LOGIN -> "请先登录"
            CODE_PERMISSION_DENIED -> "权限不足"
            CODE_RESOURCE_EXHAUSTED -> "资源已耗尽"
            CODE_DATA_NOT_FOUND -> "数据不存在"
            CODE_OPERATION_FAILED -> "操作失败，请稍后重试"
            CODE_INVALID_OPERATION -> "无效操作"
            CODE_BUSINESS_RULE_VIOLATION -> "违反业务规则"
            else -> message ?: "业务处理异常"
        }
    }

    /**
     * 判断是否可重试
     */
    fun isRetryable(): Boolean {
        // Only OPERATION_FAILED and RESOURCE_EXHAUSTED are retryable; a null code gives false.
        return businessCode == CODE_OPERATION_FAILED ||
               businessCode == CODE_RESOURCE_EXHAUSTED
    }

    /**
     * 判断是否需要重新登录
     */
    fun requiresReLogin(): Boolean {
        return businessCode == CODE_USER_NOT_LOGIN
    }

    /**
     * Codes are compared with String equality, so a value set elsewhere must match these exactly,
     * including case.
     */
    companion object {
        /** 用户未登录 */
        const val CODE_USER_NOT_LOGIN = "USER_NOT_LOGIN"
        
        /** 权限不足 */
        const val CODE_PERMISSION_DENIED = "PERMISSION_DENIED"
        
        /** 资源已耗尽 */
        const val CODE_RESOURCE_EXHAUSTED = "RESOURCE_EXHAUSTED"
        
        /** 数据不存在 */
        const val CODE_DATA_NOT_FOUND = "DATA_NOT_FOUND"
        
        /** 操作失败 */
        const val CODE_OPERATION_FAILED = "OPERATION_FAILED"
        
        /** 无效操作 */
        const val CODE_INVALID_OPERATION = "INVALID_OPERATION"
        
        /** 业务规则违反 */
        const val CODE_BUSINESS_RULE_VIOLATION = "BUSINESS_RULE_VIOLATION"
    }
}
