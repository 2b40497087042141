/*
 * Relays NetWorkController connectivity changes to registered NetworkObserver callbacks and caches
 * whether the device is connected. startObserving attaches the controller listener and, when the
 * context is a LifecycleOwner, a lifecycle observer whose ON_DESTROY runs destroy. The observing
 * and listening flags keep repeated calls from registering twice. destroy clears observers and
 * detaches both registrations, while release detaches only the controller listener.
 */
package com.heytap.pictorial.video.observable

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.ConfigCenter
import listener.NetworkObserver
import listener.NetworkStateListener
import java.util.concurrent.CopyOnWriteArrayList

class VideoNetwork(private var context: Context, private var configCenter: ConfigCenter) : NetworkStateListener {

    /**
     * Cached flag: isConnected queries the controller only while this is false, so a true value
     * holds until a listener callback resets it.
     */
    private var connected = false
    private var hasRequestedState = false
    private var observing = false
    private var listening = false
    private val observers = CopyOnWriteArrayList<NetworkObserver>()
    /**
     * Only read and written by copyStateFrom.
     */
    private var state = 1

    fun registerLifecycle() {
        if (!observing) {
            observing = true
            if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycle.addObserver(lifecycleObserver)
            }
        }
    }

    fun registerNetworkListener() {
        if (!listening) {
            listening = true
            NetWorkController.getInstance().addStateListener(networkListener)
        }
    }

    fun destroy() {
        // The lifecycle observer can only be removed on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            observing = false
            if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycle.removeObserver(lifecycleObserver)
            }
        }
        observers.clear()
        NetWorkController.getInstance().removeStateListener(networkListener)
        listening = false
        hasRequestedState = false
    }

    /**
     * Unlike destroy, observers and the lifecycle registration are kept, so startObserving can
     * reattach the listener and deliver to the same observers.
     */
    override fun release() {
        NetWorkController.getInstance().removeStateListener(networkListener)
        listening = false
    }

    fun startObserving() {
        registerNetworkListener()
        registerLifecycle()
    }

    fun isConnected(): Boolean {
        if (!connected) {
            connected = NetWorkController.getInstance().isNetworkConnected()
        }
        return connected
    }

    fun addObserver2(networkObserver: NetworkObserver) {
        observers.add(networkObserver)
    }

    fun copyStateFrom(viewModelObserving: VideoNetwork) {
        this.state = viewModelObserving.state
    }

    companion object {
    }

    private val networkListener = object : NetWorkController.StateListener {
        // Re-queries the controller instead of using newState, so connected reflects the
        // controller's current answer.
        override fun onStateChanged(lastState: Int, newState: Int) {
            connected = NetWorkController.getInstance().isNetworkConnected()
            // The copy-on-write list lets observers be added while this loop is iterating.
            for (observer in observers) {
                observer.onNetworkChanged(connected, NetWorkController.getInstance().getNetworkType())
            }
        }

        override fun onDisconnected() {
            connected = false
            for (observer in observers) {
                observer.onNetworkLost()
            }
        }
    }

    private val lifecycleObserver = object : LifecycleObserver {
        // The owner's ON_DESTROY tears everything down through destroy.
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner?) {
            destroy()
        }
    }
}
