package com.heytap.unified.comment.base.common.stat

/**
 * 停留时长记录接口
 *
 */
interface IDurationRecord {
    /**
     * 获取停留时长
     */
    fun getDuration(): Long

    /**
     * 父容器焦点发生变化
     */
    fun onFocus(isFocused: Boolean)
}
