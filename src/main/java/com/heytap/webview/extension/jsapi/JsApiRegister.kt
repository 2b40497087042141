package com.heytap.webview.extension.jsapi

import java.util.concurrent.ConcurrentHashMap

/**
 * The executor classes registered by JS method name; JsApiManager makes one when a page calls a
 * name its fragment does not answer itself.
 */
object JsApiRegister {
    private val executors = ConcurrentHashMap<String, Class<out IJsApiExecutor>>()

    /** Registers an executor class under the method its @JsApi names. */
    fun register(executor: Class<out IJsApiExecutor>) {
        val jsApi = executor.getAnnotation(JsApi::class.java)
            ?: throw IllegalArgumentException("${executor.name} has no @JsApi")
        executors[jsApi.method] = executor
    }

    fun getJsApiExecutor(methodName: String): Class<out IJsApiExecutor>? = executors[methodName]
}
