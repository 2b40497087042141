/*
 * Describes a failed validation as an exception that carries the offending field, value and rule,
 * and formats them into one message. The companion factories build common cases with fixed Chinese
 * messages. They put either a rule type constant or a readable rule description into
 * validationRule.
 */
package com.heytap.pictorial.common_ui.template.exception

/**
 * 数据验证异常
 * 用于处理表单验证或数据格式验证错误
 */
class ValidationException(
    message: String? = null,
    cause: Throwable? = null,
    val field: String? = null,
    val value: Any? = null,
    val validationRule: String? = null
) : Exception(message, cause) {
    
    /**
     * 获取详细的错误信息
     */
    fun getDetailedMessage(): String {
        // A missing field or message falls back to generic text, so the result is never empty. For
        // required("name") the output is the field, the message, then ": REQUIRED".
        val fieldName = field ?: "字段"
        val baseMessage = message ?: "验证失败"
        
        return if (!validationRule.isNullOrBlank()) {
            "$fieldName $baseMessage: $validationRule"
        } else {
            "$fieldName $baseMessage"
        }
    }
    
    /**
     * Of the factories, only required stores a TYPE_ constant in validationRule; the others store
     * descriptive text. TYPE_FORMAT through TYPE_CUSTOM are not used by any factory here.
     */
    companion object {
        const val TYPE_REQUIRED = "REQUIRED"
        const val TYPE_FORMAT = "FORMAT"
        const val TYPE_LENGTH = "LENGTH"
        const val TYPE_RANGE = "RANGE"
        const val TYPE_PATTERN = "PATTERN"
        const val TYPE_CUSTOM = "CUSTOM"
        
        /**
         * 创建必填字段验证异常
         */
        fun required(field: String): ValidationException {
            return ValidationException(
                message = "不能为空",
                field = field,
                validationRule = TYPE_REQUIRED
            )
        }
        
        /**
         * 创建格式验证异常
         */
        fun format(field: String, expectedFormat: String): ValidationException {
            return ValidationException(
                message = "格式不正确",
                field = field,
                validationRule = "期望格式: $expectedFormat"
            )
        }
        
        /**
         * 创建长度验证异常
         */
        fun length(field: String, minLength: Int, maxLength: Int): ValidationException {
            // The bounds are inserted verbatim, so length("pwd", 6, 20) puts 6-20 into the rule
            // text.
            return ValidationException(
                message = "长度不符合要求",
                field = field,
                validationRule = "长度应在 $minLength-$maxLength 之间"
            )
        }
        
        /**
         * 创建范围验证异常
         */
        fun range(field: String, min: Number, max: Number): ValidationException {
            return ValidationException(
                message = "值超出范围",
                field = field,
                validationRule = "值应在 $min-$max 之间"
            )
        }
        
        /**
         * 创建模式匹配异常
         */
        fun pattern(field: String, pattern: String): ValidationException {
            return ValidationException(
                message = "格式不匹配",
                field = field,
                validationRule = "应匹配模式: $pattern"
            )
        }
    }
}
