/*
 * Wraps a conversion outcome as one group, a list of groups, or a skip, so callers can read any
 * result as a list or as its first group.
 */
package com.heytap.pictorial.core.repo.v10

import com.heytap.pictorial.core.repo.ImageGroup

/**
 * 转换结果（支持单个或多个结果）
 */
sealed class ConvertResult {
    /**
     * 单个结果
     */
    data class Single(val data: ImageGroup?) : ConvertResult()

    /**
     * 数组结果
     */
    data class Array(val data: List<ImageGroup>) : ConvertResult()

    /**
     * 仅跳过
     */
    data class Skip(val reason: String? = null) : ConvertResult()

    /**
     * 合并转换为组列表
     */
    fun toGroups(): List<ImageGroup> {
        /**
         * A Single holding null gives an empty list, just as Skip does.
         */
        return when (this) {
            is Single -> listOfNotNull(data)
            is Array -> data
            is Skip -> emptyList()
        }
    }

    /**
     * 获取第一个组（如果有）
     */
    fun getFirstGroup(): ImageGroup? {
        // An empty Array gives null, the same as Skip.
        return when (this) {
            is Single -> data
            is Array -> data.firstOrNull()
            is Skip -> null
        }
    }
}
