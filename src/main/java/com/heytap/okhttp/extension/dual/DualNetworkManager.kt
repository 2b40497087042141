package com.heytap.okhttp.extension.dual

import a4.h_2
import android.annotation.SuppressLint
import android.content.Context
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.heytap.annotation.RequiresApi
import com.heytap.common.bean.NetworkType
import java.lang.ref.WeakReference
import java.net.Socket
import okhttp3.a_2

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
class DualNetworkManager private constructor(
    val context: Context,
    private val networkObserverGroup: NetworkObserverGroup = NetworkObserverGroup(),
    private val networkMonitor: DualNetworkMonitor =
        DualNetworkMonitor(context, networkObserverGroup)
) {
    @Volatile
    private var wifiObserver: InnerNetworkObserver? = null

    @Volatile
    private var cellularObserver: InnerNetworkObserver? = null

    @Volatile
    private var subWifiObserver: InnerNetworkObserver? = null

    @Volatile
    internal var wifiNet: Network? = null

    @Volatile
    internal var cellularNet: Network? = null

    @Volatile
    internal var subWifiNet: Network? = null

    @Volatile
    private var wifiBindFail = false

    @Volatile
    private var cellularBindFail = false

    @Volatile
    private var subWifiBindFail = false

    @Volatile
    private var dualConfig: IDualConfig? = null

    @Volatile
    internal var logger: h_2? = null

    init {
        // Runs during construction, before any observer is registered, so the stored networks
        // start from the current system state and are updated later through the setters.
        initNetwork(context)
    }

    /**
     * Replace the network of the address with the one that can actually be used.
     * @param address the address whose network is checked.
     */
    private fun suggestNetwork(address: a_2?) {
        address?.let {
            // Only non-DEFAULT requests are rewritten; a request for DEFAULT is left alone.
            val expected = it.o
            if (expected != NetworkType.DEFAULT) {
                it.o = suggestNetwork(expected)
            }
        }
    }

    /**
     * Suggest the network to bind.
     * @param expectNetwork traffic network type.
     * @return the expected network if usable, otherwise the default network.
     */
    @Synchronized
    private fun suggestNetwork(expectNetwork: NetworkType): NetworkType {
        // 1.检查目标网络是否可用
        val network = getNetwork(expectNetwork)
        var bindNetwork =
            if (network != null) {
                expectNetwork
            } else {
                NetworkType.DEFAULT
            }

        // 2.如果网络可用则要检查绑网是否出现过错误
        if ((bindNetwork == NetworkType.CELLULAR && cellularBindFail) ||
            (bindNetwork == NetworkType.WIFI && wifiBindFail) ||
            (bindNetwork == NetworkType.SUB_WIFI && subWifiBindFail)
        ) {
            bindNetwork = NetworkType.DEFAULT
            //网络不可用降级到默认网络
            logger?.b(TAG, "request network $expectNetwork fall back to default")
        }
        return bindNetwork
    }


    /**
     * Get network valid or not.
     * @param networkType traffic network type.
     * @return A network which is expect.
     */
    @Synchronized
    private fun getNetwork(networkType: NetworkType): Network? {
        val network: Network? = when (networkType) {
            NetworkType.WIFI -> wifiNet
            NetworkType.CELLULAR -> cellularNet
            NetworkType.SUB_WIFI -> subWifiNet
            else -> null
        }
        if (isSatisfied(network, networkType)) {
            logger?.b(TAG, "candidate is available")
            return network
        }
        //候选者不可用，要主动触发 lost
        if (NetworkType.CELLULAR == networkType && cellularNet != null) {
            innerCallOnLost(cellularNet!!, NetworkType.CELLULAR)
        } else if (NetworkType.WIFI == networkType && wifiNet != null) {
            innerCallOnLost(wifiNet!!, NetworkType.WIFI)
        } else if (NetworkType.SUB_WIFI == networkType && subWifiNet != null) {
            innerCallOnLost(subWifiNet!!, NetworkType.SUB_WIFI)
        }
        return null
    }

    @SuppressLint("MissingPermission", "WrongConstant")
    private fun isSatisfied(network: Network?, networkType: NetworkType): Boolean {
        var result = false
        if (network == null) {
            return result
        }
        // Without a ConnectivityManager every network counts as unusable.
        val connectivityManager = DualNetworkMonitor.getConnectivityManager(context) ?: return result
        var hasWifi = false
        var hasCellular = false
        var isNotRoaming = true
        var hasInternet = false
        var hasSubWifi = false

        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)
        if (networkCapabilities != null) {
            // capability 30 marks the sub wifi network
            if (networkCapabilities.hasCapability(30)) {
                hasSubWifi = true
                hasWifi = false
                logger?.b(TAG, "subwifi is isSatisfied: $hasSubWifi")
            } else {
                hasWifi = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                logger?.b(TAG, "wifi is isSatisfied: $hasWifi")
            }
            hasCellular = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
            hasInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            isNotRoaming = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING)
        }
        // cellular is only usable when not roaming
        if (hasInternet && (isNotRoaming || networkType != NetworkType.CELLULAR)) {
            result = when (networkType) {
                NetworkType.WIFI -> hasWifi
                NetworkType.CELLULAR -> hasCellular
                NetworkType.SUB_WIFI -> hasSubWifi
                else -> {
                    false
                }
            }
        }
        return result
    }

    @SuppressLint("MissingPermission")
    private fun initNetwork(context: Context) {
        val cm = DualNetworkMonitor.getConnectivityManager(context)
        val networks = cm?.allNetworks ?: return
        // Each network is tested in the order wifi, cellular, sub wifi and fills at most one slot;
        // if several match one type, the last one in allNetworks wins.
        for (network in networks) {
            if (isSatisfied(network, NetworkType.WIFI)) {
                wifiNet = network
            } else if (isSatisfied(network, NetworkType.CELLULAR)) {
                cellularNet = network
            } else if (isSatisfied(network, NetworkType.SUB_WIFI)) {
                subWifiNet = network
            }
        }
    }

    private fun innerCallOnLost(network: Network, type: NetworkType) {
        networkObserverGroup.onLost(network, type)
    }

    /**
     * request network which have type.
     * @param type The traffic should bind network
     */
    @Synchronized
    fun requestNetwork(type: NetworkType) {
        when (type) {
            NetworkType.WIFI -> requestWifiNetwork()
            NetworkType.CELLULAR -> requestCellularNetwork()
            NetworkType.SUB_WIFI -> requestSubWifiNetwork()
            else -> {
            }
        }
    }

    /**
     * unregister network which have type.
     * @param type The traffic should bind network
     */
    @Synchronized
    fun unregisterNetwork(type: NetworkType) {
        when (type) {
            NetworkType.WIFI -> unregisterWifiNetwork()
            NetworkType.CELLULAR -> unregisterCellularNetwork()
            NetworkType.SUB_WIFI -> unregisterSubWifiNetwork()
            else -> {
            }
        }
    }

    @Synchronized
    private fun requestWifiNetwork() {
        // The observer is created only once per type, so repeated requests do not add duplicate
        // main observers, but the monitor registration is repeated each time.
        if (wifiObserver == null) {
            wifiObserver = InnerNetworkObserver(WeakReference(this), NetworkType.WIFI)
            networkObserverGroup.addMainObserver(wifiObserver!!)
        }
        // Registration runs even when the observer already exists; resetCellularObserver relies on
        // this to register cellular again.
        networkMonitor.registerNetwork(NetworkType.WIFI)
    }

    @Synchronized
    private fun requestCellularNetwork() {
        if (cellularObserver == null) {
            cellularObserver = InnerNetworkObserver(WeakReference(this), NetworkType.CELLULAR)
            networkObserverGroup.addMainObserver(cellularObserver!!)
        }
        networkMonitor.registerNetwork(NetworkType.CELLULAR)
    }

    @Synchronized
    private fun requestSubWifiNetwork() {
        if (subWifiObserver == null) {
            subWifiObserver = InnerNetworkObserver(WeakReference(this), NetworkType.SUB_WIFI)
            networkObserverGroup.addMainObserver(subWifiObserver!!)
        }
        networkMonitor.registerNetwork(NetworkType.SUB_WIFI)
    }

    @Synchronized
    private fun unregisterWifiNetwork() {
        // Unregister drops the stored network and clears the failure flag, so a later request
        // starts without a remembered bind failure.
        networkMonitor.unregisterNetwork(NetworkType.WIFI)
        if (wifiObserver != null) {
            networkObserverGroup.removeMainObserver(wifiObserver!!)
        }
        wifiObserver = null
        wifiNet = null
        wifiBindFail = false
    }

    @Synchronized
    private fun unregisterCellularNetwork() {
        networkMonitor.unregisterNetwork(NetworkType.CELLULAR)
        if (cellularObserver != null) {
            networkObserverGroup.removeMainObserver(cellularObserver!!)
        }
        cellularObserver = null
        cellularNet = null
        cellularBindFail = false
    }

    @Synchronized
    private fun unregisterSubWifiNetwork() {
        networkMonitor.unregisterNetwork(NetworkType.SUB_WIFI)
        if (subWifiObserver != null) {
            networkObserverGroup.removeMainObserver(subWifiObserver!!)
        }
        subWifiObserver = null
        subWifiNet = null
        subWifiBindFail = false
    }


    /**
     * register network register network observer.
     * @param observer Used to observe network change.
     */
    fun registerObserver(observer: INetworkObserver?) {
        logger?.b(TAG, "registerObserver: ${observer?.type}")
        // A null observer is logged but not added.
        observer?.run {
            networkObserverGroup.addObserver(this)
        }
    }

    /**
     * unregister observer when not use.
     * @param observer the observer for unregister
     */
    fun unregisterObserver(observer: INetworkObserver?) {
        logger?.b(TAG, "unregisterObserver: ${observer?.type}")
        observer?.run {
            networkObserverGroup.removeObserver(this)
        }
    }

    /**
     * unregister all of observers when not use.
     */
    fun unregisterObservers() {
        networkObserverGroup.removeAll()
    }

    /**
     * wifi traffic network status.
     * @param shouldDoubleCheck is need check wifi network is available or not.
     * @return true for valid, otherwise false
     */
    @JvmOverloads
    fun isWifiAvailable(shouldDoubleCheck: Boolean = false): Boolean {
        // With the default false this only tells whether a wifi network is stored, not whether it
        // currently has internet.
        val wifiNetwork = getWifiNetwork(shouldDoubleCheck)
        return wifiNetwork != null
    }

    /**
     * Get wifi traffic Network.
     * @param shouldCheckAvailable if need check wifi network is available or not.
     * @return The wifi traffic Network.
     */
    internal fun getWifiNetwork(shouldCheckAvailable: Boolean): Network? {
        // Without the check the stored value is returned as is, with no capability query and no
        // onLost; with it, a failed check may notify observers.
        return if (shouldCheckAvailable) {
            getNetwork(NetworkType.WIFI)
        } else {
            wifiNet
        }
    }


    /**
     * cellular traffic network status.
     * @param shouldDoubleCheck is need check cellular network is available or not.
     * @return true for valid, otherwise false
     */
    @JvmOverloads
    fun isCellularAvailable(shouldDoubleCheck: Boolean = false): Boolean {
        val cellularNetwork = getCellularNetwork(shouldDoubleCheck)
        return cellularNetwork != null
    }

    /**
     * subwifi traffic network status.
     * @param shouldDoubleCheck is need check sub wifi network is available or not.
     * @return true for valid, otherwise false
     */
    @JvmOverloads
    fun isSubWifiAvailable(shouldDoubleCheck: Boolean = false): Boolean {
        val subWifiNetwork = getSubWifiNetwork(shouldDoubleCheck)
        return subWifiNetwork != null
    }

    /**
     * Get cellular traffic Network.
     * @param shouldCheckAvailable if need check cellular network is available or not.
     * @return The cellular traffic Network.
     */
    internal fun getCellularNetwork(shouldCheckAvailable: Boolean): Network? {
        return if (shouldCheckAvailable) {
            getNetwork(NetworkType.CELLULAR)
        } else {
            cellularNet
        }
    }

    /**
     * Get sub wifi traffic Network.
     * @param shouldCheckAvailable if need check sub wifi network is available or not.
     * @return The sub wifi traffic Network.
     */
    internal fun getSubWifiNetwork(shouldCheckAvailable: Boolean): Network? {
        return if (shouldCheckAvailable) {
            getNetwork(NetworkType.SUB_WIFI)
        } else {
            subWifiNet
        }
    }

    @Synchronized
    internal fun resetCellularObserver() {
        logger?.b(TAG, "resetCellularObserver")
        // Re-registers only when cellular was requested before and not since unregistered.
        if (cellularObserver != null) {
            requestCellularNetwork()
        }
    }

    /**
     * Bind default to traffic.
     * 将 socket 绑定到某个网络,优先使用 @param[networkType] 指定的网络,如果没有,会降级成默认网络,
     * 最终绑定到哪个网络,由 bindSocket 的返回值决定,返回 @enum[NetworkType.DEFAULT] 代表绑到默认网络
     *
     * @param rawSocket proxy socket.
     * @param networkType traffic network type.
     */
    fun bindSocket(rawSocket: Socket?, networkType: NetworkType): NetworkType {
        // DEFAULT is both the start value and the fallback; only a bind that returns normally
        // changes it to the requested type.
        var bindNetwork = NetworkType.DEFAULT
        try {
            logger?.b(TAG, "expected bind network: $networkType")
            // getNetwork rechecks capabilities on every bind, so a stale stored network yields
            // DEFAULT here rather than a failed bind.
            getNetwork(networkType)?.let {
                it.bindSocket(rawSocket)
                //绑网成功，置空绑网失败的标志位
                synchronized(this) {
                    if (NetworkType.CELLULAR == networkType) {
                        cellularBindFail = false
                    } else if (NetworkType.WIFI == networkType) {
                        wifiBindFail = false
                    } else if (NetworkType.SUB_WIFI == networkType) {
                        subWifiBindFail = false
                    }
                }
                logger?.b(TAG, "target network bind: $networkType")
                bindNetwork = networkType
            } ?: logger?.b(TAG, "target network is null: $bindNetwork")
        } catch (t: Throwable) {
            logger?.n(TAG, "bind socket error: $t")
            //绑网失败，更新绑网失败的标志位
            synchronized(this) {
                if (NetworkType.CELLULAR == networkType) {
                    cellularBindFail = true
                } else if (NetworkType.WIFI == networkType) {
                    wifiBindFail = true
                } else if (NetworkType.SUB_WIFI == networkType) {
                    subWifiBindFail = true
                }
            }
        }

        return bindNetwork
    }

    /**
     * attach dual networkmanager logger from using Dual APIs.
     * @param logger the input logger from using Dual APIs.
     */
    fun setLogger(logger: h_2) {
        this.logger = logger
    }

    /**
     * Set the dual network config.
     */
    fun setDualConfig(dualConfig: IDualConfig) {
        this.dualConfig = dualConfig
    }

    @Synchronized
    internal fun setWifiNetwork(network: Network?) {
        wifiNet = network
        // A null network keeps the failure flag; only a new non-null network clears it.
        if (network != null) {
            wifiBindFail = false
        }
    }

    @Synchronized
    internal fun setCellularNetwork(network: Network?) {
        cellularNet = network
        if (network != null) {
            cellularBindFail = false
        }
    }

    @Synchronized
    internal fun setSubWifiNetwork(network: Network?) {
        subWifiNet = network
        if (network != null) {
            subWifiBindFail = false
        }
    }

    companion object {
        const val TAG = "DualNetworkManager"

        @Volatile
        private var sInstance: DualNetworkManager? = null

        @JvmStatic
        fun getInstance(context: Context): DualNetworkManager {
            // Double-checked locking on the class object; the volatile field makes the built
            // instance visible to other threads.
            if (sInstance == null) {
                synchronized(DualNetworkManager::class.java) {
                    if (sInstance == null) {
                        // The application context is kept so the singleton never holds an
                        // Activity.
                        sInstance = DualNetworkManager(context.applicationContext)
                    }
                }
            }
            return sInstance!!
        }

        /**
         * @return exist DualNetworkManager instance if already created.
         */
        @JvmStatic
        fun tryGetInstance(): DualNetworkManager? {
            // Never creates the instance; returns null until getInstance has been called.
            return sInstance
        }
    }
}
