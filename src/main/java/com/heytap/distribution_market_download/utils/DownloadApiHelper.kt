/*
 * Builds a process-wide singleton that sets up the unified download SDK and the market download
 * SDK from one DownloadConfig, and answers whether downloads should be intercepted. The
 * constructor initializes both SDKs and computes the cached intercept state synchronously. It
 * registers one change listener and one response handler that fan out to per-package weak
 * listeners. It also registers a receiver that recomputes the state when the market package
 * changes. init creates the instance once and wakes threads blocked in waitForInstance.
 */
package com.heytap.distribution_market_download.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.heytap.pictorial.utils.BrandUtils
import app.callback3.DownloadCallback
import com.heytap.distribution_market_download.DownloadConfig
import com.heytap.market.external.download.client.api.MarketDownloadConfig
import com.heytap.unified_distribution.core.utils.ThreadPool
import app.download4.AbstractDownloadListener
import app.download4.DownloadApi
import app.download4.DownloadInfo2
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import listener.AttiLikeImpl
import app.log.AppLog
import api.MarketDownloadApi
import marketsdk.MarketSdk
import db.response.ResponseHandler
import task.NamedTask
import app.util6.PackageInfoUtil

/**
 * 下载初始化辅助类，负责绑定统一下载 SDK 并提供查询、注册能力。
 * @实现 封装 [DownloadApi]，用于初始化与拦截判断。
 * @业务场景 统一拦截场景的初始化与下载监听注册。
 * @注意事项 未初始化前需确保触发 [init] 后再调用查询类方法。
 */
class DownloadApiHelper private constructor(
    private val context: Context,
    private val config: DownloadConfig
) {
    /**
     * Per-package listeners held weakly. Change events reach only the entry for the event's
     * package, while responses reach every live entry. Cleared references stay in the map until
     * they are replaced or removed.
     */
    private val listeners: ConcurrentHashMap<String, WeakReference<AttiLikeImpl>> =
        ConcurrentHashMap()
    /**
     * Per-package progress callbacks held weakly; each one stored here is also registered with
     * marketDownloadManager under the same package name.
     */
    private val observers: ConcurrentHashMap<String, WeakReference<DownloadCallback>> =
        ConcurrentHashMap()

    /**
     * Volatile because refreshIntercept may write it from a worker thread while callers read it.
     */
    @Volatile
    private var intercept: Intercept = Intercept.UNDEFINED

    private var receiverRegistered: Boolean = false

    /**
     * 统一下载 API 实例。
     * @注意事项 需确保 [init] 已完成。
     */
    lateinit var downloadManager: DownloadApi
        private set

    /**
     * Null infos are dropped; the rest go to the single listener registered for their pkgName.
     */
    private val downloadChangeListener: AbstractDownloadListener =
        object : AbstractDownloadListener() {
            override fun onChange(downloadInfo: DownloadInfo2?) {
                if (downloadInfo == null) return
                val pkg = downloadInfo.pkgName
                listeners[pkg]?.get()?.onDownloadChange(downloadInfo)
            }
        }
    /**
     * 下载响应回调处理器。
     * @实现 依据 [ResponseHandler.ResponseData] 分发到注册的监听。
     * @业务场景 统一的下载/安装响应回调中转。
     */
    private val responseListener: ResponseHandler = object : ResponseHandler() {
        // Data, possibly null, is passed unchanged to every listener whose referent is still
        // alive.
        override fun onResponse(data: ResponseHandler.ResponseData?) {
            for (entry in listeners) {
                entry.value.get()?.onResponse(data)
            }
        }
    }
    private lateinit var packageReceiver: BroadcastReceiver

    lateinit var marketDownloadManager: MarketDownloadApi
        private set

    /**
     * Order matters here. downloadManager must be assigned before refreshIntercept, which uses it,
     * and packageReceiver must be assigned before registerPackageReceiver. The listener fields
     * above are already initialized because they are declared earlier.
     */
    init {
        // 统一初始化 DownloadManager
        val apiConfig = app.download4.DownloadConfig().apply {
            key = config.key
            secret = config.secret

            // Platform apps report "android" as the base package to both SDKs.
            if (config.isPlatformApp) {
                this.basePkg = "android"
            }

            this.isolatedDownload = config.isolatedDownload
            this.authToken = config.downloadAuthCheckEnable
        }
        downloadManager = DownloadApi.getInstance().init7(context, apiConfig)
        // Debug starts off; refreshIntercept turns it on only when config.isDebug is set and the
        // market version is supported.
        downloadManager.setDebug(false)

        // Forced so the check runs on this thread, which means intercept is never UNDEFINED once
        // the constructor returns.
        refreshIntercept(true)

        // 注册全局下载监听与响应回调
        downloadManager.registerWithCallback(downloadChangeListener, responseListener)

        // init market download api
        val downloadConfigBuilder = MarketDownloadConfig.newBuilder()
            .context(context)
            .enterId(config.key)
            .secret(config.secret)
        if (config.isPlatformApp) {
            downloadConfigBuilder.basePkgName("android")
        }
        val marketDownloadConfig = downloadConfigBuilder
            .logEnable(true)
            .notifyIntervalPercent(0.1f)
            .notifyIntervalSize(10 * 1024L)
            .notifyIntervalTime(100L)
            .build()
        // The context must be an Application, otherwise this cast throws ClassCastException and no
        // instance is created.
        MarketSdk.init(context as Application)
        marketDownloadManager = MarketSdk.getMarketDownloadManager(marketDownloadConfig)
        marketDownloadManager.registerDownloadCallback("other") { _, _, _ ->
            // 无需处理
        }

        packageReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context == null || intent == null) {
                    return
                }
                when (intent.action) {
                    Intent.ACTION_PACKAGE_ADDED,
                    Intent.ACTION_PACKAGE_REMOVED,
                    Intent.ACTION_PACKAGE_REPLACED -> {
                        val uri = intent.data
                        // The URI's scheme-specific part is the package name, e.g.
                        // "package:com.heytap.market" gives "com.heytap.market". A
                        // case-insensitive match with the current market package recomputes
                        // intercept without forcing. On the main thread, where such receivers run
                        // by default, that query moves to a worker thread.
                        if (uri != null && resolvePackageName(this@DownloadApiHelper).equals(uri.encodedSchemeSpecificPart, true)) {
                            syncState(this@DownloadApiHelper, false)
                        }
                    }
                }
            }
        }
        registerPackageReceiver()
    }

    /**
     * 添加指定包名的下载结果监听。
     * @param pkgName 需要监听的包名。
     * @param listener 下载响应监听实现。
     */
    fun addListener(pkgName: String, listener: AttiLikeImpl) {
        if (pkgName.isEmpty()) {
            AppLog.logInfo(TAG, "addHandleListener, pkgName is empty.")
            return
        }
        val ref = listeners[pkgName]
        // The first listener wins. A new one is stored only if there is no entry or the old
        // referent was collected; otherwise it is silently dropped.
        if (ref?.get() == null) {
            listeners[pkgName] = WeakReference(listener)
        }
    }

    /**
     * 添加指定包名的下载进度监听。
     * @param pkgName 需要监听的包名。
     * @param observer 下载进度回调。
     */
    fun addObserver(pkgName: String, observer: DownloadCallback) {
        if (pkgName.isEmpty()) {
            AppLog.logInfo(TAG, "addObserver, pkgName is empty.")
            return
        }
        val ref = observers[pkgName]
        // Same first-wins rule; the market SDK registration happens only when a new entry is
        // stored.
        if (ref?.get() == null) {
            observers[pkgName] = WeakReference(observer)
            marketDownloadManager.registerDownloadCallback(pkgName, observer)
        }
    }

    /**
     * 判断当前是否支持统一下载。
     * @return true 表示市场版本支持且功能未禁用。
     */
    fun isDownloadSupported(): Boolean {
        // Unlike isIntercepting, this ignores the cached intercept state.
        return isVersionSupported() && isConfigEnabled()
    }

    fun isConfigEnabled() =
        config.marketApkDownInlineProvider.isEnabled()

    /**
     * 当前是否强制拦截下载。
     */
    fun isIntercepting(): Boolean {
        return isVersionSupported() && intercept == Intercept.INTERCEPT && isConfigEnabled()
    }

    /**
     * 市场是否安装且已启用。
     */
    private fun isMarketEnabled(): Boolean {
        // A missing package, any other exception, or an applicationInfo that is null or disabled
        // all give false.
        return try {
            val packageInfo = context.packageManager
                .getPackageInfo("com.heytap.market", 0)
            if (packageInfo.applicationInfo?.enabled == true) {
                true
            } else {
                false
            }
        } catch (ignore: Throwable) {
            false
        }
    }

    /**
     * 检测市场包是否存在且版本满足统一下载需求。
     * @return true 表示市场版本支持统一下载。
     */
    private fun isVersionSupported(): Boolean {
        // Checks whichever package getMarketPackageName picks. appInfoHelper takes precedence when
        // present, and a null version from it counts as 0.
        val pkgName = getMarketPackageName()
        val version = if (config.appInfoHelper != null) {
            config.appInfoHelper?.getVersionCode(pkgName) ?: 0L
        } else {
            PackageInfoUtil.getVersionCode(context, pkgName).toLong()
        }

        // The comparison is strict: 5300 gives false and 5301 gives true.
        return version > 5300
    }

    /**
     * 刷新下载拦截开关；主线程且非强制同步时切到工作线程执行。
     */
    private fun refreshIntercept(forceSync: Boolean) {
        if (isVersionSupported()) {
            if (config.isDebug) {
                downloadManager.setDebug(true)
            }
            // On the main thread without forceSync, supportIntercept is queried on a worker
            // thread. The old intercept value stays visible until that task runs.
            if (ThreadPool.isMainThread && !forceSync) {
                ThreadPool.runOnWorkThread(object : NamedTask("DownloadApiHelper") {
                    override fun execute() {
                        setIntercept(
                            this@DownloadApiHelper,
                            if (downloadManager.supportIntercept()) Intercept.INTERCEPT else Intercept.NO_INTERCEPT
                        )
                    }
                })
            } else {
                setIntercept(
                    this,
                    if (downloadManager.supportIntercept()) Intercept.INTERCEPT else Intercept.NO_INTERCEPT
                )
            }
        } else {
            setIntercept(this, Intercept.NO_INTERCEPT)
        }
    }

    private fun getMarketPackageName(): String {
        // The enabled com.heytap.market package is preferred; otherwise the brand-derived
        // MARKET_PACKAGE name is used.
        return if (isMarketEnabled()) {
            "com.heytap.market"
        } else {
            MARKET_PACKAGE
        }
    }

    /**
     * 同步指定包下载状态。
     */
    fun refreshPackage(pkgName: String) {
        downloadManager.sync(pkgName)
    }

    /**
     * 当前是否应该拦截下载流程。
     */
    fun shouldIntercept(): Boolean {
        // A cached NO_INTERCEPT is re-queried synchronously on the caller's thread, so a market
        // that gained support is picked up. The config switch is not consulted here.
        if (isVersionSupported() && intercept == Intercept.NO_INTERCEPT) {
            refreshIntercept(true)
        }
        return isVersionSupported() && intercept == Intercept.INTERCEPT
    }

    private fun registerPackageReceiver() {
        if (receiverRegistered) {
            return
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_PACKAGE_ADDED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        intentFilter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        intentFilter.addDataScheme("package")

        // From API 33 the overload with an export flag is used; RECEIVER_EXPORTED lets system
        // package broadcasts reach the receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(packageReceiver, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(packageReceiver, intentFilter)
        }
        receiverRegistered = true
    }

    /**
     * 移除指定包名的下载监听。
     * @param pkgName 需要移除的包名。
     */
    fun removeListener(pkgName: String) {
        // Only drops the local entry, since listeners are never registered with either SDK.
        listeners.remove(pkgName)
    }

    /**
     * 移除指定包名的下载进度监听。
     * @param pkgName 需要移除的包名。
     */
    fun removeObserver(pkgName: String) {
        val weakReference = observers.remove(pkgName)
        // The SDK callback is unregistered only if the weak referent is still alive; the map entry
        // is removed either way.
        val callback = weakReference?.get()?: return
        marketDownloadManager.unregisterDownloadCallback(pkgName, callback)
    }

    companion object {
        private val MARKET_PACKAGE = "com.${BrandUtils.brand}.market"
        private const val TAG = "DownloadApiHelper"

        /**
         * 下载辅助类单例引用。
         */
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: DownloadApiHelper? = null

        // 等待单例创建完成使用的锁
        private val instanceLock = Object()

        private fun syncState(helper: DownloadApiHelper, forceSync: Boolean) {
            helper.refreshIntercept(forceSync)
        }
        private fun getInstance(): DownloadApiHelper? = instance
        private fun resolvePackageName(helper: DownloadApiHelper): String = helper.getMarketPackageName()
        private fun setInstance(helper: DownloadApiHelper?) {
            instance = helper
        }

        private fun setIntercept(helper: DownloadApiHelper, status: Intercept) {
            helper.intercept = status
        }

        /**
         * The wait has no timeout, so a caller blocks until init creates the instance and calls
         * notifyAll; an interrupt is logged and swallowed. The wakeup cannot be missed because the
         * null check happens under instanceLock and init sets the volatile instance before
         * notifying under the same lock.
         */
        fun waitForInstance() {
            try {
                if (getInstance() != null) {
                    return
                }
                synchronized(instanceLock) {
                    if (getInstance() == null) {
                        val start = System.currentTimeMillis()
                        AppLog.logVerbose(TAG, "waitForINSTANCE for max 1s")
                        instanceLock.wait()
                        AppLog.logVerbose(
                            TAG,
                            "wait end, custom is " + (System.currentTimeMillis() - start) + "ms"
                        )
                    }
                }
            } catch (e: InterruptedException) {
                AppLog.logInfo(
                    TAG,
                    "waitForINSTANCE failed because of max time is 3s, reason: " +
                        e.message
                )
            }
        }

        fun requireInstance(): DownloadApiHelper {
            waitForInstance()
            // Throws when the wait ended without an instance, such as after an interrupt.
            return getInstance() ?: throw IllegalStateException("must init first!")
        }

        /**
         * 初始化下载辅助类，只允许调用一次。
         * @param config 下载初始化配置。
         */
        fun init(context: Context, config: DownloadConfig) {
            AppLog.logVerbose(TAG, "DownloadApiHelper init start")
            // A missing key or secret returns early without creating an instance or notifying, so
            // waiters keep blocking.
            if (config.key.isNullOrEmpty() || config.secret.isNullOrEmpty()) {
                AppLog.logWarning(TAG, "init failed: key or secret is null or empty")
                return
            }
            if (getInstance() == null) {
                // Double-checked locking on the class object, together with the volatile instance,
                // makes the constructor run at most once. Later calls with a different config are
                // ignored.
                synchronized(DownloadApiHelper::class) {
                    if (getInstance() == null) {
                        setInstance(DownloadApiHelper(context, config))
                        AppLog.logVerbose(TAG, "DownloadApiHelper instance create finish")
                        synchronized(instanceLock) { instanceLock.notifyAll() }
                    }
                }
            }
        }
    }
}
