/*
 * Coroutine exception handler that logs every exception it receives with the fixed tag and
 * message. Its key is typed as CoroutineExceptionHandler.Key, so the element occupies the slot
 * coroutines look up for exception handling.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.utils.CommonUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoggingErrorHandler(
    key: CoroutineExceptionHandler.Key,
    private val tag: String,
    private val message: String
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CommonUtils.logException(tag, message, exception)
    }
}
