/*
 * Coroutine context element registered under the CoroutineExceptionHandler key. Added to a scope
 * or launch, it receives that coroutine's uncaught exceptions and logs each one with the fixed tag
 * and message.
 */
package com.heytap.pictorial.slidepicture.slide.vm.nonimm

import com.heytap.pictorial.utils.CommonUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionLogHandler(
    val tag: String,
    val message: String
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        CommonUtils.logException(tag, message, exception)
    }
}
