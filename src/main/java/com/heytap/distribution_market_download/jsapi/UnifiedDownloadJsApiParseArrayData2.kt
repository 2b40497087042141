/*
 * Each call queries the package's download info and appends its pkg/status/percent JSON to the
 * shared list; the second argument is ignored.
 */
package com.heytap.distribution_market_download.jsapi

/**
 * 收集多个包的下载任务信息列表。
 * @实现 追加 JSON 字符串到 [MutableList]
 */
internal class UnifiedDownloadJsApiParseArrayData2(
    private val downloadInfoList: MutableList<String>
) : (String, String) -> Unit {
    override fun invoke(pkg: String, jsonParams: String) {
        downloadInfoList.add(
            DownloadInfoSerializer.toJson(DownloadRequestHandler.getDownloadInfo(pkg))
        )
    }
}
