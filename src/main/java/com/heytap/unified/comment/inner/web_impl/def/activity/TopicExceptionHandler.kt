/*
 * Logs uncaught exceptions from getTopicDetail's coroutine under the controller's log tag, so they
 * do not propagate further.
 */
package com.heytap.unified.comment.inner.web_impl.def.activity

import app.log2.LogDispatcher
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class TopicExceptionHandler(key: CoroutineExceptionHandler.Key,
    private val caller: DefaultUnifiedWebCommentActivityController) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    /**
     * Only the exception message is logged; the stack trace and coroutine context are left out.
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        LogDispatcher.e(caller.logTag, "getTopicDetail exception: msg=${exception.message}")
    }
}
