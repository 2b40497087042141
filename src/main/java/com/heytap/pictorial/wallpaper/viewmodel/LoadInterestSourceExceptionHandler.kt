/*
 * Coroutine exception handler for loading interest sources; it only logs the exception message
 * under the view model's log tag.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.common.PictorialLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The key comes from the caller; the coroutine context finds this handler only if that key is
 * CoroutineExceptionHandler.Key.
 */
class LoadInterestSourceExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val self: RecommendSourceViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        PictorialLog.logInfo(self.readLogTag(), "[loadInterestSource] error: ${exception.message}")
    }
}
