/*
 * Equality and hash code follow the wrapped function, so two wrappers around the same function
 * compare equal and hash alike.
 */
package com.heytap.pictorial.user.ui.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 将函数包装为 LiveData 的 Observer。 */
class ObserverFunctionWrapper<T>(
    private val function: (T) -> Unit
) : FunctionAdapter, Observer<T> {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match, not only this class.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: T) {
        function.invoke(t)
    }
}
