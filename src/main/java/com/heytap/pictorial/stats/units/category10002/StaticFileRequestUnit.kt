/*
 * A stat unit reported under category 10002 as static_file_request. Its fields are delegated
 * properties, so reads and writes go through the int() and string() delegates.
 */
package com.heytap.pictorial.stats.units.category10002

import com.heytap.pictorial.stats.base.BaseStatUnit

/**
 * Description:静态文件请求结果
 *
 */
class StaticFileRequestUnit : BaseStatUnit() {

    override val category: String get() = "10002"

    override val statId: String get() = "static_file_request"

    var request_result: Int by int()
    var file_type: Int by int()
    var sign: String? by string()
    var url: String? by string()
    var error_reason: String? by string()
}
