/*
 * Defines the statistics record with category "10014" and id "h5_webview", which holds WebView
 * creation, URL load and template load timestamps and a pool-use flag. Its two methods log and
 * merge four of these fields, and both treat zero as unset.
 */
package com.heytap.pictorial.stats.units.category10014

import com.heytap.pictorial.stats.base.BaseStatUnit

class H5WebViewUnit : BaseStatUnit() {
    // start record time millis
    var detail_start: Long by long()

    /**
     * WebView 创建起始时间
     */
    var webview_create_start: Long by long()

    /**
     * 容器页面开始请求Advert_URL
     */
    var url_load_start: Long by long()

    /**
     * 请求历史模板列表时间
     */
    var template_load_start: Long by long()

    /**
     * 是否使用 webview pool
     */
    var is_webview_pool: Int by int()

    override val category: String
        get() = "10014"

    override val statId: String
        get() = "h5_webview"

    /**
     * 请求历史模板列表结束时间
     */
    var template_load_end: Long by long()

    /**
     * Joins each non-zero value among the three start times and the pool flag as "name:value". For
     * example, url_load_start=500 alone gives "url_load_start:500 ".
     */
    fun toUpdateLogString(): String {
        var logStr = ""
        if (webview_create_start != 0L) {
            logStr = "webview_create_start:" + webview_create_start + " "
        }
        if (url_load_start != 0L) {
            logStr += "url_load_start:" + url_load_start + " "
        }
        if (template_load_start != 0L) {
            logStr += "template_load_start:" + template_load_start + " "
        }
        if (is_webview_pool != 0) {
            logStr += "is_webview_pool:" + is_webview_pool
        }
        return logStr
    }

    /**
     * Copies only the incoming non-zero values of those same four fields, so a partial record
     * cannot erase values already set. detail_start and template_load_end are not copied.
     */
    fun updateWithNewValue(h5WebViewUnit: H5WebViewUnit) {
        if (h5WebViewUnit.webview_create_start != 0L) {
            webview_create_start = h5WebViewUnit.webview_create_start
        }

        if (h5WebViewUnit.url_load_start != 0L) {
            url_load_start = h5WebViewUnit.url_load_start
        }

        if (h5WebViewUnit.template_load_start != 0L) {
            template_load_start = h5WebViewUnit.template_load_start
        }
        if (h5WebViewUnit.is_webview_pool != 0) {
            is_webview_pool = h5WebViewUnit.is_webview_pool
        }
    }


    /**
     * NOT_USE_WEB_VIEW_POOL is 0, which both methods treat as unset, so that value is never logged
     * or copied.
     */
    companion object {
        const val NOT_USE_WEB_VIEW_POOL = 0

        const val USE_WEB_VIEW_POOL = 1
    }
}
