package com.heytap.httpdns.webkit.extension.api;

/**
 * Called once with the outcome of HttpDnsClient.init.
 */
public interface DnsInitCallback {

    /**
     * Initialize the result, if the initialization succeeds, bring the initialized client, and the result is true
     *
     * @param success   初始化结果
     * @param client    初始化成功的情况下的httpdnsClient实例
     * @param message   错误信息
     */
    void onResult(boolean success, HttpDnsClient client, String message);
}
