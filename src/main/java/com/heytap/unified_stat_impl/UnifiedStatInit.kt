/*
 * Wires up statistics observation for a screen: it builds a StatHandler from the context, the
 * lifecycle owner and the shared BaseParam live data, then registers that handler with
 * EventRegistry under the given private bus key.
 */
package com.heytap.unified_stat_impl

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.stat.IUnifiedStatInit
import comment.stat.StatHandler
import event.registry.EventRegistry

class UnifiedStatInit : IUnifiedStatInit<MutableLiveData<BaseParam>> {
    override fun initStatObserve(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        baseParam: MutableLiveData<BaseParam>,
        privateBusKey: String,
        env: Int
    ) {
        val statHandler = StatHandler(context, lifecycleOwner, baseParam)
        EventRegistry.register(statHandler, privateBusKey)
    }
}
