/*
 * Turns a lambda into a LiveData Observer that hands each change to it, and takes its identity
 * from that lambda: adapters built around the same function instance are equal and hash alike.
 */
package com.heytap.pictorial.core.vm

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LightTipObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter with the same delegate is equal, even if it
        // is of another class.
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
        return false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        function(t)
    }
}
