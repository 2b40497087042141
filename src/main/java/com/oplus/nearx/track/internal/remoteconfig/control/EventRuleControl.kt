/*
 * Works like the blacklist control, but reads the config from RemoteConfigs.getEventRuleConfig and
 * delivers EventRuleEntity lists to the caller's callback. The handle stored by subscribeControl
 * is what onCleared disposes, so a subscription made here lives until the control is cleared.
 */
package com.oplus.nearx.track.internal.remoteconfig.control

import com.heytap.nearx.cloudconfig.observable.Scheduler
import com.heytap.nearx.cloudconfig.observable.a_2
import com.oplus.nearx.track.internal.remoteconfig.RemoteConfigs
import com.oplus.nearx.track.internal.remoteconfig.cloudconfig.entity.EventRuleEntity
import com.oplus.nearx.track.internal.utils.ContextProvider

internal class EventRuleControl(appId: Long, isInternal: Boolean) :
    BaseControl<List<EventRuleEntity>>(RemoteConfigs.getEventRuleConfig(appId, isInternal)) {

    private var subscription: a_2? = null

    override fun entityClass(): Class<*> {
        return EventRuleEntity::class.java
    }

    override fun onCleared() {
        super.onCleared()
        // Disposal is wrapped in runCatching, so a failing dispose cannot stop clearing. In that
        // case subscription keeps its old value.
        runCatching {
            subscription?.dispose()
            subscription = null
        }
    }

    fun subscribeControl(onNext: (List<EventRuleEntity>) -> Unit) {
        subscription = observable.F(schedulerFactory.create())
            .b(emptyList<EventRuleEntity>())
            .d(EventRuleEntity::class.java)
            .m(Scheduler.f.b())
            .k(onNext,
                {
                    // A stream failure is only logged as a warning with its message. This handler
                    // rethrows nothing.
                    ContextProvider.ctx.w("EventRuleControl", "subscribe error: ${it.message}")
                })

    }

    companion object
}
