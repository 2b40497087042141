/*
 * Forwards every proxied call to the target through reflection and turns failures into retries or
 * null results. A DeadSystemException leads to up to five more calls on the same target. Other
 * exceptions thrown by the target make the handler reset the interface's entry in ServiceLocator,
 * fetch a new proxy and repeat the call on it once. The shared retryCache records re-fetched
 * proxies, so a failure on a marked one only resets the locator and does not re-fetch again.
 */
package com.heytap.pictorial.service.ui

import android.os.DeadObjectException
import android.os.DeadSystemException
import android.os.Looper
import android.os.RemoteException
import android.os.SystemClock
import android.os.TransactionTooLargeException
import android.util.Log
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import java.lang.reflect.InvocationHandler
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.UndeclaredThrowableException
import java.util.concurrent.ConcurrentHashMap

class InterfaceProxyHandler(private val target: Any) : InvocationHandler {
    companion object {
        // 标志是否打印方法的调用耗时。默认为false
        private val debug = false
        /**
         * Shared by all handlers and keyed by toString() of re-fetched proxies. Values are only
         * ever set to true, and nothing in this class removes entries.
         */
        private val retryCache = ConcurrentHashMap<String, Boolean>()
    }

    /**
     * True when the target's toString() matches a key stored by retryGetInterface.
     */
    fun isRetryMarked(): Boolean {
        return retryCache[target.toString()] ?: false
    }

    /**
     * Resets the cached proxy for the method's declaring interface, gets a new one, marks it in
     * retryCache and repeats the call on it with the same arguments. Returns null when no proxy is
     * available or the repeated call fails with a wrapped exception. Other reflection errors, such
     * as a missing method, are not caught here.
     */
    fun retryGetInterface(method: Method, args: Array<out Any>?): Any? {
        try {
            val clz = method.declaringClass
            ServiceLocator.resetProxy(clz)
            val proxy = ServiceLocator.getProxy(method.declaringClass)
            PictorialLog.logInfo(
                "InterfaceProxyHandler",
                "[retryGetInterface] proxy != null ${proxy != null}"
            )
            proxy?.let {
                retryCache[it.toString()] = true
                val params = method.parameterTypes
                val newMethod = when {
                    params.isNotEmpty() -> clz.getMethod(method.name, *params)
                    else -> clz.getMethod(method.name)
                }
                newMethod.isAccessible = true
                PictorialLog.logInfo(
                    "InterfaceProxyHandler",
                    "[retryGetInterface] invoke finish"
                )
                return newMethod.invoke(it, *(args ?: emptyArray()))
            }
        } catch (e: InvocationTargetException) {
            PictorialLog.logVerbose(
                "InterfaceProxyHandler",
                "[retryGetInterface] InvocationTargetException=${e.message}"
            )
        } catch (e: UndeclaredThrowableException) {
            PictorialLog.logVerbose(
                "InterfaceProxyHandler",
                "[retryGetInterface] UndeclaredThrowableException=${e.message}"
            )
        }
        return null
    }

    @Throws(Throwable::class)
    fun invokeWithRetries(method: Method, args: Array<out Any>?): Any? {
        val maxRetryCount = 5
        return invokeWithRetryCount(method, args, maxRetryCount)
    }

    @Throws(Throwable::class)
    fun invokeWithRetryCount(
        method: Method,
        args: Array<out Any>?,
        retryCount: Int
    ): Any? {
        // A call that fails with DeadSystemException recurses with one fewer attempt, and any
        // other target exception is rethrown unwrapped. Starting from 5, five DeadSystemExceptions
        // in a row reach retryCount 0 and return null.
        return if (retryCount >= 1) {
            try {
                method.invoke(target, *(args ?: emptyArray()))
            } catch (e: InvocationTargetException) {
                if (e.targetException is DeadSystemException) {
                    invokeWithRetryCount(method, args, retryCount - 1)
                } else {
                    throw e.targetException ?: e
                }
            }
        } else {
            null
        }
    }

    @Throws(Throwable::class)
    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
        val isMarked = isRetryMarked()
        val time: Long = if (debug) SystemClock.elapsedRealtime() else 0L
        return try {
            if (isMarked) {
                PictorialLog.logInfo(
                    "InterfaceProxyHandler",
                    "[invoke] ${method.name} is not retry: $isMarked"
                )
            }
            // A proxy passes null args for methods without parameters, so an empty array is used
            // instead.
            return method.invoke(target, *(args ?: emptyArray()))
        } catch (e: Throwable) {
            PictorialLog.logInfo(
                "InterfaceProxyHandler",
                "[invoke] method = ${method.name} failed! msg = ${e.message} type = ${e.javaClass.simpleName}"
            )
            if (e.cause != null) {
                if (PackageUtils.isDebuggable(BaseApplication.getInstance())) {
                    PictorialLog.logError(
                        "InterfaceProxyHandler",
                        "[invoke] exception: " + Log.getStackTraceString(e.cause)
                    )
                }
            }
            // Method.invoke wraps whatever the target throws in InvocationTargetException, so the
            // type checks below use the unwrapped exception. The third branch still tests e
            // itself.
            val cause = (e as? InvocationTargetException)?.targetException ?: e
            when {
                // If the retries end in another RemoteException, the call yields null. Non-remote
                // exceptions from the retries still propagate.
                cause is DeadSystemException -> {
                    try {
                        invokeWithRetries(method, args)
                    } catch (e: RemoteException) {
                        null
                    }
                }
                // An oversized binder transaction is not retried, and the call returns null.
                cause is TransactionTooLargeException -> {
                    null
                }
                // Any other failure of the call, as reflection wraps it, is handled like a lost
                // binder.
                e is DeadObjectException || e is UndeclaredThrowableException || e is InvocationTargetException -> {
                    // A handler whose target came from a re-fetch only resets the locator entry
                    // and returns null, so repeated failures cannot chain re-fetches. An unmarked
                    // handler re-fetches once.
                    if (isMarked) {
                        try {
                            val decClass = method.declaringClass
                            ServiceLocator.resetProxy(decClass)
                            null
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        retryGetInterface(method, args)
                    }
                }
                else -> {
                    // Reached only by exceptions that reflection raises itself, such as
                    // IllegalArgumentException for a mismatched argument list.
                    throw e
                }
            }
        } finally {
            // debug is fixed to false, so this timing never runs. When it is on, calls over 1 ms
            // on the main thread are logged as errors.
            if (debug) {
                val costTime = SystemClock.elapsedRealtime() - time
                if (costTime > 1 && Looper.myLooper() == Looper.getMainLooper()) {
                    PictorialLog.logError(
                        "InterfaceProxyHandler",
                        "[invoke] ${method.name} cost $costTime in main thread"
                    )
                } else {
                    PictorialLog.logDebug(
                        "InterfaceProxyHandler",
                        "[invoke] ${method.name} cost $costTime"
                    )
                }
            }
        }
    }
}
