package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 *
 * 【功能模块】沉浸式
 * 【模块功能】资源文件下载
 *
 */
class StaticFileDownload : BaseStatUnit() {
    override val category: String = "10002"
    override val statId: String = "static_file_download"
    //0 未开始，1 下载中，2 下载成功，3 下载失败
    var download_result by int()
    //0 从未下过，1 更新版本信息，2 文件内容 文件大小有变化
    var file_type by int()
    var sign by string()
    /**
     * size is an int, so it cannot hold a value above Int.MAX_VALUE; error_reason takes its
     * numeric codes as a string.
     */
    var size by int()
    //当 download_result == 3 时填写
    //0 普通失败，1 超过最大重试次数，2 重试机制触发
    var error_reason by string()
}
