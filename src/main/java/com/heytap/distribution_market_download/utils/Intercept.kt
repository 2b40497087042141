package com.heytap.distribution_market_download.utils

/**
 * 统一下载拦截策略缓存类型。
 */
enum class Intercept {
    /** 尚未确定。 */
    UNDEFINED,
    /** 拦截下载，使用统一下载流程。 */
    INTERCEPT,
    /** 不拦截下载，走原有流程。 */
    NO_INTERCEPT,
}
