package com.heytap.distribution_market_download.jsapi

/**
 * 发起下载的 JS 回调。
 * @实现 调用 [DownloadRequestHandler.startDownload]，不使用新 SDK
 */
internal object UnifiedDownloadJsApiDownload1 : (String, String) -> Unit {
    override fun invoke(pkg: String, oaParams: String) {
        // Always uses the legacy path; the new SDK flag is never passed through from here.
        DownloadRequestHandler.startDownload(pkg, oaParams, useNewSdk = false)
    }
}
