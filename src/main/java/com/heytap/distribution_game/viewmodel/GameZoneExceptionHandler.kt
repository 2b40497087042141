package com.heytap.distribution_game.viewmodel

import app.log.AppLog
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Coroutine exception handler that reports unhandled exceptions to a failure block with code -999 and logs them.
 */
class GameZoneExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val failureBlock: ((String?) -> Unit)?,
    private val tag: String
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The failure block always receives the string "-999", never the exception itself, so
        // callers can only tell that an uncaught error happened.
        failureBlock?.invoke((-999).toString())
        // The failure block is logged together with the tag to show which operation failed.
        AppLog.logInfo("UnifiedGameZoneViewModel", "$failureBlock $tag error, $exception")
    }
}
