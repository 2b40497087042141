/*
 * Looks up a JS method on the fragment by reflection and wraps it as an executor whose thread
 * choice comes from its @JsApi. The search climbs from the fragment's class up to, but not
 * including, Object, so a subclass method answers before a same-named one above it.
 */
package com.heytap.webview.extension.jsapi

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Finds the fragment's own method marked @JsApi for a JS method name (taking the call's
 * JsApiObject and IJsApiCallback) and wraps it as an executor.
 */
class AnnotationExecutorFactory(private val fragment: IJsApiFragmentInterface) {

    fun createJsApiExecutor(methodName: String): ExecutorInfo? {
        // Null when no class in the chain has a method matching both the name and the
        // two-parameter signature.
        val method = findMethod(methodName) ?: return null
        val jsApi = method.getAnnotation(JsApi::class.java)
        val executor = object : IJsApiExecutor {
            override fun execute(
                fragment: IJsApiFragmentInterface,
                apiArguments: JsApiObject,
                callback: IJsApiCallback
            ) {
                try {
                    // Invokes on the fragment passed to execute; only exceptions thrown by the
                    // method itself become fail code 2, while reflection errors escape execute.
                    method.invoke(fragment, apiArguments, callback)
                } catch (e: InvocationTargetException) {
                    callback.fail(2, e.targetException?.message ?: "execute failed")
                }
            }
        }
        return ExecutorInfo(executor, jsApi.uiThread)
    }

    private fun findMethod(methodName: String): Method? {
        var cls: Class<*>? = fragment.javaClass
        while (cls != null && cls != Any::class.java) {
            cls.declaredMethods.firstOrNull {
                it.getAnnotation(JsApi::class.java)?.method == methodName &&
                    it.parameterTypes.contentEquals(
                        arrayOf(JsApiObject::class.java, IJsApiCallback::class.java)
                    )
            }?.let {
                it.isAccessible = true
                return it
            }
            cls = cls.superclass
        }
        return null
    }
}
