/*
 * Builds one shared Retrofit instance whose OkHttp client adds common headers and feed-session
 * handling to every call, and creates API service proxies from it. The companion's init must run
 * before INSTANCE is first read, because the lazy instance takes the stored context, config and
 * environment when it is built, and the environment picks the base URL.
 */
package com.heytap.distribution_game.net

import account.AccountService.UserInfoCallback
import account.UserInfo2
import android.annotation.SuppressLint
import android.content.Context
import com.heytap.unified_feedSession_interceptor.FeedSessionInterceptor
import com.heytap.unified_feedSession_interceptor.FeedSessionInterceptor.FeedSessionProvider
import com.heytap.unified_feedSession_interceptor.FeedSessionInterceptor.FeedSessionProvider.SessionCallback
import com.heytap.unified_feedSession_interceptor.FeedSessionInterceptor.SessionLogger
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import converter.ResponseConverterFactory
import gamezone.GameZoneConfig
import app.log.AppLog
import login.proxy.LoginProxy
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * description: 统一发布网络请求实例管理类
 */
class NetRequestManager(config: GameZoneConfig?) {
    private val retrofit: Retrofit

    /**
     * Interceptors run in the order they are added, so HeaderInterceptor sets its headers before
     * FeedSessionInterceptor sees the request; APP_CONTEXT throws here if init has not run.
     */
    init {
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .addInterceptor(
                HeaderInterceptor(
                    APP_CONTEXT
                )
            )
            .addInterceptor(
                FeedSessionInterceptor(
                    userInfoFetcher,
                    logger = logger
                )
            )
            .apply {
                // Reuses the dispatcher of the host's client when one is configured, so both
                // clients share its thread pool and request limits.
                config?.netRequestHelper?.getHttpClient()?.dispatcher()?.let { dispatcher(it) }
            }
            .build()

        // baseUrl is read once here, so a later env change does not affect this instance.
        retrofit = Retrofit.Builder()
            .client(okHttpClient)
            .addConverterFactory(ResponseConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .baseUrl(baseUrl)
            .build()
    }

    fun <T> createService(service: Class<T>): T {
        return retrofit.create(service)
    }

    private val userInfoFetcher: FeedSessionProvider
        get() = object : FeedSessionProvider {
            override fun requestSession(callback: SessionCallback) {
                fetchUserInfo(callback)
            }
        }

    private val logger: SessionLogger
        get() = object : SessionLogger {
            override fun log(tag: String, msg: String) {
                NetRequestManager.log(tag, msg)
            }
        }

    private val baseUrl: String
        get() {
            return when (env) {
                HttpEnv.TEST -> "http://cpc-saas.test.example"
                HttpEnv.DEV -> "http://a.dev.cpc-saas.test.example"
                HttpEnv.RELEASE_INNER -> ApiHost.getBaseUrl()
                HttpEnv.RELEASE -> "https://cpc-gamecenter-cn.release.example"
            }
        }

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var APP_CONTEXT: Context

        private var config: GameZoneConfig? = null

        private var env: HttpEnv = HttpEnv.RELEASE

        /**
         * Only stores values; calls made after INSTANCE exists do not rebuild it.
         */
        fun init(appContext: Context, config: GameZoneConfig) {
            this.APP_CONTEXT = appContext
            this.env = config.httpEnv
            this.config = config
        }

        val INSTANCE: NetRequestManager by lazy { NetRequestManager(config) }

        /**
         * A success with no user or no feed session is reported as a failure; otherwise the
         * session is passed under the feedssession name.
         */
        private fun fetchUserInfo(callback: SessionCallback) {
            LoginProxy.requestLogin(object : UserInfoCallback {
                override fun onSuccess(userInfo: UserInfo2?) {
                    if (userInfo?.feedSession != null) {
                        callback.onSessionReady("feedssession", userInfo.feedSession!!)
                    } else {
                        callback.onFailed()
                    }
                }

                override fun onFailed() {
                    callback.onFailed()
                }
            })
        }

        private fun log(tag: String, msg: String) {
            AppLog.logVerbose(tag, msg)
        }
    }
}
