package com.oplus.serverconfig

import android.content.Context
import callback.ConfigCallback
import callback.ConfigChangeListener
import com.oplus.serverconfig.proto.PbParseFactory
import com.oplus.serverconfig.proto.PbParseFactoryHolder
import filedata.FileDataCallback
import java.util.concurrent.ConcurrentHashMap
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
        val store = config?.primaryListener
        keys.forEach { key -> sStaticFileManager.deliver(key, store?.getAllConfigs()?.get(key)) }
    }

    /**
     * Keeps the update interval of the static files and the receivers of each static file: a file
     * is a config stored under its key, and its receivers get the content when it is stored or
     * changes (and at once when they register while it is already stored).
     */
    class StaticFileManager internal constructor() {
        private var updateInterval: Long = 0L
        private val fileListeners = ConcurrentHashMap<String, CopyOnWriteArrayList<FileDataCallback>>()

        fun setUpdateInterval(interval: Long) {
            updateInterval = interval
        }

        fun addFileListener(key: String, callback: FileDataCallback) {
            fileListeners.getOrPut(key) { CopyOnWriteArrayList() }.addIfAbsent(callback)
            storedFile(key)?.let { callback.onFileDataFetch(key, "", it, false) }
        }

        fun removeFileListener(key: String, callback: FileDataCallback) {
            fileListeners[key]?.remove(callback)
        }

        fun hasFile(key: String): Boolean = storedFile(key) != null

        /** Hands the stored content of the file (null when none) to the callback. */
        fun loadLocalData(key: String, callback: FileDataCallback) {
            callback.onFileDataFetch(key, "", storedFile(key), false)
        }

        fun removeFile(key: String) {
            getInstance().config?.primaryListener?.removeKeys(listOf(key))
        }

        /** Removes every stored static file that has receivers. */
        fun clearFiles() {
            val keys = fileListeners.keys.toList()
            if (keys.isNotEmpty()) {
                getInstance().config?.primaryListener?.removeKeys(keys)
            }
        }

        internal fun deliver(key: String, data: String?) {
            fileListeners[key]?.forEach { it.onFileDataFetch(key, "", data, true) }
        }

        private fun storedFile(key: String): String? =
            getInstance().config?.primaryListener?.getAllConfigs()?.get(key)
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
