/*
 * Builds Retrofit service proxies for the log upload API. Each createService call builds a fresh
 * OkHttpClient, with 10-second timeouts, a user-agent header interceptor and, when debugging is
 * on, a basic request logger. It then hands that client to a Retrofit instance whose base address
 * comes from the configured HttpEnv. Both steps read the UnifiedXlogUpload singleton, so its
 * context and config must be set before the first service is created.
 */
package com.heytap.unified.xlog.upload.net

import app.log2.LogDispatcher
import com.heytap.unified.xlog.upload.ClientConfigurer
import com.heytap.unified.xlog.upload.UnifiedXlogUpload
import xlog.upload.UploadSettings
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ServiceFactory {

    private var TAG = "[unified_xlog_upload] ServiceFactory"

    private fun createOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)

        val unifiedXlogUpload = UnifiedXlogUpload.instance
        builder.addInterceptor(
            UserAgentInterceptor(
                UploadSettings.instance.getUserAgent(
                    unifiedXlogUpload.context
                )
            )
        )
        // The logger is added as a network interceptor, so it runs after application interceptors
        // such as the user-agent one.
        if (unifiedXlogUpload.config.debugAble) {
            builder.addNetworkInterceptor(createLoggingInterceptor())
        }
        //开发者自己配置okHttp
        ClientConfigurer.configure(builder)
        // ClientConfigurer runs after every built-in setting, so whatever it changes on the
        // builder takes effect in the built client.
        return builder.build()
    }

    private fun createRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(getBaseUrl())
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .build()
    }

    private fun createLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor(HttpLoggingInterceptor.Logger {
            LogDispatcher.debug2(TAG, it)
        })
            .apply {
                // BASIC logs only the request and response lines, not headers or bodies, so the
                // uploaded log file is never written to the log.
                level = HttpLoggingInterceptor.Level.BASIC
            }
    }

    /**
     * The environment is read from the config each time a Retrofit instance is built.
     */
    private fun getBaseUrl(): String {
        val env = UnifiedXlogUpload.instance.config.httpEnv
        return when (env) {
            HttpEnv.RELEASE -> "https://kernellog.browser.example"
            HttpEnv.TEST -> "http://xlog-service.example:8848"
            HttpEnv.Dev -> "https://dev-xlog-service.example"
            else -> "http://xlog-service.example:8848"
        }
    }


    fun <T> createService(service: Class<T>): T {
        return createRetrofit(createOkHttpClient()).create(service)
    }
}
