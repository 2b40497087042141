/*
 * Logs uncaught coroutine exceptions with a fixed tag and message. Because it is keyed as a
 * CoroutineExceptionHandler, a handler added later to the same context replaces it.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.utils.CommonUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class FallbackExceptionLogHandler(
    val tag: String,
    val message: String
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CommonUtils.logException(tag, message, exception)
    }
}
