package com.heytap.pictorial.feature.slide.ui.viewholder.agent

/**
 * 视图级 Agent 的通用契约。
 */
interface ViewAgent {
    /** 释放资源。 */
    fun release()
}
