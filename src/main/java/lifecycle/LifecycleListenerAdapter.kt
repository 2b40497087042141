/*
 * Lets subclasses implement only onAppForeground, which runs on every ON_START; create and stop
 * events are ignored.
 */
package lifecycle

import lifecycle.AppLifecycleDispatcher.LifecycleListener

abstract class LifecycleListenerAdapter : LifecycleListener {
    abstract fun onAppForeground()

    override fun onCreate() {
    }

    override fun onStart() {
        onAppForeground()
    }

    override fun onStop() {
    }
}
