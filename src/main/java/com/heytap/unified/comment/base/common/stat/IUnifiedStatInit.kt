/*
 * Contract for wiring statistics observation to a page's lifecycle, base parameter, private bus
 * key and environment value.
 */
package com.heytap.unified.comment.base.common.stat

import android.content.Context

import androidx.lifecycle.LifecycleOwner

/**
 * 统计数据实现接口
 *
 */
interface IUnifiedStatInit<T> {
    fun initStatObserve(context: Context, lifecycleOwner: LifecycleOwner, baseParam: T, privateBusKey: String, env: Int)
}
