/*
 * Tracks network connectivity for a player and forwards each change to the NetworkListener objects
 * added through addObserver2. start registers with NetWorkController and, when the context is a
 * LifecycleOwner, with its lifecycle. Flags guard both registrations, so repeated calls do not
 * register twice. On the owner's ON_DESTROY, release clears the listeners and unregisters
 * everything. onRetry drops only the network registration, so start must run again before updates
 * resume.
 */
package com.heytap.pictorial.video.observable

import android.content.Context
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.video.PlayConfigHolder
import java.util.concurrent.CopyOnWriteArrayList
import player.listener.NetworkListener
import player.listener.PlayerListener

/**
 * Observes network state changes and lifecycle events.
 *
 *  - Holds a reference to the network-change listener and forwards changes
 *    to the registered [NetworkListener]s.
 *  - Registers a [LifecycleObserver] -- on ON_DESTROY the instance is released.
 *
 */
class NetworkObserver2(
    private var context: Context,
    private var configCenter: PlayConfigHolder
) : PlayerListener {

    companion object

    var currentState: Int = 1

    /**
     * Copy-on-write, so listeners can be added while a network callback is iterating over the
     * list.
     */
    private val observers: MutableList<NetworkListener> = CopyOnWriteArrayList()

    var networkConnected = false
    var sessionReady = false
    private var lifecycleBound = false


    private var networkListening = false

    fun release() {
        // The lifecycle observer is removed only on the main thread. From any other thread,
        // lifecycleBound stays true, so a later start will not add the observer again.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            lifecycleBound = false
            if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycle.removeObserver(lifecycleObserver)
            }
        }
        // Listeners must be added again through addObserver2 after a restart.
        observers.clear()
        NetWorkController.getInstanceUsing()
            .unRegisterOnNetWorkChange(networkListener)
        networkListening = false
        sessionReady = false
    }

    override fun onRetry() {
        NetWorkController.getInstanceUsing()
            .unRegisterOnNetWorkChange(networkListener)
        networkListening = false
    }

    fun start() {
        registerNetworkListener()
        registerLifecycleObserver()
    }

    private fun registerNetworkListener() {
        if (!networkListening) {
            networkListening = true
            NetWorkController.getInstanceUsing()
                .registerOnNetWorkChange(networkListener)
        }
    }

    private fun registerLifecycleObserver() {
        if (!lifecycleBound) {
            lifecycleBound = true
            if (context is LifecycleOwner) {
                (context as LifecycleOwner).lifecycle.addObserver(lifecycleObserver)
            }
        }
    }

    // -- Lifecycle ---------------------------------------------------

    private val lifecycleObserver = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy(owner: LifecycleOwner?) {
            release()
        }
    }

    // -- Network change listener -------------------------------------

    private val networkListener = object : NetWorkController.OnNetWorkChangeListener {

        override fun onNetStateUpdated(lastState: Int, curState: Int) {
            // The state is read again from the controller rather than taken from curState. Each
            // listener also receives whether the network is wifi.
            networkConnected = NetWorkController.getInstanceUsing().isNetworkConnected
            for (listener in observers) {
                listener.onNetworkChanged(
                    networkConnected,
                    NetWorkController.getInstanceUsing().isWifiNetwork
                )
            }
        }

        override fun onNoNetwork() {
            networkConnected = false
            for (listener in observers) {
                listener.onNetworkLost()
            }
        }
    }

    fun addObserver2(observer: NetworkListener) {
        observers.add(observer)
    }

    // -- Network connectivity -----------------------------------------

    val isNetworkConnected: Boolean
        get() {
            // A cached true is returned unchanged; only false is refreshed from the controller. A
            // lost connection therefore shows here only after a network callback sets the flag.
            if (!networkConnected) {
                networkConnected = NetWorkController.getInstanceUsing().isNetworkConnected
            }
            return networkConnected
        }

    fun copyStateFrom(old: NetworkObserver2) {
        // Only currentState is copied; the connection flags and listeners stay with this instance.
        currentState = old.currentState
    }

}
