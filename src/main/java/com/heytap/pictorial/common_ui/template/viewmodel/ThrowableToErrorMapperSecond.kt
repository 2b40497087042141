package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState

/**
 * 将异常转为 Error 状态（ErrorType.UNKNOWN，保留原始异常）。
 */
internal val ThrowableToErrorMapperSecond: (Throwable) -> UIState<Any?> = { throwable ->
    UIState.error<Any?>(
        PageError(
            type = ErrorType.UNKNOWN,
            throwable = throwable
        )
    )
}
