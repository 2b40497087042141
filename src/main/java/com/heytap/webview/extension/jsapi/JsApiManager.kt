/*
 * Routes named JS API calls to executors on behalf of one fragment. Both execute and post resolve
 * the name through executorInfo, which caches each executor it finds in jsApiExecutors. They then
 * pass the executor's uiThread flag to ThreadUtil, which runs it with the fragment, the wrapped
 * arguments and the callback.
 */
package com.heytap.webview.extension.jsapi

import androidx.annotation.UiThread
import com.heytap.webview.extension.utils.ThreadUtil
import org.json.JSONObject

class JsApiManager(private val fragment: IJsApiFragmentInterface) {

    private val annotationFactory =
            AnnotationExecutorFactory(
                    fragment
            )

    /**
     * Lazily filled cache from method name to resolved executor, so annotation lookup and
     * reflection happen once per name.
     */
    private val jsApiExecutors = mutableMapOf<String, ExecutorInfo>()

    // Cached executor first, then annotation-based, then registered class, else an unsupported-operation fallback.
    private fun executorInfo(methodName: String?): ExecutorInfo {
        // A null name is looked up as "" in the factory and register, but the cache read is
        // skipped for null.
        val key = methodName ?: ""
        // The unsupported fallback is never cached, so an unknown name is resolved again on every
        // call.
        return methodName?.let { jsApiExecutors[it] }
                ?: annotationFactory.createJsApiExecutor(key)?.also {
                    jsApiExecutors[key] = it
                } ?: newInstance(key)?.also {
                    jsApiExecutors[key] = it
                } ?: ExecutorInfo(
                UnsupportedOperationExecutor(),
                true
        )
    }

    private fun newInstance(methodName: String): ExecutorInfo? {
        return JsApiRegister.getJsApiExecutor(methodName)?.let {
            // Without a JsApi annotation the executor defaults to running on the UI thread.
            val jsApiAnnotation = it.getAnnotation(JsApi::class.java)
            try {
                val executor = it.newInstance() as IJsApiExecutor?
                executor?.let { ExecutorInfo(executor, jsApiAnnotation?.uiThread ?: true) }
            } catch (e: InstantiationException) {
                null
            } catch (e: IllegalAccessException) {
                null
            }
        }
    }

    @UiThread
    fun execute(methodName: String?, arguments: String?, callback: IJsApiCallback) {
        // With no activity the call is dropped and the callback is never invoked.
        if (fragment.activity != null) {
            val executorInfo = executorInfo(methodName)
            ThreadUtil.execute(executorInfo.uiThread) {
                // Null arguments become an empty JsApiObject.
                executorInfo.executor.execute(fragment, arguments?.let {
                    JsApiObject.parse(it)
                } ?: JsApiObject(), callback)
            }
        }
    }

    /**
     * Unlike execute, this takes already-parsed JSON and has no activity check.
     */
    fun post(
        methodName: String?,
        arguments: JSONObject?,
        callback: IJsApiCallback
    ) {
        val executorInfo = executorInfo(methodName)
        ThreadUtil.post(executorInfo.uiThread) {
            executorInfo.executor.execute(fragment, arguments?.let {
                JsApiObject(it)
            } ?: JsApiObject(), callback)
        }
    }

}
