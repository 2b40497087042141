/*
 * Typed call result: status code (default 1), optional message and payload; toString skips data.
 */
package com.pribera.belverel.data

/**
 * 第三方协议返回
 */
class ApiResponse<T> {

    /** 响应码 */
    var code: Int = 1
    /** 返回信息 */
    var message: String? = null
    /** 响应数据 */
    var data: T? = null

    override fun toString(): String {
        return "code=$code message=$message "
    }
}
