package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.state.UIState

/**
 * 单一加载扩展的默认映射函数：null -> empty，其余 -> success。
 */
val SuccessOrEmptyMapper: (Any?) -> UIState<Any?> = { data ->
    if (data == null) UIState.empty() else UIState.success(data)
}
