/*
 * Declares the page state contract: a readable current state plus one callback per phase, namely
 * initial, loading by load type, success with any data, empty with an optional reason, and error.
 */
package com.heytap.pictorial.common_ui.template.api

import com.heytap.pictorial.common_ui.template.state.LoadType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.PageState

/**
 * 页面状态管理接口契约
 */
interface IPageStateManager {
    /**
     * Exposed as a val, so callers can read but not set it through this interface.
     */
    val currentState: PageState

    /** 进入初始状态 */
    fun onInitialState()
    /** 资源加载中 */
    fun onLoadingState(loadType: LoadType)
    /** 处理业务成功 */
    fun <T> onSuccessState(data: T)
    /** 空态提示 */
    fun onEmptyState(reason: String? = null)
    /** 错误处理 */
    fun onErrorState(error: PageError)
}
