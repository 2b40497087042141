/*
 * Generic envelope for a code, message and nullable typed data payload.
 */
package com.brinono.unified.jsapi_permission.bean

/**
 * jsapi列表中网络请求结果
 */
open class NetWorkResponse<T> {
    var code: Int = 0
    var msg: String = ""
    var data: T? = null
}
