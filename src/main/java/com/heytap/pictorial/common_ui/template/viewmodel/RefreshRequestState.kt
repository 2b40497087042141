/*
 * Runs one pull-to-refresh request and writes each resulting UIState through updateState under the
 * given key. It can first show a REFRESH loading state, then writes either the success state from
 * onSuccess, a TIMEOUT error when the timeout runs out, or the state onError returns for other
 * exceptions. Other cancellations are rethrown so the coroutine still stops.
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
 * 页面下拉刷新时的请求
 *
 * @param showLoading 是否显示 loading
 * @param key 要更新状态的 key
 * @param timeout 超时时间，小于等于 0 时不超时
 */
suspend fun BaseViewModel.refreshRequest(
    showLoading: Boolean = true,
    key: String,
    timeout: Long = -1,
    request: suspend () -> Any?,
    onSuccess: (response: Any?) -> UIState<Any?> = RefreshRequestSuccess,
    onError: (exception: Throwable) -> UIState<Any?> = RefreshRequestError
) {
    try {
        if (showLoading) {
            updateState(key = key, state = UIState.loading<Any?>(loadType = LoadType.REFRESH))
        }
        // Only a positive timeout wraps the call: for example, 3000 fails after three seconds,
        // while the default -1 waits with no limit.
        val response = if (timeout > 0) {
            withTimeout(timeMillis = timeout) { request() }
        } else {
            request()
        }
        val uiState = onSuccess(response)
        updateState(key = key, state = uiState)
    } catch (timeoutException: TimeoutCancellationException) {
        // TimeoutCancellationException is itself a CancellationException, so this catch must stay
        // before the rethrow branch.
        updateState(
            key = key,
            state = UIState.error<Any?>(
                error = PageError(
                    type = ErrorType.TIMEOUT,
                    throwable = timeoutException
                ),
            ),
        )
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (exception: Exception) {
        val uiState = onError(exception)
        val delayTime = uiState.delayTime
        // A positive delayTime from onError holds back the error state before it is shown.
        if (delayTime > 0) {
            delay(delayTime)
        }
        updateState(key = key, state = uiState)
    }
}
