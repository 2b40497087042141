/*
 * A plain holder of string fields for one cache entry, all defaulting to empty.
 */
package com.heytap.webview.extension.cache

data class CacheBean(
    var uri: String = "",
    var configId: String = "",
    var uriMD5: String = "",
    var versionId: String = ""
)
