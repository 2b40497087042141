package com.oplus.pay.opensdk.statistic.model

/**
 * 业务节点
 */
enum class BizNode(val value: String) {
    /**
     * 发起支付
     */
    START_PAY("START_PAY")
}
