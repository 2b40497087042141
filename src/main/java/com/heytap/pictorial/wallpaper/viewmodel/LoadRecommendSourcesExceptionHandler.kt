/*
 * Coroutine exception handler for loading recommend sources; it only logs the exception message
 * under the view model's log tag.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common.PictorialLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class LoadRecommendSourcesExceptionHandler :
    AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    /**
     * This must be assigned before any exception reaches handleException, because reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var self: RecommendSourceViewModel

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        PictorialLog.logInfo(self.readLogTag(), "[getRecommendSources] error: ${exception.message}")
    }
}
