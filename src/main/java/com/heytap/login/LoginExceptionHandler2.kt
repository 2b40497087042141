/*
 * Coroutine exception handler that writes any uncaught exception to the error log under the
 * LoginSDK.Login tag and takes no other action, registered under the caller-supplied context key.
 */
package com.heytap.login

import com.heytap.browser.common.log.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoginExceptionHandler2(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("LoginSDK.Login", "coroutineExceptionHandler exception : $exception")
    }
}
