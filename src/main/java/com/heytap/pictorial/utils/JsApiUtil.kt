package com.heytap.pictorial.utils

import android.app.Application
import android.content.Context
import app.jsapi.CloseApi
import app.jsapi.DialApi
import app.jsapi.NetworkStateApi
import app.jsapi.OpenApi
import app.jsapi.ReportApi
import app.jsapi.SdkVersionApi
import app.jsapi.SystemSettingApi
import app.jsapi.ToastJsApi
import com.heytap.pictorial.common.PictorialLog
import com.heytap.webpro.annotation.JsApi
import com.heytap.webpro.jsapi.IJsApiExecutor
import com.heytap.webpro.jsapi.JsApiRegister

/**
 * Sets up the JS APIs that the app's web pages call: initSync registers the app's own executors
 * with the web container under the names their @JsApi annotations give ("product.method", or the
 * method alone); initAsync and fetchJsApiFile run the deferred part once the UI process is up.
 */
object JsApiUtil {
    private const val TAG = "JsApiUtil"

    private val executors: List<Class<out IJsApiExecutor>> = listOf(
        CloseApi::class.java, DialApi::class.java, NetworkStateApi::class.java, OpenApi::class.java,
        ReportApi::class.java, SdkVersionApi::class.java, SystemSettingApi::class.java, ToastJsApi::class.java
    )

    @Volatile
    private var registered = false

    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun initSync() {
        if (registered) return
        synchronized(this) {
            if (registered) return
            executors.forEach { cls ->
                val api = cls.getAnnotation(JsApi::class.java) ?: return@forEach
                val name = if (api.product.isEmpty()) api.method else api.product + "." + api.method
                JsApiRegister.INSTANCE.registerJsApiExecutor(name, cls)
            }
            registered = true
        }
        PictorialLog.logDebug(TAG, "[initSync] registered ${executors.size} js apis")
    }

    @JvmStatic
    fun initAsync(application: Application) {
        appContext = application.applicationContext
        initSync()
        fetchJsApiFile(application)
    }

    /**
     * Makes sure the JS APIs are registered for the given context (called again when the main
     * switch turns the app back on). No remote JS API file source is known in this tree, so only
     * the local registrations are refreshed.
     */
    @JvmStatic
    fun fetchJsApiFile(context: Context) {
        if (appContext == null) appContext = context.applicationContext
        initSync()
        PictorialLog.logDebug(TAG, "[fetchJsApiFile] js apis ready")
    }
}
