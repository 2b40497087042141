/*
 * Holds one process-wide Retrofit instance that builds API interfaces for the download module.
 * init must run before createApi. It records the context and server environment, optionally swaps
 * in the dispatcher of an externally supplied OkHttp client, and builds Retrofit with a coroutine
 * call adapter. The client it uses has 10-second connect, read and write timeouts. The environment
 * picks the base URL through getHostUrl.
 */
package com.heytap.distribution_market_download.download

import android.content.Context
import com.heytap.distribution_market_download.DownloadConfig
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import app.log.AppLog
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * The constructor is private, and the single instance is created lazily under synchronization on
 * first access to instance.
 */
class NetRequestManager private constructor() {

    private lateinit var context: Context
    private var retrofit: Retrofit? = null
    /**
     * Built eagerly with the timeouts. init may replace it with a copy that shares the outer
     * client's dispatcher, and only then is it handed to Retrofit.
     */
    private var okHttpClient = OkHttpClient.Builder()
        .connectTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
        .writeTimeout(REQUEST_TIME_OUT, TimeUnit.SECONDS)
        .build()

    private var httpEnv: HttpEnv = HttpEnv.RELEASE

    enum class HttpEnv {
        TEST, RELEASE
    }

    companion object {
        val instance: NetRequestManager
            get() = instanceLazy.value

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NetRequestManager()
        }

        private const val REQUEST_TIME_OUT = 10L

        private const val TAG = "NetRequestManager"
    }

    /**
     * Throws IllegalStateException until init has built retrofit.
     */
    fun <T : Any> createApi(service: Class<T>): T {
        AppLog.logDebug(TAG, "[createApi] baseUrl: ${retrofit?.baseUrl()}")
        return retrofit?.create(service) ?: throw IllegalStateException("should call init first")
    }

    fun getHostUrl(): String {
        // Any environment other than TEST resolves to the formal host.
        val hostUrl = when (httpEnv) {
            HttpEnv.TEST -> HostUrl.DIST_M_MARKET_URL
            else -> HostUrl.FORMAL_URL
        }

        AppLog.logDebug(TAG, "[getHostUrl] download, httpEnv: $httpEnv, url: $hostUrl")
        return hostUrl
    }

    fun init(appContext: Context, config: DownloadConfig) {
        context = appContext

        httpEnv = config.serverEnv

        // Reusing the outer dispatcher shares its executor and request limits while keeping this
        // client's timeouts.
        val dispatcher = config.netRequestHelper?.getHttpClient()?.dispatcher()
        if (dispatcher != null) {
            okHttpClient = okHttpClient.newBuilder()
                .dispatcher(dispatcher)
                .build()
        }

        // Calling init again rebuilds Retrofit, and APIs created earlier stay bound to the
        // previous base URL and client.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(getHostUrl())
            .build()
    }

    object HostUrl {
        const val FORMAL_URL = "https://content.example"
        const val DIST_M_MARKET_URL = "http://content-staging.example"
    }

}
