package statbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Receives the stat events registered for it on [EventBus]; bound to a lifecycle, it leaves the
 * bus when that lifecycle is destroyed.
 */
abstract class BaseStatHandler {

    open fun <T : BusEvent> onStatEvent(eventType: Class<T>, data: EventData) {
        handleEvent(eventType, data)
    }

    open fun <T : BusEvent?> handleEvent(eventType: Class<T>, data: EventData) {
    }

    fun bindLifecycle(owner: LifecycleOwner) {
        bindLifecycle(owner.lifecycle)
    }

    fun bindLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                EventBus.unregister(this)
            }
        })
    }

    fun bindFragment(fragment: LifecycleOwner) {
        bindLifecycle(fragment)
    }
}
