/*
 * A LiveData observer that passes a SingleUseHolder's content to the callback only when take()
 * returns a non-null value.
 */
package com.heytap.pictorial.utils

import androidx.lifecycle.Observer

// 定义事件观察者类
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) :
    Observer<SingleUseHolder<out T>> {
    override fun onChanged(event: SingleUseHolder<out T>) {
        event.take()?.let { content ->
            onEventUnhandledContent(content)
        }
    }
}
