package com.heytap.pictorial.common_ui.utils

import androidx.compose.runtime.internal.StabilityInferred
import kotlin.jvm.JvmStatic

/**
 * 加载状态工具类
 */
@StabilityInferred(parameters = 0)
object LoadStateUtils {
    /**
     * 是否已加载了数据
     * @param loadState 加载状态，为 2 或 4 时视为已加载
     * @param data 数据集合
     */
    @JvmStatic
    fun hasLoadedData(loadState: Int, data: List<Any?>?): Boolean =
        (loadState == 2 || loadState == 4) && !data.isNullOrEmpty()
}
