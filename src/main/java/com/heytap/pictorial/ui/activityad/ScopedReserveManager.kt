package com.heytap.pictorial.ui.activityad

import kotlinx.coroutines.CoroutineScope

/**
 * 通用预约组件，调用者需要保证传入的 [CoroutineScope] 有效
 * @param viewModelScope 依赖生命周期的 [CoroutineScope]
 */
class ScopedReserveManager(
    private val viewModelScope: CoroutineScope
) : ActivityAdReserveManager() {
    override val coroutineScope: CoroutineScope get() = viewModelScope

    companion object
}
