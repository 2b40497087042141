/*
 * Builds and shares one OkHttp setup for the process: a lazily created default client, and
 * decorateBuilder, which applies the same executor, connection pool, cache interceptor and disk
 * cache to a caller's builder. Both paths call updateMaxByConfig first, which reads a JSON config
 * once and sets the concurrency limits and cache flags that the dispatchers then copy. The
 * executor and connection pool are lazy, synchronized singletons, so every client set up here runs
 * on the same threads and reuses the same idle connections.
 */
package com.heytap.pictorial.okhttp

import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.network.interceptor.HttpCacheInterceptor
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.JsonCompressor
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

object PictorialOkHttpClient {

    private const val logTag = "PictorialOkHttpClient"


    /** 默认最大并发请求数 */
    private const val DEFAULT_MAX_REQUESTS = 64

    /** 默认每个 Host 最大并发请求数 */
    private const val DEFAULT_MAX_REQUESTS_PER_HOST = 5

    /** 最大并发请求数（可通过配置动态更新） */
    private var maxRequests = DEFAULT_MAX_REQUESTS

    /** 每个 Host 最大并发请求数（可通过配置动态更新） */
    private var maxRequestsPerHost = DEFAULT_MAX_REQUESTS_PER_HOST

    // ========== 线程池参数 ==========
    private const val corePoolSize = 10
    /**
     * Unit is seconds; because allowCoreThreadTimeOut is on, even the 10 core threads exit after
     * 10 idle seconds.
     */
    private const val keepAliveTime = 10L

    // ========== 连接池参数 ==========
    /** BuildTypeUtils.isReleaseBuild() 为 true 时使用的连接池参数 */
    private const val maxIdleConnectionsUi = 5
    private const val keepAliveMinutesUi = 5L

    /** 其余情况使用的连接池参数 */
    private const val maxIdleConnections = 2
    private const val keepAliveMinutes = 1L

    // ========== 缓存参数 ==========
    private var cacheEnabled = false
    /**
     * 5 * 60 = 300. It is replaced by the config's cacheTime once loaded, and read only through
     * getCacheTime.
     */
    private var cacheTime = 5 * 60

    // ========== 内部状态 ==========
    /** 是否已加载配置 */
    private var configLoaded = false

    /** 动态配置 key */
    private const val CONFIG_KEY = "okhttp_max_request"

    /** 默认配置 JSON */
    private const val DEFAULT_CONFIG =
        "{\"maxRequests\":64,\"maxRequestsPerHost\":8,\"cacheEnable\":true,\"cacheTime\":${5 * 60}}"

    /**
     * 默认 OkHttpClient，复用共享线程池与连接池
     */
    private val okHttpClientLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // All three timeouts are 10 seconds; the interceptor below is an application interceptor,
        // so it logs once per call rather than once per redirect or retry.
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor({ chain ->
                val t1 = System.currentTimeMillis()
                val request: Request = chain.request()
                val response: Response = chain.proceed(request)

                val t2 = System.currentTimeMillis()
                // Elapsed wall-clock milliseconds across chain.proceed, covering the whole
                // downstream chain and network, but not reading the response body.
                val time = t2 - t1
                val code = response.code()

                val url = request.url().toString()
                PictorialLog.logInfo(
                    logTag,
                    "[pictorial_intercept] request url = $url, code = $code, time = $time"
                )
                response
            })

        // 确保配置已加载
        updateMaxByConfig()

        // 1.构建公共线程池
        val dispatcher = Dispatcher(getSharedExecutor())

        // 2.配置并发参数
        dispatcher.maxRequests = maxRequests
        // Values are copied when the client is built, so later config changes do not reach this
        // dispatcher.
        dispatcher.maxRequestsPerHost = maxRequestsPerHost
        builder.dispatcher(dispatcher)

        // 3.构建连接池
        builder.connectionPool(getConnectionPool())

        builder.build()
    }

    /**
     * 为传入的 Builder 设置共享的调度器、连接池、缓存拦截器和缓存
     */
    @JvmStatic
    fun decorateBuilder(builder: OkHttpClient.Builder) {
        // Must run before the dispatcher limits are read below, or the defaults 64 and 5 would be
        // used.
        updateMaxByConfig()

        val executorService = getSharedExecutor()
        // Each call makes its own Dispatcher, so the maxRequests limits count per decorated
        // client, while all of them share the one executor.
        val dispatcher = Dispatcher(executorService)

        dispatcher.maxRequests = maxRequests
        dispatcher.maxRequestsPerHost = maxRequestsPerHost
        builder.dispatcher(dispatcher)

        builder.connectionPool(getSharedConnectionPool())
        builder.addInterceptor(HttpCacheInterceptor())

        val cacheDirName =
            if (BuildTypeUtils.isReleaseBuild())
                "okhttp_cache_ui"
            else
                "okhttp_cache"
        PictorialLog.logDebug(logTag, "[decorationClient],cacheDirName=$cacheDirName")

        // Only the first caller's directory name takes effect, since getSharedCache returns the
        // existing cache on later calls.
        builder.cache(getSharedCache(cacheDirName))
    }

    private var sharedCache: Cache? = null

    @Synchronized
    private fun getSharedCache(cacheDirName: String): Cache {
        // First call creates a 10 * 1024 * 1024 = 10,485,760 byte cache under the app cache dir
        // and keeps it.
        return sharedCache ?: Cache(
            File(BaseApplication.getInstance().cacheDir, cacheDirName), 10 * 1024 * 1024L
        ).also { sharedCache = it }
    }

    /**
     * 获取 OkHttpClient 实例
     */
    @JvmStatic
    fun getOkHttpClient(): OkHttpClient {
        val client = okHttpClientLazy.value
        return client
    }

    @JvmStatic
    fun isCacheEnabled(): Boolean {
        // Stays false until updateMaxByConfig has run and the config enables it.
        return cacheEnabled
    }

    @JvmStatic
    fun getCacheTime(): Int {
        return cacheTime
    }

    @JvmStatic
    fun updateMaxByConfig() {
        // Runs once: configLoaded is set even after a parse error, so a bad config falls back to
        // the current values and is not retried.
        if (configLoaded) {
            return
        }

        try {
            val hostCallback = Common.getInstance().getConfig().hostCallback
            // With no host callback, jsonString is null, the if is skipped and all fields keep
            // their defaults.
            val jsonString = hostCallback?.getConfigValue(CONFIG_KEY, DEFAULT_CONFIG)
            if (!jsonString.isNullOrEmpty()) {
                val jsonObject = JSONObject(jsonString)
                // Each key falls back on its own, so a config with only maxRequests:32 gives 32
                // and per-host 5.
                maxRequests =
                    JsonCompressor.getIntOrDefault(jsonObject, "maxRequests", DEFAULT_MAX_REQUESTS)
                maxRequestsPerHost = JsonCompressor.getIntOrDefault(
                    jsonObject, "maxRequestsPerHost", DEFAULT_MAX_REQUESTS_PER_HOST
                )
                cacheEnabled = JsonCompressor.optBooleanOrDefault(jsonObject, "cacheEnable", false)
                // Falls back to the current value (300 by default) rather than a constant.
                cacheTime = JsonCompressor.getIntOrDefault(jsonObject, "cacheTime", cacheTime)
            }
        } catch (e: Exception) {
            PictorialLog.w(logTag, "[updateMaxByConfig] error: ${e.message}")
        }
        // Set after the try so that the dispatcher and executor creation that follow always see a
        // settled value.
        configLoaded = true
        PictorialLog.logInfo(logTag, "[updateMaxByConfig] maxRequests: $maxRequests, maxRequestsPerHost: $maxRequestsPerHost")
    }


    /**
     * Release builds get 5 idle connections kept 5 minutes; all others get 2 kept 1 minute.
     */
    private val connectionPools = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // release 使用较大的连接池，其余情况使用较小的连接池
        val useUiLibraryParams = BuildTypeUtils.isReleaseBuild()
        ConnectionPool(
            if (useUiLibraryParams) maxIdleConnectionsUi else maxIdleConnections,
            if (useUiLibraryParams) keepAliveMinutesUi else keepAliveMinutes,
            TimeUnit.MINUTES
        )
    }

    /**
     * 获取共享线程池
     */
    private fun getNetExecutor(): ThreadPoolExecutor {
        return netExecutorLazy.value
    }

    /**
     * maxRequests is read once when the executor is first built, so the config should be loaded
     * before getSharedExecutor is first called.
     */
    private val netExecutorLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ThreadPoolExecutor(
            corePoolSize,
            maxRequests,
            keepAliveTime,
            TimeUnit.SECONDS,
            LinkedBlockingQueue()
        ).apply {
            allowCoreThreadTimeOut(true)
        }
    }

    /**
     * 获取连接池
     */
    private fun getConnectionPool(): ConnectionPool {
        return connectionPools.value
    }

    @JvmStatic
    fun getSharedConnectionPool(): ConnectionPool {
        return getConnectionPool()
    }

    @JvmStatic
    fun getSharedExecutor(): ExecutorService {
        return getNetExecutor()
    }
}
