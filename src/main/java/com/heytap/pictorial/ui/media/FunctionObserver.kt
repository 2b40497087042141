/*
 * Adapts a one-argument function to a LiveData Observer that forwards each change to it. Equality
 * and hash code go by the wrapped function, so two wrappers of one function count as equal.
 */
package com.heytap.pictorial.ui.media

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) {
            return false
        }

        if (other !is FunctionAdapter) {
            return false
        }

        // Only another Observer that also exposes a function delegate can match, and then only
        // when the two delegates are equal.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
