/*
 * Runs one load-more request for a ViewModel state key and publishes each outcome through
 * BaseViewModel.updateState: an optional loading state first, then success or error. The caller's
 * onSuccess and onError mappers shape success states and ordinary failures, while a timeout
 * produces a PageError of type TIMEOUT.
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
 * 加载更多任务，处理加载更多请求
 */
internal class LoadMoreTask(
    private val showLoading: Boolean,
    private val model: BaseViewModel,
    private val key: String,
    private val timeout: Long,
    private val request: suspend () -> Any?,
    private val onSuccess: ((Any?) -> UIState<Any?>),
    private val onError: ((Throwable) -> UIState<Any?>)
) {

    /**
     * 执行加载更多任务
     */
    suspend fun run() {
        try {
            // 如果需要显示loading状态
            if (showLoading) {
                model.updateState(key, UIState.loading<Any?>(LoadType.LOAD_MORE))
            }
            // 执行请求
            val result = if (timeout > 0) {
                // Once the limit passes, withTimeout throws TimeoutCancellationException, which
                // the first catch handles.
                withTimeout(timeout) {
                    LoadMoreResult(request)()
                }
            } else {
                // A timeout of zero or less means the request runs with no limit.
                request()
            }
            // 更新成功状态
            model.updateState(key, onSuccess.invoke(result))
        } catch (e: TimeoutCancellationException) {
            // This catch must stay ahead of the CancellationException catch, because a timeout is
            // a CancellationException subclass and would otherwise be rethrown.
            val error = PageError(
                type = ErrorType.TIMEOUT,
                throwable = e
            )
            model.updateState(key, UIState.error<Any?>(error))
        } catch (e: CancellationException) {
            // Real cancellation is rethrown, so no error state is written.
            throw e
        } catch (e: Exception) {
            // 处理异常并更新错误状态
            val errorState = onError.invoke(e)
            // 如果错误状态配置了延迟，则等待指定毫秒数
            if (errorState.delayTime > 0) {
                delay(errorState.delayTime)
            }
            model.updateState(key, errorState)
        }
    }

}
