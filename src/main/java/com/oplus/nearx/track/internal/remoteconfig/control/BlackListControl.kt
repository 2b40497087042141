/*
 * Binds the remote config that RemoteConfigs.getConfig picks for an app ID and internal flag to a
 * control that hands EventBlackEntity lists to a caller's callback. subscribeControl builds a
 * chain from the inherited observable and keeps its handle, which onCleared later disposes.
 */
package com.oplus.nearx.track.internal.remoteconfig.control

import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.cloudconfig.observable.a_2
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigs
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventBlackEntity
import com.oplus.nearx.track.internal.utils.ContextProvider

internal class BlackListControl(appId: Long, isInternal: Boolean) :
    BaseControl<List<EventBlackEntity>>(RemoteConfigs.getConfig(appId, isInternal)) {

    private var subscription: a_2? = null

    override fun entityClass(): Class<*> {
        return EventBlackEntity::class.java
    }

    override fun onCleared() {
        super.onCleared()
        // Base cleanup runs first. An exception thrown by dispose is caught and dropped, which
        // leaves the field unchanged.
        runCatching {
            subscription?.dispose()
            subscription = null
        }
    }

    fun subscribeControl(onNext: ((List<EventBlackEntity>) -> Unit)) {
        // The handle is kept so onCleared can release it when the control is cleared.
        subscription = observable.F(schedulerFactory.create())
            .b(emptyList<EventBlackEntity>())
            .d(EventBlackEntity::class.java)
            .m(Scheduler.f.b())
            .k(onNext,
                {
                    ContextProvider.ctx.w("BlackListControl", "subscribe error: ${it.message}")
                })

    }

    companion object
}
