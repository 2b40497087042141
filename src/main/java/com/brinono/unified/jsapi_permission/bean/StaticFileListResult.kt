/*
 * Wraps a mutable list of static file entries, empty by default.
 */
package com.brinono.unified.jsapi_permission.bean

class StaticFileListResult {
    var files: MutableList<StaticFileResult> = mutableListOf()
}
