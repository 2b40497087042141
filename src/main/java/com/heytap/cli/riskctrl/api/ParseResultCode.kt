package com.heytap.cli.riskctrl.api

/**
 * 解析结果
 */
enum class ParseResultCode(val value: Int) {
    /**
     * 解析成功
     */
    SUCCESS(0),

    /**
     * 不需要解析，直接继续执行即可
     */
    SUCCESS_RESUME(1),

    /**
     * 解析错误
     */
    ERROR_PARSE_JSON(2);
}
