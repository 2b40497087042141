/*
 * Describes what a page should show: a PageState plus optional data, the load type that led there,
 * an error and a delay time; the default constructor starts in LOADING, not INITIAL.
 */
package com.heytap.pictorial.common_ui.template.state

// UI 状态封装
data class UIState<T>(
    val state: PageState = PageState.LOADING,
    val data: T? = null,
    val loadType: LoadType? = null,
    val error: PageError? = null,
    val delayTime: Long = 0L  // 延迟时间
) {
    /**
     * Each factory fixes the state and leaves unrelated fields at their defaults, e.g.
     * success(items) gives error null and delayTime 0; the throwable overload always uses delay 0,
     * and its message is null when the throwable has none.
     */
    companion object {
        // 用于创建初始状态
        fun <T> initial() = UIState<T>(state = PageState.INITIAL)

        // 用于创建加载状态
        fun <T> loading(loadType: LoadType) = UIState<T>(
            state = PageState.LOADING,
            loadType = loadType
        )

        // 用于创建成功状态
        fun <T> success(data: T?, loadType: LoadType? = null) = UIState<T>(
            state = PageState.SUCCESS,
            data = data,
            loadType = loadType
        )

        // 用于创建空状态
        fun <T> empty(loadType: LoadType? = null) = UIState<T>(
            state = PageState.EMPTY,
            loadType = loadType
        )

        // 用于创建错误状态
        fun <T> error(error: PageError?, delayTime: Long = 0L, loadType: LoadType? = null) = UIState<T>(
            state = PageState.ERROR,
            error = error,
            delayTime = delayTime,
            loadType = loadType
        )

        /** Error state for a failed load: the throwable as an UNKNOWN page error. */
        fun <T> error(throwable: Throwable, loadType: LoadType? = null) = error<T>(
            PageError(type = ErrorType.UNKNOWN, message = throwable.message, throwable = throwable),
            loadType = loadType
        )
    }
}
