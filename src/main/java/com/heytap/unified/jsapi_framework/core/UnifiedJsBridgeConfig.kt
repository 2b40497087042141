/*
 * App-wide settings for the bridge manager, passed to UnifiedJsBridgeManager.setConfig before its
 * instance is first read.
 */
package com.heytap.unified.jsapi_framework.core

import android.content.Context
import app.auth.DebugInfo

data class UnifiedJsBridgeConfig(
    val appId: String,
    val appContext: Context,
    val jsapiStat: JsApiStat?,
    val debug: Boolean,
    val apiLog: ApiLog?,
    val env: Int,
    val debugInfo: DebugInfo,
    val appInfoHelper: AppInfoHelper?
)
