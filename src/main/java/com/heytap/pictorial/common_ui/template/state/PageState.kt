package com.heytap.pictorial.common_ui.template.state

// 状态定义
enum class PageState {
    /**
     * INITIAL is separate from LOADING; UIState defaults to LOADING, not INITIAL.
     */
    INITIAL,    // 初始状态
    LOADING,    // 加载中
    SUCCESS,    // 加载成功
    EMPTY,      // 空状态
    ERROR       // 错误状态
}
