package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState

/**
 * 单一加载扩展的默认异常映射函数：将 Throwable 转为通用 Error 状态。
 */
val ThrowableToErrorMapper: (Throwable) -> UIState<Any?> = { throwable ->
    UIState.error<Any?>(
        PageError(
            type = ErrorType.UNKNOWN,
            throwable = throwable
        )
    )
}
