/*
 * Adapts a Kotlin lambda into a LiveData Observer, forwarding every value.
 */
package com.heytap.unified.comment.inner.web_impl.def.activity

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
