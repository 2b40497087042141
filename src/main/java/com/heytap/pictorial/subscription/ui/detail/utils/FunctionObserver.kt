/*
 * Wraps a Kotlin function as a LiveData Observer that passes each changed value to it, and exposes
 * the function through FunctionAdapter so that equality and hashing follow the wrapped function.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 桥接kt的函数与java中的观察者模式
 */
class FunctionObserver(private val function: (any: Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // 包装同一函数的观察者视为相等
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only instances of this class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
