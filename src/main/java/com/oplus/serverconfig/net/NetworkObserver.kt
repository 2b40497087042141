/*
 * Tracks the device's connection type by listening for connectivity broadcasts while at least one
 * listener is registered, and passes each change to the listeners. addListener calls
 * updateReceiverRegistration, which registers the receiver. A broadcast that arrives within 2000
 * ms of registering only records the current type and sets networkInited, so the next notification
 * goes out even if the type is unchanged. networkType is guarded by typeLock and listener
 * registration by lock. When useNetworkObserver is true, no system receiver is registered, and
 * types reach listeners only through updateNetworkType.
 */
package com.oplus.serverconfig.net

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import util.ListenerList
import app.util2.Logger2
import app.util2.NetworkUtils
import kotlin.math.abs

class NetworkObserver private constructor(context: Context) {
    private val appContext = context.applicationContext
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
    private var registered = false
    /**
     * Set to the time of each registration, so the broadcast delivered right after registering can
     * be told apart from later ones.
     */
    private var lastChangeMillis: Long = 0

    /**
     * Holds -99 until the first reading and -1 when not connected; otherwise it holds the
     * ConnectivityManager type from the last reading.
     */
    private var networkType: Int = -99
    /**
     * Set by the initial reading and cleared by the next notifyListeners call, so that call
     * notifies even when last and current types match.
     */
    private var networkInited = false
    /**
     * When true, registerReceiver and unregisterReceiver only flip the registered flag and leave
     * the system receiver alone.
     */
    var useNetworkObserver = false

    interface NetworkChangeListener {
        fun onNetworkChanged(connected: Boolean, lastType: Int, currType: Int)
    }

    /**
     * Any value other than -1 counts as available, including the initial -99.
     */
    val isNetworkAvailable: Boolean
        get() = networkType != -1

    private val listeners = ListenerList<NetworkChangeListener>()
    private val lock = Any()
    private val typeLock = Any()

    fun updateReceiverRegistration() {
        synchronized(lock) {
            if (listeners.isEmpty()) {
                unregisterReceiver()
            } else {
                registerReceiver()
            }
        }
    }

    /**
     * Callers hold typeLock. For example, with last 1, current 1 and networkInited true, listeners
     * get (true, 1, 1) and the flag is cleared; with the flag false, nothing is sent.
     */
    private fun notifyListeners(lastNetworkType: Int, currNetworkType: Int) {
        val connected = -1 != currNetworkType
        Logger2.info(
            "NetworkObserver", "onReceive networkType: " + currNetworkType +
                    ", lastType: " + lastNetworkType + ", isNetworkInited: " + networkInited
        )
        // notify same status when app just launched first time
        if (lastNetworkType != currNetworkType || networkInited) {
            for (listener in listeners) {
                listener.onNetworkChanged(connected, lastNetworkType, currNetworkType)
            }
        }
        if (networkInited) {
            networkInited = false
        }
    }

    /**
     * Swaps in the new type under typeLock and notifies with the previous one, using the same
     * rules as a broadcast.
     */
    fun updateNetworkType(networkType: Int) {
        synchronized(typeLock) {
            val last = this@NetworkObserver.networkType
            this@NetworkObserver.networkType = networkType
            notifyListeners(last, this@NetworkObserver.networkType)
        }
    }

    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // abs also puts a clock that has moved back within the 2000 ms window.
            if (abs(System.currentTimeMillis() - lastChangeMillis) <= 2000) {
                // right after registering: only record the current type; the next change notifies even if unchanged
                CoroutineScope(Dispatchers.IO).launch {
                    // Shares typeLock with the later-broadcast path and updateNetworkType, so
                    // readings and notifications do not interleave.
                    synchronized(typeLock) {
                        val networkInfo = NetworkUtils.getNetworkInfo(connectivityManager)
                        networkType = if (networkInfo != null && networkInfo.isConnected) {
                            networkInfo.type
                        } else -1

                        networkInited = true
                        Logger2.info("NetworkObserver", "onReceive networkType: $networkType")
                    }
                }
                return
            }
            // Later broadcasts read the current type off the main thread and notify with the type
            // they replace.
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    synchronized(typeLock) {
                        val last = networkType
                        val info = NetworkUtils.getNetworkInfo(connectivityManager)
                        networkType = if (info != null && info.isConnected) {
                            info.type
                        } else -1
                        notifyListeners(last, networkType)
                    }
                } catch (e: Throwable) {
                    Logger2.error(
                        "NetworkObserver", "handleNetworkChanged " +
                                "catch exception: " + e.message
                    )
                }
            }
        }
    }

    /**
     * The listener set is non-empty after adding, so the follow-up call registers the receiver if
     * it is not already registered.
     */
    fun addListener(observer: NetworkChangeListener) {
        synchronized(lock) {
            listeners.addListener(observer)
        }
        updateReceiverRegistration()
    }

    /**
     * Repeat calls return early because of the registered flag. Android 13 and later require an
     * export flag for registerReceiver.
     */
    fun registerReceiver() {
        if (registered) {
            return
        }
        registered = true
        lastChangeMillis = System.currentTimeMillis()
        if (!useNetworkObserver) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                appContext.registerReceiver(
                    receiver, intentFilter, Context.RECEIVER_EXPORTED
                )
            } else {
                @Suppress("DEPRECATION")
                appContext.registerReceiver(receiver, intentFilter)
            }
        }
    }

    fun unregisterReceiver() {
        if (!registered) {
            return
        }
        registered = false
        if (!useNetworkObserver) {
            appContext.unregisterReceiver(receiver)
        }
    }

    companion object {
        @Volatile
        private var instance: NetworkObserver? = null

        /**
         * Double-checked locking on the volatile instance. Only the first call's context is used,
         * and the class keeps its applicationContext.
         */
        fun getInstance(context: Context): NetworkObserver {
            return instance ?: synchronized(this) {
                instance ?: NetworkObserver(context).also { instance = it }
            }
        }
    }
}
