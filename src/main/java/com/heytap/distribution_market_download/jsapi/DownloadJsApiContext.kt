package com.heytap.distribution_market_download.jsapi

import android.content.Context

/**
 * 下载相关 JS API 的运行上下文。
 * @实现 持有 [Context]。
 */
class DownloadJsApiContext(
    val context: Context
) {
    /**
     * Empty companion kept so extensions can be declared on it.
     */
    companion object
}
