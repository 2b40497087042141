/*
 * Adapts a lambda into a LiveData Observer, so each change calls the lambda with the new value.
 */
package com.nearme.pictorialview.fragments

import androidx.lifecycle.Observer

/**
 * 将lambda转换为LiveData的Observer
 */
internal class LiveDataObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?> {

    override fun onChanged(obj: Any?) {
        function(obj)
    }
}
