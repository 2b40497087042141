/*
 * Builds a HeyCenter service container around an OkHttpClient.Builder from a HeyConfig,
 * registering the URL parser, request executor and app info on the shared HeyCenter.instance, and
 * request config, stats, DNS and error/user-agent hooks on the new per-call center. The
 * synchronous part wires what requests need right away, including the trace interceptor and the
 * HttpDnsCore DNS callback. The rest runs on the thread pool: runInitTasks builds a
 * TangramConfigCtrl through createConfigCtrl and newConfigBuilder, then hands it to each
 * per-product cloud-config logic. Shared state is the HeyCenter.instance singleton and the
 * per-product caches, so repeated calls with the same cloudProductId reuse the same store and
 * logic objects.
 */
package com.heytap.okhttp.extension

import android.content.SharedPreferences
import app.bridge.AppInfo2
import app.bridge.DetectListener
import app.bridge.DnsResolveCallback
import app.bridge.DomainRule
import app.bridge.HeaderProcessor
import app.bridge.HttpExecutor
import app.bridge.RequestConfig
import app.bridge.setErrorListener
import app.bridge.setUserAgent
import app.deviceid.DeviceIdHelper
import app.network7.IPv6Config
import app.repository.HttpDnsLogger
import android.content.Context
import com.heytap.common.LogLevel
import com.heytap.common.manager.ApkInfo
import com.heytap.common.manager.ProcessProperties
import com.heytap.common.manager.RequestConfigImpl
import com.heytap.common.util.DebugUtil
import com.heytap.common.util.toSafeInt
import com.heytap.common.util.toSafeString
import com.heytap.httpdns.HttpDnsCore
import com.heytap.httpdns.HttpDnsDao
import com.heytap.httpdns.env.ApiEnv
import com.heytap.httpdns.env.ApiEnvUtil
import com.heytap.httpdns.env.EnvConfig
import com.heytap.ipswitcher.IpSwitcher
import com.heytap.ipswitcher.config.HostService
import com.heytap.nearx.http.detector.NetworkDetectorManager
import com.heytap.nearx.tangramconfig.DynamicAreaHost
import com.heytap.nearx.tangramconfig.Env
import com.heytap.nearx.tangramconfig.TangramConfigCtrl
import com.heytap.nearx.tangramconfig.device.ApkBuildInfo
import com.heytap.nearx.taphttp.core.HeyCenter
import com.heytap.nearx.taphttp.statitics.HttpStatConfig
import com.heytap.nearx.taphttp.statitics.HttpStatHelper
import com.heytap.nearx.taphttp.statitics.TrackException
import com.heytap.okhttp.TraceSettingCache
import com.heytap.okhttp.extension.connection.ConnectionConfigApi
import com.heytap.okhttp.extension.connection.ConnectionConfigLogic
import com.heytap.okhttp.extension.connection.ConnectionLogicCache
import com.heytap.okhttp.extension.gslbconfig.GslbConfigSource
import com.heytap.okhttp.extension.gslbconfig.GslbLogicCache
import com.heytap.okhttp.extension.hubble.cloudconfig.HubbleConfigLogic
import com.heytap.okhttp.extension.hubble.cloudconfig.HubbleLogicCache
import com.heytap.okhttp.extension.quicconfig.CloudConfigService
import com.heytap.okhttp.extension.quicconfig.QuicConfigLogic
import com.heytap.okhttp.extension.quicconfig.QuicConfigLogicCache
import com.heytap.okhttp.extension.request.OKHttpRequestHandler
import com.heytap.okhttp.extension.retry.RetryConfigSource
import com.heytap.okhttp.extension.retry.RetryLogic
import com.heytap.okhttp.extension.retry.RetryLogicCache
import com.heytap.okhttp.extension.timeouts.TimeoutsConfigSource
import com.heytap.okhttp.extension.timeouts.TimeoutsLogic
import com.heytap.okhttp.extension.timeouts.TimeoutsLogicCache
import com.heytap.okhttp.extension.tlsreuse.TlsConfigCache
import com.heytap.okhttp.extension.tlsreuse.TlsConfigLogic
import com.heytap.okhttp.extension.util.DefaultUrlParser
import com.heytap.okhttp.extension.util.HttpDetector
import com.heytap.okhttp.extension.weaknetdetect.cloudconfig.WeakNetLogic
import com.heytap.okhttp.extension.weaknetdetect.cloudconfig.WeakNetLogicCache
import com.heytap.okhttp.trace.SampleRatioSource
import com.heytap.okhttp.trace.TraceInterceptor
import com.heytap.trace.AppTraceConfig
import com.heytap.trace.AppTracer
import java.util.concurrent.ExecutorService
import okhttp3.OkHttpClient
import useragent.UserAgentProvider

object HeyCenterHelper {
    /**
     * Returns null for a null config or when SharedPreferences cannot be opened, and throws when
     * the config has no context. Otherwise it returns the new center while HttpDns setup and
     * runInitTasks may still be running on the pool, so services registered there can appear after
     * this method returns.
     */
    fun createHeyCenter(builder: OkHttpClient.Builder, config: HeyConfig?): HeyCenter? {
        config ?: return null
        if (config.context == null) {
            throw IllegalArgumentException("ensure you have set correct application Context !!");
        }
        val center: HeyCenter
        val logger = HttpDnsLogger(config.logLevel)
        config.logHook?.let {
            logger.addLogHook(it)
        }
        // Two containers are in play: heyCenterIns is the shared singleton used with register, and
        // center is a fresh instance for this call, filled through put.
        val heyCenterIns = HeyCenter.instance
        center = HeyCenter(config.context, logger)
        logger.info("HeyTap init", "config is $config")
        heyCenterIns.register(DomainRule::class.java, DefaultUrlParser())
        // Must be registered before runInitTasks runs, because newConfigBuilder reads HttpExecutor
        // back from HeyCenter.instance and casts it without a null check.
        heyCenterIns.register(HttpExecutor::class.java, OKHttpRequestHandler(null))
        val processProperties = ProcessProperties(config.context, logger, config.appId)
        // A failure here returns null after logging, but the two registrations on the shared
        // instance above have already happened and are not undone.
        val preferences: SharedPreferences = try {
            config.context.getSharedPreferences(processProperties.prefName, Context.MODE_PRIVATE)
        } catch (t: Throwable) {
            logger.error(
                "HeyTap init",
                t.message.toSafeString()
            )
            return null
        }
        heyCenterIns.register(AppInfo2::class.java, ApkInfo(config.context, logger))
        val requestConfig =
            RequestConfigImpl(config.context, logger, config.heyTapId.toSafeString(), config.allUseGlsbKey, preferences)
        center.put(
            RequestConfig::class.java,
            requestConfig
        )
        // An empty appId is passed through unchanged, while a non-empty one is prefixed with an
        // underscore, so appId "abc" gives the key "_abc".
        val daoKey =
            (if (config.appId.isEmpty()) config.appId else "_${config.appId}")
        val dao =
            HttpDnsDao.create(config.context, center.logger, processProperties.processFlag, daoKey)
        // HttpStatHelper is put only when stats are enabled, so code reading it from the center
        // must handle its absence.
        if (config.statConfig.enable) {
            center.put(
                HttpStatHelper::class.java, HttpStatHelper(
                    center,
                    config.statConfig,
                    preferences,
                    requestConfig
                )
            )
        }

        // Both the HttpDns init task and runInitTasks run on this pool, so a caller-supplied pool
        // decides where and when that background setup happens.
        val threadPool: ExecutorService = config.threadPool ?: heyCenterIns.ioExcPool
        val ipSwitcher = IpSwitcher.factory.create()
        // Installation happens here synchronously, but the switcher is only initialized later in
        // runInitTasks under the same flag, once a config controller exists.
        if (config.iPv6Config.useIpv6Switcher) {
            ipSwitcher.install(center)
        }
        // Tracer should create before interceptor
        var tracer: AppTracer? = null
        // Under the same condition that runInitTasks later checks before binding the trace store
        // to the config controller.
        if (config.appTraceConfig.a()) {
            // The store is cached per cloudProductId, so runInitTasks gets this same store back
            // and binds it to the controller after it is built.
            val traceStore = TraceSettingCache.getOrCreateStore(config.cloudProductId, logger)
            tracer = AppTracer(traceStore)
            // Removes every TraceInterceptor already on the builder, so reusing one builder for
            // several calls leaves exactly one interceptor, bound to the newest tracer.
            val iterator = builder.interceptors().iterator()
            while (iterator.hasNext()) {
                val interceptor = iterator.next()
                if (interceptor is TraceInterceptor) {
                    iterator.remove()
                }
            }
            builder.addInterceptor(TraceInterceptor(logger, tracer))
        }
        val httpDnsConfig = config.httpDnsConfig
        // The DNS core is created when either built-in HttpDns or the external DNS config is
        // enabled, and it receives the tracer, which is null when tracing is off.
        if (httpDnsConfig.enableHttpDns || config.extDnsConf.isEnabled) {
            val envConfig = EnvConfig(config.apiEnv, httpDnsConfig.regionUpper)
            val httpDnsCore = HttpDnsCore(
                center,
                envConfig,
                httpDnsConfig,
                config.extDnsConf,
                dao,
                preferences,
                tracer,
                threadPool
            )
            // Whitelist reload and device-id setup run off the calling thread, while the core is
            // already usable as the resolve callback below.
            threadPool.execute {
                initHttpDnsCore(httpDnsCore, config, logger)
            }

            center.put(
                DnsResolveCallback::class.java,
                httpDnsCore
            )
        }

        // The same config is passed as both thisRun and config, so the two parameters of
        // runInitTasks always refer to one object here.
        threadPool.execute { runInitTasks(center, config, ipSwitcher, logger, config) }
        // A non-empty defUserAgent wins; a null or empty one falls back to UserAgentProvider.
        if (!config.defUserAgent.isNullOrEmpty()) {
            setUserAgent(center, config.defUserAgent!!)
        } else setUserAgent(center, UserAgentProvider.userAgent())
        if (config.unexpectedCallback != null)
            setErrorListener(center, config.unexpectedCallback!!)
        // The let block ignores config, so this simply returns center.
        return config.let { center }
    }


    /**
     * 监听响应头 TAP-APP-CONF-VER（格式 product:ver），产品匹配时通知配置更新
     */
    private class ProductUpdateListener(
        private val cloudProductId: String,
        private val ctrl: TangramConfigCtrl
    ) : HeaderProcessor {
        /**
         * For a header value "prod:12" the product is "prod" and the version 12; a value with no
         * colon gives one part and is ignored, and any parts after the second are dropped. Only a
         * product equal to cloudProductId triggers a notification.
         */
        override fun applyHeaders(url: String, headerGet: (String) -> String?) {
            headerGet("TAP-APP-CONF-VER")?.let {
                val productVerStr = it.split(":")
                if (productVerStr.size < 2) return
                val product = productVerStr.first().toString()
                // A non-numeric version such as "prod:x" gives null from toIntOrNull before
                // toSafeInt is applied.
                val version = productVerStr[1].toIntOrNull().toSafeInt()
                if (product == cloudProductId)
                    ctrl.notifyProductUpdated(version)
            }
        }
    }

    /**
     * Runs on a pool thread and builds the config controller first, because every following step
     * takes that controller as input.
     */
    private fun runInitTasks(
        serviceCenter: HeyCenter,
        thisRun: HeyConfig,
        ipSwitcher: IpSwitcher,
        logger: HttpDnsLogger,
        config: HeyConfig
    ) {
        // This renames the pool thread itself, and the name stays after the task ends if the pool
        // reuses the thread.
        Thread.currentThread().name = "HeyCenterHelper"
        // The controller is null when cloudProductId is blank, since createConfigCtrl builds
        // nothing in that case.
        val ctrl = createConfigCtrl(serviceCenter, thisRun)
        if (thisRun.iPv6Config.useIpv6Switcher) {
            ipSwitcher.initialize(
                ctrl!!, serviceCenter, thisRun.cloudProductId
            )
        }
        if (thisRun.appTraceConfig.a()) {
            val store = TraceSettingCache.getOrCreateStore(thisRun.cloudProductId, logger)
            store.bind(ctrl!!)
        }
        if (thisRun.enableNetDetect) {
            // Any failure creating the detector manager is logged, leaving
            // NetworkDetectorManager and DetectListener unregistered while later steps still run.
            try {
                val mgr = HttpDetector.getOrCreateManager(
                    thisRun.context,
                    thisRun.cloudProductId,
                    ctrl!!
                )
                serviceCenter.put(NetworkDetectorManager::class.java, mgr)
                thisRun.detectListener?.let {
                    serviceCenter.put(DetectListener::class.java, it)
                }
            } catch (e: Throwable) {
                logger.error("HeyTap init", e.message.toSafeString())
            }
        }
        // Each block from here on takes a logic object from a per-product cache, makes it
        // available through a container and then subscribes it to the controller. Connection,
        // timeouts, QUIC and TLS logic go on the shared HeyCenter.instance, while retry, Hubble
        // and weak-network logic go on this call's center.
        if (thisRun.cloudProductId.isNotBlank() && ctrl != null) {
            val connectionConfigLogic: ConnectionConfigLogic =
                ConnectionLogicCache.getOrCreate(thisRun.cloudProductId)
            HeyCenter.instance.register(
                ConnectionConfigLogic::class.java,
                connectionConfigLogic
            )
            connectionConfigLogic.setCloudConfigCtrl(ctrl, config, logger)
        }
        if (thisRun.cloudProductId.isNotBlank() && ctrl != null) {
            val logic: TimeoutsLogic = TimeoutsLogicCache.forProduct(thisRun.cloudProductId)
            HeyCenter.instance.register(
                TimeoutsLogic::class.java,
                logic
            )
            logic.setCloudConfigCtrl(ctrl, config, logger)
        }

        if (thisRun.cloudProductId.isNotBlank() && ctrl != null) {
            val logic: QuicConfigLogic =
                QuicConfigLogicCache.getLogic(thisRun.cloudProductId)
            HeyCenter.instance.register(QuicConfigLogic::class.java, logic)
            logic.subscribeCloudConfig(ctrl, thisRun.context, logger)
        }
        // The GSLB logic is not stored in any container here; it only pushes its config into this
        // center's HttpDns side through pushToHttpDns.
        if (thisRun.cloudProductId.isNotBlank()) {
            val logic = GslbLogicCache.getLogic(thisRun.cloudProductId)
            logic.pushToHttpDns(ctrl!!, serviceCenter)
        }
        if (thisRun.cloudProductId.isNotBlank()) {
            val logic = RetryLogicCache.getLogic(thisRun.cloudProductId)
            serviceCenter.put(RetryLogic::class.java, logic)
            logic.subscribeToConfig(ctrl!!)
        }
        if (thisRun.cloudProductId.isNotBlank() && ctrl != null) {
            val hubbleLogic = HubbleLogicCache.getLogic(thisRun.cloudProductId)
            serviceCenter.put(HubbleConfigLogic::class.java, hubbleLogic)
            hubbleLogic.bindCloudConfig(ctrl, serviceCenter)
        }
        if (thisRun.cloudProductId.isNotBlank() && ctrl != null) {
            val logic = WeakNetLogicCache.getWeakNetLogic(thisRun.cloudProductId)
            serviceCenter.put(WeakNetLogic::class.java, logic)
            logic.setCloudConfigCtrl(ctrl,serviceCenter)
        }
        if (thisRun.cloudProductId.isNotBlank() && ctrl != null) {
            val logic = TlsConfigCache.forProduct(thisRun.cloudProductId)
            HeyCenter.instance.register(
                TlsConfigLogic::class.java,
                logic
            )
            logic.setCloudConfigCtrl(ctrl, thisRun.context, logger)
        }
        // Independent of the cloud controller, so it runs even when cloudProductId is blank.
        if (thisRun.enableCollector) {
            TrackException.start(thisRun.context, HttpStatHelper.TRACK_ID)
        }
    }

    /**
     * The whitelist reload is limited to debug builds, while device-id initialization always runs.
     */
    private fun initHttpDnsCore(
        it: HttpDnsCore,
        thisRun: HeyConfig,
        logger: HttpDnsLogger
    ) {
        if (DebugUtil.isDebug()) {
            it.reloadWhiteList()
        }
        DeviceIdHelper.init(thisRun.context, logger)
    }

    /**
     * Returns null without side effects for a blank productId. Otherwise the built controller gets
     * a ProductUpdateListener, so response headers can signal config updates, and a
     * ConfigCtrlHolder is added to the center. The listed default config classes are handed to the
     * builder together with the feature configs.
     */
    private fun createConfigCtrl(serviceCenter: HeyCenter, heyConfig: HeyConfig): TangramConfigCtrl? {
        val iPv6Config: IPv6Config = heyConfig.iPv6Config
        val appTraceConfig: AppTraceConfig = heyConfig.appTraceConfig
        val statConfig: HttpStatConfig = heyConfig.statConfig
        val envEnum = heyConfig.apiEnv
        val productId = heyConfig.cloudProductId
        val region = heyConfig.cloudRegion
        val logLevel = heyConfig.logLevel
        val channelId = heyConfig.channelId
        val builderNum = heyConfig.builderNum
        val appContext = serviceCenter.context
        val builder = if (productId.isNotBlank()) {
            newConfigBuilder(
                productId,
                region,
                envEnum,
                channelId,
                builderNum,
                logLevel,
                serviceCenter,
                statConfig
            )
                .defaultConfigs(
                    FeatureConfigs(
                        iPv6Config,
                        appTraceConfig
                    ),
                    HostService::class.java,
                    SampleRatioSource::class.java,
                    RetryConfigSource::class.java,
                    GslbConfigSource::class.java,
                    TimeoutsConfigSource::class.java,
                    ConnectionConfigApi::class.java,
                    CloudConfigService::class.java
                )
        } else null
        return builder?.build(appContext)?.also {
            serviceCenter.addListener(ProductUpdateListener(productId, it))
            serviceCenter.addHolder(ConfigCtrlHolder(it))
        }
    }

    private fun newConfigBuilder(
        productId: String,
        region: String,
        envEnum: ApiEnv,
        channelId: String,
        builderNum: String,
        logLevel: LogLevel,
        serviceCenter: HeyCenter,
        statConfig: HttpStatConfig
    ): TangramConfigCtrl.Builder {
        // Wraps the executor registered in createHeyCenter, so controller requests reuse the same
        // OkHttp request handler as the rest of this setup.
        val requestHandler =
            HeyCenter.instance.get(HttpExecutor::class.java) as HttpExecutor
        val requestHandlerWrapper = RequestHandlerWrapper(requestHandler)

        return TangramConfigCtrl.Builder().productId(productId)
            .areaHost(DynamicAreaHost())
            .apiEnv(if (ApiEnvUtil.isTest(envEnum)) Env.TEST else Env.RELEASE)
            .logLevel(logLevel)
            .setBuildInfo(ApkBuildInfo(channelId, builderNum, region))
            .statisticHandler(StatisticHandler(statConfig), statConfig.sampleRatio)
            .exceptionHandler(ExceptionHandler(serviceCenter))
    }
}
