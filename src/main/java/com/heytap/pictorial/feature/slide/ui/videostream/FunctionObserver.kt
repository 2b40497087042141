/*
 * Observer that passes every delivered value straight to the wrapped function.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import androidx.lifecycle.Observer

/**
 * Observer that forwards each value to the given function.
 */
class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(data: Any?) {
        function.invoke(data)
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * instance are equal and match each other in equality-based lookups.
     */
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver && function == other.function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
