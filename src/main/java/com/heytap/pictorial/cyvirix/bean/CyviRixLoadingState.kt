package com.heytap.pictorial.cyvirix.bean

/**
 * Declaration order sets each entry's ordinal, so reordering changes any ordinal-based comparison.
 */
enum class CyviRixLoadingState {
    loading, // 加载状态（没有任何卡片显示）
    success, // 加载成功 （显示卡片）
    noContent, // 无内容 （空页面）
    noNetWork, // 无网络
    failed //加载失败
}
