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
 * 执行请求，并根据结果更新状态。
 * 协调完整的状态生命周期：
 * 1. 开始加载（如果 showLoading 为 true）
 * 2. 执行请求（timeout 大于 0 时带超时）
 * 3. 成功时用 onSuccess 映射结果并更新状态
 * 4. 超时时更新为 TIMEOUT 错误状态
 * 5. 其他异常时用 onError 映射，按其 delayTime 延迟后更新状态
 * @param showLoading 是否首先显示加载状态
 * @param key 状态存储的唯一标识符
 * @param timeout 超时时间，不大于 0 时不限时
 * @param request 要执行的异步函数
 * @param onSuccess 用于将成功结果转换为 UIState 的函数
 * @param loadType 超时错误状态所带的加载类型
 * @param onError 将异常转换为 UIState 的函数
 */
internal suspend inline fun BaseViewModel.loadWithTimeout(
    showLoading: Boolean,
    key: String,
    timeout: Long,
    noinline request: suspend () -> Any?,
    onSuccess: (Any?) -> UIState<Any?>,
    loadType: LoadType,
    onError: (Throwable) -> UIState<Any?>
) {
    val state = try {
        if (showLoading) {
            updateState(key, UIState.loading<Any?>(LoadType.LOAD))
        }
        val data = if (timeout > 0) {
            // If the limit is exceeded, TimeoutCancellationException is thrown and caught by the
            // first handler below, not the generic one.
            withTimeout(timeout) {
                request()
            }
        } else {
            request()
        }
        updateState(key, onSuccess(data))
        // Return early so the success state is not overwritten by the delayed-state path.
        return
    } catch (e: TimeoutCancellationException) {
        // Timeouts keep the caller's loadType, while the loading state above always uses LOAD.
        updateState(
            key, UIState.error<Any?>(
                error = PageError(
                    type = ErrorType.TIMEOUT,
                    throwable = e
                ),
                loadType = loadType
            )
        )
        return
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Only this branch yields a value, so the state is always the onError mapping.
        onError(e)
    }
    // A delayTime of zero or less updates the state immediately.
    if (state.delayTime > 0) {
        // 按错误状态指定的时间延迟后再更新
        delay(state.delayTime)
    }
    updateState(key, state)
}
