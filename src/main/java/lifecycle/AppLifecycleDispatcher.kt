/*
 * Relays process-wide lifecycle events to listeners. Each instance registers itself with
 * ProcessLifecycleOwner when built, then calls every added listener, in the order added, on
 * create, start and stop.
 */
package lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

class AppLifecycleDispatcher private constructor() : LifecycleObserver {
    private val listeners: MutableList<LifecycleListener> = ArrayList()

    /**
     * Registration runs before any listener can be added, so events replayed at registration reach
     * nobody, and a later listener only gets events that come after it joins.
     */
    init {
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    fun addListener(listener: LifecycleListener) {
        listeners.add(listener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        for (listener in listeners) {
            listener.onCreate()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        for (listener in listeners) {
            listener.onStart()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        for (listener in listeners) {
            listener.onStop()
        }
    }

    interface LifecycleListener {
        fun onCreate()

        fun onStart()

        fun onStop()
    }

    companion object Factory {
        fun create(): AppLifecycleDispatcher {
            return AppLifecycleDispatcher()
        }
    }
}
