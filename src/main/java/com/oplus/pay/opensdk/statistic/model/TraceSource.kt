/*
 * Labels who originated a traced event, pairing each stored value with a readable description.
 */
package com.oplus.pay.opensdk.statistic.model

/**
 * 追踪来源
 */
enum class TraceSource(val value: String, val desc: String) {

    /**
     * 商户
     */
    Merch("Merch", "商户"),

    /**
     * 支付 SDK
     */
    SDK("SDK", "支付sdk"),

    ;

}
