/*
 * Supplies the default mapper for load-more failures: each Throwable becomes an error UIState
 * whose PageError has type UNKNOWN and keeps the original throwable.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState

/**
 * 加载更多错误状态构造器
 */
internal val LoadMoreError: (Throwable) -> UIState<Any?>
    get() {
        return { throwable: Throwable ->
            UIState.error<Any?>(
                PageError(
                    type = ErrorType.UNKNOWN,
                    throwable = throwable
                )
            )
        }
    }
