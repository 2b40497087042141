/*
 * Coroutine exception handler that logs any uncaught exception under the LoginSDK.Login tag and
 * does nothing more. It registers under whichever context key the caller supplies to the
 * constructor.
 */
package com.heytap.login

import com.heytap.browser.common.log.Log
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoginExceptionHandler1(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Log.e("LoginSDK.Login", "coroutineExceptionHandler exception : $exception")
    }
}
