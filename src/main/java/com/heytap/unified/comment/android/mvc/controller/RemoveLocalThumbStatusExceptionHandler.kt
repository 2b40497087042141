/*
 * Turns an uncaught failure of a coroutine labelled removeLocalThumbStatus into a single error log
 * line under the controller's TAG.
 */
package com.heytap.unified.comment.android.mvc.controller

import app.log2.LogDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * The only Key value accepted is the standard handler key, so the context treats this element as
 * its exception handler.
 */
class RemoveLocalThumbStatusExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val controller: AbstractUnifiedCommentController
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) =
        LogDispatcher.logError(controller.TAG, "removeLocalThumbStatus exception: msg=${exception.message}")
}
