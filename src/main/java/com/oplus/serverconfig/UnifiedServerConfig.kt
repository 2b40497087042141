package com.oplus.serverconfig

import android.content.Context
import callback.ConfigCallback
import callback.ConfigChangeListener
import com.oplus.polling.task.PollTaskExecutor
import com.oplus.serverconfig.net.NetRequest
import com.oplus.serverconfig.net.NetworkObserver
import com.oplus.serverconfig.proto.PbParseFactory
import com.oplus.serverconfig.proto.PbParseFactoryHolder
import com.oplus.serverconfig.task.ConfigTask
import com.oplus.serverconfig.task.FastRefreshTask
import com.oplus.serverconfig.task.StaticFileTask
import filedata.FileDataCallback
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Entry of the server config module: fetches the configs (kept in the storage of its
 * [ServerConfig]) and the static files from the host of the manifest's meta-data
 * server_config_Host, takes values set by the app as "external." configs and tells the change
 * listeners.
 */
class UnifiedServerConfig private constructor() {

    private var context: Context? = null
    private var productId: String = ""
    private var config: ServerConfig? = null
    private val changeListeners = CopyOnWriteArrayList<ConfigChangeListener>()
    private var configCallback: ConfigCallback? = null
    private var pollingTime = 0L
    private var polling = false
    private var configTask: ConfigTask? = null
    private var fileTask: StaticFileTask? = null
    private var fastRefreshTask: FastRefreshTask? = null
    private var pollExecutor: PollTaskExecutor? = null

    var fastRefreshPollingTime: Long = 0L
        set(value) {
            field = value
            fastRefreshTask?.setPollingTime(value)
        }

    fun init(context: Context, productId: String, parseFactory: PbParseFactory, config: ServerConfig) {
        this.context = context.applicationContext ?: context
        this.productId = productId
        this.config = config
        pollingTime = config.intervalMillis
        polling = config.autoRefresh
        PbParseFactoryHolder.setParseFactory(parseFactory)
        initTasks(this.context!!, config)
    }

    /**
     * Makes the tasks that fetch through NetRequest: the configs, the static files (kept in the
     * folder of the config's store, handed to the receivers registered with
     * UnifiedStaticFileManager) and the modules' versions, which poll together while polling runs.
     */
    private fun initTasks(context: Context, config: ServerConfig) {
        NetRequest.instance.init(context, productId, config)
        val files = StaticFileTask(context, config.store?.getFilePath() ?: context.filesDir.path)
        val configs = ConfigTask(context)
        val versions = FastRefreshTask(context, false, false)
        for (task in listOf(files, configs, versions)) {
            task.storage = config.primaryListener
            task.setCondition(config.listener)
        }
        configs.setPollingTime(pollingTime)
        configs.setConfigChangeListener(object : ConfigChangeListener {
            override fun onConfigChange(changeConfigKeys: List<String>) {
                notifyChange(changeConfigKeys)
            }
        })
        versions.registerCallback("settingConfig", configs)
        versions.registerCallback("staticFiles", files)
        UnifiedStaticFileManager.instance.init(files)
        fileTask = files
        configTask = configs
        fastRefreshTask = versions
        pollExecutor = PollTaskExecutor(pollingTime).apply {
            addTask(configs)
            addTask(files)
            addTask(versions)
        }
        if (polling) {
            pollExecutor?.start()
        }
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
        configTask?.setPollingTime(time)
    }

    /** -1 is no network; the tasks read the type from NetworkObserver. */
    fun setNetworkType(type: Int) {
        context?.let { NetworkObserver.getInstance(it).updateNetworkType(type) }
        pollExecutor?.onNetworkChanged(type != -1, type)
    }

    fun startPolling() {
        polling = true
        pollExecutor?.start()
    }

    fun stopPolling() {
        polling = false
        pollExecutor?.stop()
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
     * Asks for the configs and the static file list once. Before init, intercepted or without
     * network nothing goes out and the callback gets -1; otherwise it gets the config request's
     * result.
     */
    fun start() {
        val startTime = System.currentTimeMillis()
        val current = config
        val configs = configTask
        if (current != null && configs != null && NetworkObserver.getInstance(context!!).isNetworkAvailable &&
            current.listener?.isNeedIntercept() != true) {
            configs.requestConfigs(configCallback ?: ConfigCallback { _, _ -> })
            fileTask?.execute3()
            return
        }
        configCallback?.onResult(-1, System.currentTimeMillis() - startTime)
    }

    private fun notifyChange(keys: List<String>) {
        val changed = keys.toMutableList()
        changeListeners.forEach { it.onConfigChange(changed) }
    }

    /**
     * The app's side of [UnifiedStaticFileManager]: the update interval of the static files and
     * the receivers of each static file, which get its content when it is fetched (and, when they
     * register, the copy already kept).
     */
    class StaticFileManager internal constructor() {
        private val files: UnifiedStaticFileManager
            get() = UnifiedStaticFileManager.instance

        fun setUpdateInterval(interval: Long) {
            files.setPollingTime(interval)
        }

        fun addFileListener(key: String, callback: FileDataCallback) {
            files.register(key, callback)
        }

        fun removeFileListener(key: String, callback: FileDataCallback) {
            files.unregister(key, callback)
        }

        fun hasFile(key: String): Boolean = files.hasFile(key)

        /** Hands the kept content of the file (null when none) to the callback. */
        fun loadLocalData(key: String, callback: FileDataCallback) {
            files.loadLocalData(key, callback)
        }

        /** Drops the kept file, so the next list request fetches it again. */
        fun removeFile(key: String) {
            files.refresh(key)
        }

        /** Drops every kept static file and the list. */
        fun clearFiles() {
            files.sync()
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
