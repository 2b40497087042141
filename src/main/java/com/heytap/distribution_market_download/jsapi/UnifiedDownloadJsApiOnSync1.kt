/*
 * Binds a fixed state string and forwards each (pkg, params) call to
 * DownloadRequestHandler.processRequest with it.
 */
package com.heytap.distribution_market_download.jsapi

/**
 * 根据 state 调度下载相关动作，复用统一处理逻辑。
 * @实现 调用 [DownloadRequestHandler.processRequest]
 */
internal class UnifiedDownloadJsApiOnSync1(
    private val state: String
) : (String, String) -> Unit {
    override fun invoke(pkg: String, oaParams: String) {
        DownloadRequestHandler.processRequest(pkg, state, oaParams)
    }
}
