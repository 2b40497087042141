/*
 * Installs a coroutine exception handler that logs the message of any uncaught exception under a
 * fixed tag instead of rethrowing it.
 */
package com.heytap.unified.comment.inner.web_impl.def

import app.log2.LogDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private const val TAG = "UnifiedWebCommentViewModel"

/**
 * The key is passed in by the caller, and the companion key of CoroutineExceptionHandler is the
 * one the coroutine machinery looks up.
 */
internal class CommentExceptionHandler(key: CoroutineExceptionHandler.Key): AbstractCoroutineContextElement(key),CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogDispatcher.e(TAG, "CoroutineExceptionHandler exception: ${exception.message}")
    }
}
