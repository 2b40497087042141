package com.heytap.browser.export.extension;

/**
 * Stands in for the browser kernel SDK's HttpDnsParams: the answer an app gives the kernel when it
 * asks for the addresses of a host (WebViewClient.onNotifyGetHttpDns); here no app resolves hosts
 * itself, so nothing is carried.
 */
public class HttpDnsParams {
}
