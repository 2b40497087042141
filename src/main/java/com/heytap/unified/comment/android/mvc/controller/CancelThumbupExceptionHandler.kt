/*
 * Gives a coroutine context an uncaught-exception handler that only writes an error log line
 * labelled cancelThumbupComment, tagged with the controller's TAG.
 */
package com.heytap.unified.comment.android.mvc.controller

import app.log2.LogDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CancelThumbupExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val controller: AbstractUnifiedCommentController
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * A null exception message is interpolated as the text null, and nothing is rethrown.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) =
        LogDispatcher.logError(controller.TAG, "cancelThumbupComment exception: msg=${exception.message}")

}
