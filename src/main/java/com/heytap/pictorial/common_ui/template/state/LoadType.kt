package com.heytap.pictorial.common_ui.template.state

/**
 * Tells which kind of request produced a UIState; UIState keeps it nullable.
 */
enum class LoadType {
    INITIAL,     // 首次加载
    LOAD,        // 普通加载
    REFRESH,     // 下拉刷新
    LOAD_MORE,   // 加载更多
    RELOAD,      // 重新加载
    BACKGROUND   // 后台加载
}
