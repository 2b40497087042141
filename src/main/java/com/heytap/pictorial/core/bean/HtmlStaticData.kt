/*
 * Plain mutable holder whose every field has a default, so it can be built empty and filled in
 * field by field.
 */
package com.heytap.pictorial.core.bean

class HtmlStaticData(
    var _id: Int = 0,
    var md5: String? = null,
    var rule: String? = null,
    var cdnUrl: String? = null,
    var path: String? = null,
    var expireTime: String? = null,
    var isForce: Boolean = false,
    var isLocalExist: Boolean = false,
    var filePath: String? = null
)
