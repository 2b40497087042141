/*
 * Coroutine exception handler that sends any exception it receives, with a fixed tag and message,
 * to CommonUtils.logException.
 */
package com.heytap.pictorial.slidepicture.slide.vm

import com.heytap.pictorial.utils.CommonUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The caller supplies the key, which goes to the context element base, so the element is stored in
 * a context under that key.
 */
class LoggingExceptionHandlerCopy(
    key: CoroutineExceptionHandler.Key,
    private val tag: String,
    private val message: String
) :
    CoroutineExceptionHandler, AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CommonUtils.logException(tag, message, exception)
    }
}
