/*
 * Exposes a JS API named jsApiConfig to web pages and answers it with a JSON string. The call is
 * forwarded to JsApiPermissionChecker. JsapiPermissionCallback then turns the checker's boolean
 * result into a JSON object with code 0 or -1. A background handler thread is started when the
 * bridge is built, alongside a main-thread handler.
 */
package com.heytap.pictorial.ui.js

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import com.heytap.unified.jsapi_framework.core.JsonCallback
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi
import jsapi.permission.JsApiPermissionCallback
import jsapi.permission.JsApiPermissionChecker

class JsApiBridge(val mContext: Context){

    val handlerThread: HandlerThread =
        HandlerThread(
            "JsApiJavaScriptInterface"
        )

    private var workHandler: Handler? = null

    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    class JsapiPermissionCallback(private val callback: JsonCallback) : JsApiPermissionCallback {
        override fun onJsapiPermissionResult(succeed: Boolean, msg: String) {
            // Example: succeed true with msg ok yields {"code":0,"desc": "success, msg:ok"}, while
            // false yields code -1 with the reason text.
            val result = if (succeed) {
                "{\"code\":0,\"desc\": \"success, msg:$msg\"}"
            } else {
                "{\"code\":-1,\"desc\": \"get jsapi permission list failed, reason:$msg\"}"
            }
            callback.onJsonResult(result)
        }
    }

    /**
     * This block must follow the handlerThread declaration, because Kotlin runs initializers in
     * order. The looper exists only after start.
     */
    init {
        handlerThread.start()
        workHandler = Handler(handlerThread.looper)
    }

    companion object {
        const val TAG = "JsApiJavaScriptInterface"
    }

    /**
     * Marked as asynchronous, so the result reaches the page through callback rather than as a
     * return value.
     */
    @UnifiedJsApi(category = "Common", isSyncMethod = false, name = "jsApiConfig")
    fun jsApiConfig(
        url: String,
        secretKey2: String,
        secretKey3: String?,
        callback: JsonCallback
    ){
        // 第四个参数使用默认值
        JsApiPermissionChecker.fetchJsApiList(
            url,
            secretKey2,
            secretKey3,
            callback = JsapiPermissionCallback(callback)
        )
    }

}
