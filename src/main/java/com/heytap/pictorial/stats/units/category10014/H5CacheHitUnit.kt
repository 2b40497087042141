/*
 * Defines the statistics record with category "10014" and id "h5_cache_hit", covering how requests
 * for H5 template resources were served. It records the requested, should-hit and actual-hit
 * resources, each as a list with a matching count, along with the scene, template, WebView details
 * and error reason.
 */
package com.heytap.pictorial.stats.units.category10014

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * desc   : 响应模块的统计信息,关于H5模板缓存命中的信息
 */

class H5CacheHitUnit : BaseStatUnit() {

    override val category: String
        get() = "10014"

    override val statId: String
        get() = "h5_cache_hit"

    var scene: String? by string()

    var module_template: String? by string()

    var group_id: String? by string()

    var request_start_time: Long by long()

    var request_resource_list: String? by string()

    var request_count: Int by int()

    var should_hit_resource_list: String? by string()

    var should_hit_count: Int by int()

    var hit_resource_list: String? by string()

    var hit_count: Int by int()

    var local_config_resource_list: String? by string()

    var cache_hit_error_reason: String? by string()

    // 模板类型  native pictorial
    var webview_load_url_type: String? by string()

    /**
     * Unlike the other fields, this is a plain constant fixed at 1 rather than a delegated
     * property.
     */
    val detail_static_resource_optimize_control = 1

    // webview version
    var webview_version_code: String? by string()

    companion object
}
