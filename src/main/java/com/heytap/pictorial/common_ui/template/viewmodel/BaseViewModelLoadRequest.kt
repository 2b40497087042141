/*
 * Runs one suspendable request for a state key and publishes its states: a loading state if asked,
 * then the state built by onSuccess, or an error state. A timeout becomes a TIMEOUT PageError,
 * cancellation is passed on, and any other exception goes to onError, whose state may be published
 * after a delay.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.LoadType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * @see BaseViewModel.loadRequest
 */
internal suspend fun <T> BaseViewModel.performLoadRequest(
    showLoading: Boolean,
    key: String,
    isRefresh: Boolean,
    isLoadMore: Boolean,
    timeout: Long,
    request: suspend () -> T,
    onSuccess: (T) -> UIState<Any?>,
    onError: (Exception) -> UIState<Any?>
) {
    try {
        if (showLoading) {
            updateState(
                key, UIState.loading<Any?>(
                    when {
                        // Refresh wins when isRefresh and isLoadMore are both true.
                        isRefresh -> LoadType.REFRESH
                        isLoadMore -> LoadType.LOAD_MORE
                        else -> LoadType.LOAD
                    }
                )
            )
        }

        // A timeout of zero or less means the request runs with no time limit.
        val result = if (timeout > 0) {
            withTimeout(timeout) { request() }
        } else {
            request()
        }

        updateState(key, onSuccess(result))

    } catch (e: TimeoutCancellationException) {
        // This catch must come before the CancellationException one, because
        // TimeoutCancellationException is a subclass of it.
        updateState(
            key, UIState.error<Any?>(
                PageError(
                    type = ErrorType.TIMEOUT,
                    throwable = e
                )
            )
        )
    } catch (e: CancellationException) {
        // Rethrowing keeps a cancelled coroutine from publishing an error state.
        throw e
    } catch (e: Exception) {
        val errorState = onError(e)
        // A state with delayTime 500 is published 500 ms after the failure.
        if (errorState.delayTime > 0){
            delay(errorState.delayTime)
        }
        updateState(key,errorState)
    }
}
