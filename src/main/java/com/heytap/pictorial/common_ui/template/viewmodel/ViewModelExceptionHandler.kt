/*
 * Coroutine exception handler that passes every exception it receives to the given BaseViewModel's
 * handleError.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import kotlinx.coroutines.CoroutineExceptionHandler

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * The caller supplies CoroutineExceptionHandler.Key, so the context can look up this element as
 * its exception handler.
 */
class ViewModelExceptionHandler(key: CoroutineExceptionHandler.Key, private val model: BaseViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.handleError(throwable = exception)
    }
}
