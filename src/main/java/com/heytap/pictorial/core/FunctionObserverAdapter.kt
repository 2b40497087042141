/*
 * Wraps a one-argument function as a LiveData observer and passes each changed value to that
 * function.
 */
package com.heytap.pictorial.core

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 封装observe
 */
internal class FunctionObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equality follows the wrapped function, so two adapters around the same function match;
     * hashCode uses that function to stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
