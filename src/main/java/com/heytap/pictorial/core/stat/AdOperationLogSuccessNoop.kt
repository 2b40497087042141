/*
 * An empty consumer: invoke ignores its nullable Boolean and has no effect.
 */
package com.heytap.pictorial.core.stat

internal object AdOperationLogSuccessNoop:(Boolean?)->Unit{
    override fun invoke(value: Boolean?) {

    }
}
