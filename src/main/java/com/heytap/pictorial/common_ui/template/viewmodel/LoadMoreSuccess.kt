/*
 * Maps a load-more result into a success UIState that carries the value unchanged.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import com.heytap.pictorial.common_ui.template.state.UIState

/**
 * 加载更多成功状态构造器
 */
internal val LoadMoreSuccess: (Any?) -> UIState<Any?>
    get() {
        return { UIState.success<Any?>(it) }
    }
