package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.state.UIState

/**
 * 通用构建函数：根据结果映射为 UIState（Success 或 Empty）。
 * 用于 loadRequest 内部将接口返回值转为页面状态。
 */
internal val SuccessOrEmptyMapperSecond: (Any?) -> UIState<Any?> = { data ->
    if (data == null) {
        // A null result maps to Empty, so a null response is never shown as Success.
        UIState.empty()
    } else {
        UIState.success(data)
    }
}
