/*
 * Alternative generic envelope with a numeric ret and nullable typed result.
 */
package com.brinono.unified.jsapi_permission.bean

class NetWorkResponse2<T> {
    var ret: Int = 0
    var result: T? = null
}
