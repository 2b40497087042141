/*
 * Describes one callable JS API: its name, reflected method and receiver, sync flag and permission
 * strategy.
 */
package com.heytap.unified.jsapi_framework.core

import java.lang.reflect.Method
import app.api.ApiRequestFactory

data class JsApiMethodInfo(
    val apiName: String,
    val method: Method?,
    val jsapiObject: Any?,
    val isSyncMethod: Boolean,
    val permissionStrategy: ApiRequestFactory?
)
