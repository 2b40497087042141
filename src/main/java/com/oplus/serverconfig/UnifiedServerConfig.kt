package com.oplus.serverconfig

import android.content.Context
import callback.ConfigCallback
import callback.ConfigChangeListener
import com.oplus.serverconfig.proto.PbParseFactory
import com.oplus.serverconfig.proto.PbParseFactoryHolder
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Entry of the server config module: keeps the configs in the storage of its [ServerConfig],
 * takes values set by the app as "external." configs and tells the change listeners.
 */
class UnifiedServerConfig private constructor() {

    private var context: Context? = null
    private var productId: String = ""
    private var config: ServerConfig? = null
    private val changeListeners = CopyOnWriteArrayList<ConfigChangeListener>()
    private var configCallback: ConfigCallback? = null
    private var pollingTime = 0L
    private var networkType = -1
    private var polling = false

    var fastRefreshPollingTime: Long = 0L

    fun init(context: Context, productId: String, parseFactory: PbParseFactory, config: ServerConfig) {
        this.context = context.applicationContext ?: context
        this.productId = productId
        this.config = config
        pollingTime = config.intervalMillis
        polling = config.autoRefresh
        PbParseFactoryHolder.setParseFactory(parseFactory)
    }

    fun addConfigChangeListener(listener: ConfigChangeListener) {
        changeListeners.addIfAbsent(listener)
    }

    fun removeConfigChangeListener(listener: ConfigChangeListener) {
        changeListeners.remove(listener)
    }

    fun setConfigCallback(callback: ConfigCallback) {
        configCallback = callback
    }

    fun setPollingTime(time: Long) {
        pollingTime = time
    }

    fun setNetworkType(type: Int) {
        networkType = type
    }

    fun startPolling() {
        polling = true
    }

    fun stopPolling() {
        polling = false
    }

    /**
     * Stores the value as an external config; listeners hear of it only when the value changed.
     */
    fun setConfigValue(key: String, value: String) {
        val store = config?.primaryListener ?: return
        store.putBoolean(EXTERNAL_PREFIX + key, true)
        if (store.getAllConfigs()[key] == value) {
            return
        }
        store.putConfigs(mapOf(key to value))
        notifyChange(listOf(key))
    }

    /**
     * Removes every config the app set through [setConfigValue].
     */
    fun resetExternalConfigs() {
        val store = config?.primaryListener ?: return
        val keys = store.getAllConfigs().keys.filter { store.getBoolean(EXTERNAL_PREFIX + it, false) }
        if (keys.isEmpty()) {
            return
        }
        keys.forEach { store.putBoolean(EXTERNAL_PREFIX + it, false) }
        store.removeKeys(keys)
        notifyChange(keys)
    }

    /**
     * Asks for the configs once. Offline, intercepted or without network nothing goes out; the
     * net module is not in the build, so the callback gets -1 either way.
     */
    fun start() {
        val startTime = System.currentTimeMillis()
        val current = config
        if (current != null && !current.offline && networkType >= 0 &&
            current.listener?.isNeedIntercept() != true) {
            current.primaryListener?.putString("config_last_req_time", startTime.toString())
        }
        configCallback?.onResult(-1, System.currentTimeMillis() - startTime)
    }

    private fun notifyChange(keys: List<String>) {
        val changed = keys.toMutableList()
        changeListeners.forEach { it.onConfigChange(changed) }
    }

    /**
     * Keeps the update interval of the static files.
     */
    class StaticFileManager internal constructor() {
        private var updateInterval: Long = 0L

        fun setUpdateInterval(interval: Long) {
            updateInterval = interval
        }
    }

    companion object {
        private const val EXTERNAL_PREFIX = "external."

        private val sInstance: UnifiedServerConfig by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            UnifiedServerConfig()
        }

        private val sStaticFileManager: StaticFileManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            StaticFileManager()
        }

        @JvmStatic
        fun getInstance(): UnifiedServerConfig = sInstance

        @JvmStatic
        fun getStaticFileManager(): StaticFileManager = sStaticFileManager
    }
}
