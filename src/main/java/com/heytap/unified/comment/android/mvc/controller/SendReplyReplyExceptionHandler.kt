/*
 * Catches uncaught exceptions in coroutines carrying it and logs them, labelled sendReplyReply,
 * under the controller's TAG.
 */
package com.heytap.unified.comment.android.mvc.controller

import app.log2.LogDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SendReplyReplyExceptionHandler(
        key: CoroutineExceptionHandler.Key,
        val controller: AbstractUnifiedCommentController
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Nothing is rethrown or reported to the caller; a null exception message is printed as null.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) =
            LogDispatcher.logError(controller.TAG, "sendReplyReply exception: msg=${exception.message}")

}
