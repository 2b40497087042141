/*
 * Wraps a plain function as a LiveData Observer. Equality and hash come from the wrapped function,
 * so two wrappers around one function count as the same observer.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T?) -> Unit): Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Any Observer that also exposes a function delegate matches when the delegates are equal.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T?) {
        function.invoke(value)
    }

}
