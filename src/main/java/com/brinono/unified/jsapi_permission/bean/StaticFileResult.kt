/*
 * One static file entry: key, URL and sign string, all defaulting to empty.
 */
package com.brinono.unified.jsapi_permission.bean

class StaticFileResult {
    var key: String = ""
    var url: String = ""
    var sign: String = ""
}
