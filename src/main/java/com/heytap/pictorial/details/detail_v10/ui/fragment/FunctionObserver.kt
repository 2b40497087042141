/*
 * Adapts a plain lambda into a LiveData Observer, passing on every value, null included.
 */
package com.heytap.pictorial.details.detail_v10.ui.fragment

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val update: (T?) -> Unit) : Observer<T?> {
    override fun onChanged(t: T?) {
        update.invoke(t)
    }
}
