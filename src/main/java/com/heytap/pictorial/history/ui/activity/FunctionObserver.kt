/*
 * Wraps a plain function as a LiveData Observer, forwarding each value to it and basing equality
 * on the wrapped function.
 */
package com.heytap.pictorial.history.ui.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 包装简单回调以提供 LiveData Observer
 * @param function 观察者回调函数
 */
private class FunctionObserver(
        private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Exposes the wrapped function so that equality can compare delegates instead of wrapper
     * objects.
     */
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Two wrappers around the same function compare equal, so a new wrapper can stand in
            // for the one that was registered.
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashes the delegate to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
