/*
 * Supplies a coroutine exception handler that records an error line labelled deleteComment under
 * the owning controller's TAG when a coroutine carrying it fails uncaught.
 */
package com.heytap.unified.comment.android.mvc.controller

import app.log2.LogDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * 删除评论异常处理器
 *
 * @property controller AbstractUnifiedCommentController
 */
class DeleteCommentExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    val controller: AbstractUnifiedCommentController
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Only the message is logged, not the stack trace; a null message prints as null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) =
        LogDispatcher.logError(controller.TAG, "deleteComment exception: msg=${exception.message}")

}
