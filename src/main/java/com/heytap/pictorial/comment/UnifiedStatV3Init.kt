/*
 * Implements the comment library's stat-initialization hook: each call builds a StatHandler from
 * the context, lifecycle owner and shared BaseParam LiveData, then registers it with EventRegistry
 * under the given private bus key.
 */
package com.heytap.pictorial.comment

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.stat.IUnifiedStatInit
import comment.stat.StatHandler
import event.registry.EventRegistry

/**
 * 初始化观察者，绑定commentPresenter
 */
class UnifiedStatV3Init :
    IUnifiedStatInit<MutableLiveData<BaseParam>> {

    override fun initStatObserve(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        baseParam: MutableLiveData<BaseParam>,
        privateBusKey: String,
        env: Int
    ) {
        val presenter = StatHandler(
            context,
            lifecycleOwner,
            baseParam
        )
        // The handler is registered under privateBusKey, keying its events to that bus.
        EventRegistry.registerAll(presenter, privateBusKey)

    }
}
