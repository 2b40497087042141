/*
 * Creates, caches and runs one configuration controller per device key, passing config loading and
 * update checks to a data source manager. CloudConfigBuilder gathers the settings. Its build
 * method either reuses a live controller from the shared weak map, where it logs any settings that
 * differ and loads the given config classes, or it creates a new controller, registers its
 * services and calls init. init attaches the lifecycle handler, then on the main thread validates
 * local configs and, when the network is up, forces an update before marking the controller
 * initialized. Update requests are throttled through lastUpdateTime, and converters and call
 * adapters are found by scanning ordered factory lists.
 */
package com.oplus.nearx.cloudconfig

import android.content.Context
import core.CallAdapter
import core.ConfigParser
import core.ConfigSource
import core.DataProvider
import core.DefaultStatisticHandler
import core.EntityConverter
import core.EventRecorder
import core.ExceptionHandler
import core.LifecycleHandler
import core.StatisticHandler
import retry.DefaultRetryPolicy
import retry.RetryPolicy
import com.oplus.common.LogLevel
import com.oplus.nearx.cloudconfig.api.AreaCode
import com.oplus.nearx.cloudconfig.bean.ConfigStatus
import com.oplus.nearx.cloudconfig.bean.ConfigTrace
import com.oplus.nearx.cloudconfig.datasource.DataSourceManager
import com.oplus.nearx.cloudconfig.datasource.DirConfig
import com.oplus.nearx.cloudconfig.device.DeviceConditions
import com.oplus.nearx.cloudconfig.device.DeviceInfo
import com.oplus.nearx.cloudconfig.device.DeviceKey
import com.oplus.nearx.cloudconfig.device.DeviceMatchConditions
import com.oplus.nearx.cloudconfig.impl.AreaHost
import com.oplus.nearx.cloudconfig.impl.DefaultCallAdapters
import com.oplus.nearx.cloudconfig.impl.DefaultEntityConverters
import com.oplus.nearx.cloudconfig.observable.Scheduler
import com.oplus.nearx.cloudconfig.proxy.ProxyAdapter
import com.oplus.nearx.cloudconfig.proxy.ProxyManager
import com.oplus.nearx.cloudconfig.receiver.NetStateReceiver
import com.oplus.nearx.net.ICloudHttpClient
import com.oplus.nearx.net.NetworkCallback
import logging.LogManager
import log.Logger
import java.io.IOException
import java.lang.annotation.Annotation
import java.lang.reflect.Method
import java.lang.reflect.Type
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The constructor is private, so instances come only from CloudConfigBuilder.build. The
 * ExceptionHandler and EventRecorder methods do no work here; they forward to whatever
 * implementations are registered in the service locator.
 */
class CloudConfigCtrl private constructor(
    val context: Context,
    private val apiEnv: Env,
    val logger: Logger,
    statisticRatio: Int,
    private val providerFactory: DataProvider.Factory<*>,
    private val entityConverterFactory: EntityConverter.FactoryProvider,
    private val adapterFactories: CopyOnWriteArrayList<CallAdapter.Factory>,
    private val localConfigs: List<ConfigSource>,
    private val defaultConfigs: List<Class<*>>,
    private val productId: String,
    configRootDir: String,
    private val matchConditions: DeviceMatchConditions,
    private val fireUntilFetched: Boolean,
    private val networkChangeUpdateSwitch: Boolean
) : ExceptionHandler, EventRecorder {

    companion object {

        /**
         * Holds weak references keyed by DeviceKey, so a controller that nothing else holds can be
         * collected, and the next build for that key then creates a new one.
         */
        private val ccMap by lazy { ConcurrentHashMap<DeviceKey, WeakReference<CloudConfigCtrl>>() }

        internal fun getInstances(): ConcurrentHashMap<DeviceKey, WeakReference<CloudConfigCtrl>> {
            return ccMap
        }
    }

    /**
     * Wall-clock milliseconds of the last successful forceUpdate. Its start value of 0 lets the
     * first throttled check pass.
     */
    private var lastUpdateTime = 0L
    val identity get() = Pair(productId, configDir.dirHash)

    private val converterFactories = listOf(DefaultEntityConverters.converterFactory())

    private val proxyManager = ProxyManager(this)
    private val serviceLocator = ServiceLocator()

    /**
     * Cache of data providers keyed by module id. newEntityProvider reads it and overwrites
     * entries in it.
     */
    private val providers = ConcurrentHashMap<String, DataProvider<*>>()
    private val configDir = DirConfig(context, apiEnv, productId,
        configRootDir, matchConditions.toString(), logger, networkChangeUpdateSwitch)
    private val dataSourceManager =
        DataSourceManager.create(this, productId, statisticRatio, configDir, matchConditions)

    /**
     * Gates updateConfig and the eager update in newEntityProvider. Which step in init sets it
     * depends on fireUntilFetched.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Expects the services to be registered already, as build does, because each getService call
     * here only sees what the locator holds at that moment.
     */
    private fun init() {
        getService(LifecycleHandler::class.java)?.attach(this)
        // Everything after attach runs later on the main thread, so init returns before any local
        // config is validated.
        Scheduler.mainThread.post {
            //注册系统网络服务
            if (networkChangeUpdateSwitch) {
                NetStateReceiver.instance.register(context, this, configDir)
            }
            getService(RetryPolicy::class.java)?.onInit(this, context, matchConditions.getDeviceKey())
            // Reduces each default config class to the first element of its config info, the key
            // that the data source manager validates against.
            val defaultConfigPairs = defaultConfigs.map { getConfigInfo(it).first }
            dataSourceManager.validateLocalConfigs(context, localConfigs, defaultConfigPairs) { _, stateListener ->
                if (!isFireUntilFetched()) initialized.set(true)
                stateListener()
                if (isNetworkAvailable()) {
                    val updated = forceUpdate()
                    // Marks the controller initialized whether the update succeeded or not. Only a
                    // failed update goes on to fail the configs that timed out.
                    initialized.compareAndSet(false, true)
                    logDebug(
                        "on ConfigInstance initialized , net checkUpdating ${if (updated) "success"
                        else "failed"}, and fireUntilFetched[${isFireUntilFetched()}]\n"
                    )
                    if (!updated) {
                        dataSourceManager.failTimedOutConfigs()
                    }
                } else {
                    // Offline: nothing is fetched, so the controller is marked initialized and the
                    // waiting configs that timed out are failed at once.
                    initialized.compareAndSet(false, true)
                    dataSourceManager.failTimedOutConfigs()
                }
            }
        }
    }

    /**
     * JvmName gives the JVM method a different name from the Kotlin one. This call skips both the
     * network check and the throttle, and only a true result from checkUpdate stamps
     * lastUpdateTime.
     */
    @JvmName("innerForceUpdate")
    fun forceUpdate(keyList: List<String> = CopyOnWriteArrayList()): Boolean {
        return dataSourceManager.checkUpdate(context, keyList).apply {
            if (this) lastUpdateTime = System.currentTimeMillis()
        }
    }

    /**
     * Example: after a success at t=0, a call at t=90 000 ms is refused because 90 000 is not
     * above 120 000, unless retryState is true. A call at t=130 000 is allowed.
     */
    private fun shouldRequestUpdate(retryState: Boolean): Boolean {
        return System.currentTimeMillis().minus(lastUpdateTime).let {
            val allow = it > 120 * 1000 || retryState
            if (!allow) {
                logInfo("you has already requested in last 120 seconds [Gateway version checker] from CheckUpdate",
                    "Update($productId)")
            }
            allow
        }
    }

    fun checkUpdate() = tryUpdate(false)

    internal fun tryUpdate(retryState: Boolean): Boolean {
        // The && chain stops early: the network is checked first, the throttle second, and
        // forceUpdate runs only when both pass. This means nothing is logged about throttling
        // while offline.
        return isNetworkAvailable() && shouldRequestUpdate(retryState) && forceUpdate()
    }

    /**
     * Returns the cached provider unless newEntity is true. With newEntity true, a fresh provider
     * is built and replaces the cached entry.
     */
    fun newEntityProvider(moduleId: String, type: Int, newEntity: Boolean = false): DataProvider<*>? {
        if (!newEntity && providers.containsKey(moduleId)) {
            return providers[moduleId]
        }
        val configTrace = getConfigTrace(moduleId)
        // A type of 0 counts as unset, so only the first caller's type is stored on the trace.
        if (configTrace.type == 0) {
            configTrace.type = type
        }
        // Before initialization no per-config update is requested here; the controller relies on
        // the fetch that init performs.
        if (initialized.get() && configTrace.needsUpdate()) {
            //call update when data provider gone
            updateConfig(moduleId)
        }
        val provider = providerFactory.create(context, configTrace)
        // Pushes name, version and path to the provider only while the trace is syncing or
        // retrying. Other state changes leave the provider untouched.
        configTrace.setListener {
            if (ConfigStatus.isSyncing(configTrace.state) || ConfigStatus.isRetrying(configTrace.state)) {
                //update entities
                provider.update(configTrace.name, configTrace.version, configTrace.path)
            }
        }
        //register provider
        proxyManager.fileService.register(provider)
        providers[moduleId] = provider
        return provider
    }

    fun <In, Out> getConverter(inType: Type, outType: Type): EntityConverter<In, Out>? =
        nextConverter(null, inType, outType)


    /**
     * Shared lookup for converters; getConverter passes null so that every factory is tried. The
     * cast is unchecked, because each factory decides for itself whether it can handle the given
     * types.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <In, Out> nextConverter(
        callFactory: EntityConverter.Factory?,
        inType: Type, outType: Type
    ): EntityConverter<In, Out> {
        // indexOfFirst gives -1 when callFactory is null or absent, so start becomes 0. Example:
        // with one factory passed as callFactory, start is 1, the loop is empty, and the error
        // lists it under Skipped.
        val start = converterFactories.indexOfFirst { it == callFactory } + 1
        for (index in start until converterFactories.size) {
            val converter = converterFactories[index].get(this, inType, outType)
            // The first non-null converter, in list order, wins, so the order of factories sets
            // their priority.
            if (converter != null) {
                return converter as EntityConverter<In, Out>
            }
        }
        // Reached only when no factory matches. The message names each skipped and each tried
        // factory class before throwing IllegalArgumentException.
        val builder = StringBuilder("Could not locate converter from ")
            .append(inType).append(" to ").append(outType).append(".\n")
        if (callFactory != null) {
            builder.append("  Skipped:")
            for (i in 0 until start) {
                builder.append("\n   * ").append(converterFactories[i].javaClass.name)
            }
            builder.append('\n')
        }
        builder.append("  Tried:")
        for (i in start until converterFactories.size) {
            builder.append("\n   * ").append(converterFactories[i].javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     *  To resolve your interface Declared  method
     */
    fun <H> createProxyAdapter(
        method: Method,
        parameterTypes: Int,
        type: Type,
        annotations: Array<out Annotation>,
        annotation: Annotation
    ): ProxyAdapter<H>? {
        return proxyManager.findCallAdapter(
            method,
            parameterTypes, type, annotations, annotation
        )
    }

    /**
     * Works like nextConverter but over adapterFactories, which the builder fills with
     * DefaultCallAdapters first. Null arguments fail fast with IllegalArgumentException from
     * require.
     */
    private fun nextCallAdapter(
        callAdapter: CallAdapter.Factory?,
        returnType: Type?,
        annotations: Array<out Annotation>?
    ): CallAdapter<*, *> {
        require(returnType != null) { "returnType == null" }
        require(annotations != null) { "annotations == null" }
        val start = adapterFactories.indexOfFirst { it == callAdapter } + 1
        for (index in start until adapterFactories.size) {
            val adapter = adapterFactories[index].get(returnType, annotations, this)
            if (adapter != null) return adapter
        }
        val builder = StringBuilder("Could not locate call adapter for ")
            .append(returnType).append(".\n")
        if (callAdapter != null) {
            builder.append("  Skipped:")
            for (i in 0 until start) {
                builder.append("\n   * ").append(adapterFactories[i].javaClass.name)
            }
            builder.append('\n')
        }
        builder.append("  Tried:")
        for (i in start until adapterFactories.size) {
            builder.append("\n   * ").append(adapterFactories[i].javaClass.name)
        }
        throw IllegalArgumentException(builder.toString())
    }

    /**
     * Before initialization this does nothing. After it, the current network availability is
     * passed along, and the manager decides what to do.
     */
    fun updateConfig(configId: String) {
        if (!initialized.get()) return
        dataSourceManager.checkUpdateForConfig(context, configId, isNetworkAvailable())
    }

    /**
     * 当Instance被创建时，给动态代理的注解对象设置[ConfigParser]
     */
    internal fun registerConfigParser(configParser: ConfigParser?, vararg clazz: Class<*>) {
        // The default parser is never registered, so proxies keep whatever parser the proxy
        // manager already has for them.
        if (configParser != null && configParser != ConfigParser.DEFAULT) {
            proxyManager.addConfigParser(configParser, apiEnv, logger, *clazz)
        }
    }

    /**
     * Called on the reuse path. The keys are added to the check list, then the throttled
     * checkUpdate runs, so a reuse within 120 seconds of the last successful update fetches
     * nothing.
     */
    private fun loadConfigs(configs: Array<out Class<*>>?) {
        if (configs.isNullOrEmpty()) return
        val keys = configs.map { getConfigInfo(it).first }
        dataSourceManager.updateCheckList(keys)
        checkUpdate()
    }

    /**
     * Services are keyed by their Class. Registering again under the same class goes through
     * serviceLocator.put.
     */
    fun <T> registerService(clazz: Class<T>, impl: T) = serviceLocator.put(clazz, impl)

    fun <T> getService(clazz: Class<T>) = serviceLocator[clazz]

    fun <T> createService(service: Class<T>): T {
        return proxyManager.createService(service)
    }

    fun isDebug() = apiEnv.isDebug()

    fun isFireUntilFetched(): Boolean {
        return fireUntilFetched
    }

    @JvmName("innerConfigInfo")
    fun getConfigInfo(service: Class<*>) = proxyManager.getConfigInfo(service)

    fun isInitialized() = initialized.get()

    fun isNetworkAvailable(): Boolean {
        // Returns false when no NetworkCallback is registered, which makes tryUpdate fail and
        // sends init down its offline branch.
        return getService(NetworkCallback::class.java)?.isNetworkAvailable() ?: false
    }

    fun getCallAdapter(returnType: Type, annotations: Array<out Annotation>): CallAdapter<*, *> {
        return nextCallAdapter(null, returnType, annotations)
    }

    fun logDebug(msg: Any, tag: String? = "CloudConfig") {
        logger.debug(tag.toString(), msg.toString())
    }

    fun logInfo(msg: Any, tag: String?) {
        logger.info(tag.toString(), msg.toString())
    }

    private fun logMessage(message: String) {
        logger.info("CloudConfig", message)
    }

    internal fun getConfigTrace(configId: String): ConfigTrace {
        return dataSourceManager.stateListener.trace(configId)
    }

    /**
     * The error is dropped when no ExceptionHandler is registered. build registers one only when
     * the builder was given one.
     */
    override fun onError(msg: String, throwable: Throwable) {
        getService(ExceptionHandler::class.java)?.onError(msg, throwable)
    }

    override fun recordEvent(
        context: Context,
        categoryId: String,
        eventId: String,
        map: MutableMap<String, String>
    ) {
        // Forwards to the registered StatisticHandler with a fixed numeric id; nothing is recorded
        // if there is none.
        getService(StatisticHandler::class.java)?.recordCustomEvent(
            context, 20246, categoryId, eventId, map)
    }

    /**
     * Each call to load opens the named asset through the application context and reads all of it
     * into a byte array.
     */
    class AssetConfigSource(
        private val fileName: String,
        private val context: Context
    ) : ConfigSource {
        @Throws(IOException::class)
        override fun load(): ByteArray {
            val input = context.applicationContext.assets.open(fileName)
            return input.readBytes().also { input.close() }
        }
    }

    /**
     * Default settings are the release env, error-level logging, area CN, a 100 statistic ratio
     * and the default parser, provider and adapter factories. A productId must be set before
     * build.
     */
    class CloudConfigBuilder {
        private var env = Env.RELEASE
        private var logLevel: LogLevel = LogLevel.LEVEL_ERROR
        private var logWriter: Logger.LogWriter? = null
        private var lifecycleHandler: LifecycleHandler? = null
        private var areaCode: AreaCode = AreaCode.CN
        private var productId = ""
        private var configRootDir = ""

        private var configAssets: Array<String>? = null
        private var localConfigs: CopyOnWriteArrayList<ConfigSource> =
            CopyOnWriteArrayList()
        private var configClasses: Array<out Class<*>>? = null
        private var exceptionHandler: ExceptionHandler? = null
        private var statisticHandler: StatisticHandler? = null
        private var statisticRatio: Int = 100
        private var configParser: ConfigParser = ConfigParser.DEFAULT
        private var providerFactory: DataProvider.Factory<*> = DataProvider.get()
        private var entityConverterFactory: EntityConverter.FactoryProvider = DefaultEntityConverters.factoryProvider()
        private var adapterFactories: CopyOnWriteArrayList<CallAdapter.Factory> =
            CopyOnWriteArrayList<CallAdapter.Factory>().apply {
                add(DefaultCallAdapters.get())
            }
        private var deviceInfo: DeviceInfo = DeviceInfo()
        private var httpClient: ICloudHttpClient = ICloudHttpClient.get()
        private var networkCallback: NetworkCallback = NetworkCallback.get()
        private var fireUntilFetched: Boolean = false
        private var retryPolicy: RetryPolicy? = null
        private var networkChangeUpdateSwitch: Boolean = false

        /**
         * A debug env raises logging to verbose. A later setLogLevel call overrides this, but an
         * earlier one is overwritten.
         */
        fun setEnv(env: Env): CloudConfigBuilder {
            this.env = env
            if (env.isDebug()) {
                setLogLevel(LogLevel.LEVEL_VERBOSE)
            }
            return this
        }

        fun setLogLevel(logLevel: LogLevel) = apply {
            this.logLevel = logLevel
        }

        fun setConfigClasses(vararg clazz: Class<*>) = apply {
            this.configClasses = clazz
        }

        fun setNetworkCallback(networkCallback: NetworkCallback) = apply {
            this.networkCallback = networkCallback
        }

        fun setProductId(productId: String) = apply {
            this.productId = productId
        }

        fun setRetryPolicy(mIRetryPolicy: RetryPolicy) = apply {
            this.retryPolicy = mIRetryPolicy
        }

        fun setAreaCode(areaCode: AreaCode): CloudConfigBuilder {
            this.areaCode = areaCode
            return this
        }


        /**
         * Compares the builder's settings with the cached controller and only logs any that
         * differ; it replaces no services. It does add the log writer, register the parser for the
         * given classes, and load those classes.
         */
        private fun validateExisting(ccfit: CloudConfigCtrl) {
            if (env.ordinal != ccfit.apiEnv.ordinal) {
                ccfit.logMessage("you have set different apiEnv with same cloudInstance[$productId], current env is ${ccfit.apiEnv}")
            }
            if (httpClient != ccfit.getService(ICloudHttpClient::class.java)) {
                ccfit.logMessage("you have reset httpClient with cloudInstance[$productId]")
            }
            exceptionHandler?.let {
                if (it != ccfit.getService(ExceptionHandler::class.java)) {
                    ccfit.logMessage("you have reset ExceptionHandler with cloudInstance[$productId]")
                }
            }
            statisticHandler?.let {
                if (statisticHandler != ccfit.getService(StatisticHandler::class.java)) {
                    ccfit.logMessage("you have reset StatisticHandler with cloudInstance[$productId]")
                }
            }
            retryPolicy?.let {
                if (retryPolicy != ccfit.getService(RetryPolicy::class.java)) {
                    ccfit.logMessage("you have reset IRetryPolicy with cloudInstance[$productId]")
                }
            }

            if (networkCallback != ccfit.getService(NetworkCallback::class.java)) {
                ccfit.logMessage("you have reset INetworkCallback with cloudInstance[$productId]")
            }

            if (providerFactory != ccfit.providerFactory) {
                ccfit.logMessage("you have set different dataProviderFactory with same cloudInstance[$productId]..")
            }
            if (entityConverterFactory != ccfit.entityConverterFactory) {
                ccfit.logMessage("you have set different entityConverterFactory with same cloudInstance[$productId]..")
            }
            if (adapterFactories != ccfit.adapterFactories) {
                ccfit.logMessage("you have set different entityAdaptFactories with same cloudInstance[$productId]..")
            }

            logWriter?.let {
                ccfit.logger.addWriter(it)
            }

            if (configParser != ConfigParser.DEFAULT) {
                var classes = configClasses
                if (!classes.isNullOrEmpty()) {
                    ccfit.registerConfigParser(configParser, *classes)
                }
            }
            ccfit.loadConfigs(configClasses)
            ccfit.logger.trace("CloudConfig", "use cached cloudConfig Instance...")
        }

        fun build(context: Context): CloudConfigCtrl {
            // A blank productId fails here with IllegalArgumentException, before any logger or
            // instance is created.
            require(productId.isNotBlank(), { "ensure you have set correct product id before use configs!" })
            val properties = Logger(
                logLevel,
                "NearX.CloudConfig($productId).${if (env.isDebug()) "D" else "R"}"
            )
            logWriter?.let {
                properties.addWriter(it)
            }
            LogManager.shared.register(properties)

            // Used only when no lifecycle handler was set. A debug env gets an AreaHost built on
            // the test update URL; other envs use the area code's host.
            if (lifecycleHandler == null) {
                lifecycleHandler = if (env.isDebug()) {
                    AreaHost(env.testUpdateUrl())
                } else {
                    areaCode.areaHost()
                }
            }

            // Each asset name becomes an AssetConfigSource appended to localConfigs.
            configAssets?.apply {
                localConfigs.addAll(this.map {
                    AssetConfigSource(it, context)
                })
            }

            val device = deviceInfo.key(productId)
            // Locking the shared map makes the lookup and the creation one step for every build,
            // so two builds for the same key cannot both create a controller.
            synchronized(getInstances()) {
            val cloudConfigInstance = getInstances()[device]?.get()
            // A missing entry and a weak reference that has been cleared both lead to creating a
            // new controller.
            if (getInstances()[device] != null && cloudConfigInstance != null) {
                validateExisting(cloudConfigInstance)
                return cloudConfigInstance
            } else {
                val instance = CloudConfigCtrl(
                    context.applicationContext, env, properties,
                    statisticRatio, providerFactory, entityConverterFactory, adapterFactories,
                    localConfigs, configClasses?.toMutableList() ?: CopyOnWriteArrayList(),
                    productId, configRootDir, DeviceConditions
                        .create(deviceInfo, context, properties), fireUntilFetched, networkChangeUpdateSwitch)
                // The instance is published before its services are registered and before init
                // runs. A concurrent build for the same key waits on the map lock until this
                // setup has finished.
                getInstances()[device] = WeakReference(instance)
                // When no statistic handler was supplied, a DefaultStatisticHandler built on the
                // application context is registered.
                instance.registerService(StatisticHandler::class.java,
                    statisticHandler ?: DefaultStatisticHandler(context.applicationContext, properties))

                exceptionHandler?.apply {
                    instance.registerService(ExceptionHandler::class.java, this);
                }
                instance.registerService(ICloudHttpClient::class.java, httpClient)

                lifecycleHandler?.apply {
                    instance.registerService(LifecycleHandler::class.java, this)
                }

                // When no retry policy was supplied, a DefaultRetryPolicy is registered, which
                // init's onInit call then receives.
                instance.registerService(RetryPolicy::class.java, retryPolicy ?: DefaultRetryPolicy())

                instance.registerService(NetworkCallback::class.java, networkCallback)

                // The parser is registered before init, so proxies for these classes already have
                // it when configs start loading.
                if (!configClasses.isNullOrEmpty()) {
                    instance.registerConfigParser(configParser, *configClasses!!)
                }
                // init is called last, once all services are in the locator, because init and its
                // posted work look them up.
                instance.init()
                return instance
            }
            }
        }
    }
}
