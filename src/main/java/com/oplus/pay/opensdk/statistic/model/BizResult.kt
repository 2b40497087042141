package com.oplus.pay.opensdk.statistic.model

/**
 * 业务结果
 */
enum class BizResult(val value: String) {
    /**
     * 成功
     */
    SUCCESS("SUCCESS"),

    /**
     * 错误
     */
    ERROR("ERROR"),

    /**
     * 告警
     */
    WARN("WARN")
}
