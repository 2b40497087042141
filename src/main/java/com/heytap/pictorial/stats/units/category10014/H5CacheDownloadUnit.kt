/*
 * Defines the statistics record with category "10014" and id "h5_cache_download", covering
 * downloads of cached H5 template zip packages. It records whether the config list was fetched,
 * which packages failed and why, the CDN back-to-origin details of those failures, the download
 * timing, and the resource counts. Each field is backed by an int, long or string delegate from
 * BaseStatUnit. Multi-package lists are kept as single comma-joined strings.
 */
package com.heytap.pictorial.stats.units.category10014

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * desc   : 响应模块的统计信息,关于H5模板缓存zip包的下载信息
 */
class H5CacheDownloadUnit : BaseStatUnit() {

    override val category: String
        get() = "10014"

    override val statId: String
        get() = "h5_cache_download"

    // 是否获取模板管理配置单 1是 0否
    var is_fetch_config: Int by int()

    // 是否下载过程中出现错误 1是 0否
    var is_download_error: Int by int()

    // 包下载列表，出现多个包下载时，用逗号隔开
    var download_error_list: String? by string()

    // 缓存下载失败错误原因，多个错误用逗号隔开
    var download_error_reason_list: String? by string()

    // 发生下载错误的文件CDN回源失败时CDN回源IP，多个包下载错误CDN回源IP用逗号隔开
    var download_error_cdn_serverip_list: String? by string()

    // 发生下载错误的文件CDN回源失败时CDN回源url，多个包下载错误CDN回源url用逗号隔开
    var download_error_cdn_url_list: String? by string()

    // 发生下载错误的文件CDN回源失败时CDN回源时刻，多个包下载错误CDN回源时刻用逗号隔开
    var download_error_cdn_request_time_list: String? by string()

    // 下载开始时间
    var download_start_time: Long by long()

    /**
     * End time of the download, paired with download_start_time.
     */
    var download_end_time: Long by long()

    // 所有模板中下载的 html 资源的数量之和
    var download_html_count: Int by int()

    var download_css_count: Int by int()

    var download_js_count: Int by int()

    var resource_total_count: Int by int()

    companion object
}
