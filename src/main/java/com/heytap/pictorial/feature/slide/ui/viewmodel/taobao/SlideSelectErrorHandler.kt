/*
 * Coroutine exception handler that only logs the exception message at verbose level. Uncaught
 * failures it receives go no further than that log, with no rethrow or recovery.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.taobao

import com.heytap.pictorial.common.PictorialLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SlideSelectErrorHandler(key: CoroutineExceptionHandler.Key) : CoroutineExceptionHandler,
    AbstractCoroutineContextElement(key) {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        PictorialLog.logVerbose(
            "TaoBaoPicSearchController",
            "slideSelectListener error:${exception.message}"
        )
    }
}
