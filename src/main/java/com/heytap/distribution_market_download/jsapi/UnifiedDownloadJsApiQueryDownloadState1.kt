package com.heytap.distribution_market_download.jsapi

import kotlin.jvm.internal.Ref
import org.json.JSONArray

/**
 * 将下载信息 JSON 列表转成 JSON 数组字符串写入结果。
 * @实现 更新 [Ref.ObjectRef.element]
 */
internal class UnifiedDownloadJsApiQueryDownloadState1(
    private val result: Ref.ObjectRef<String>
) : (List<String>) -> Unit {
    /**
     * Replaces any earlier result wholesale; an empty list yields "[]".
     */
    override fun invoke(it: List<String>) {
        result.element = JSONArray(it).toString()
    }
}
