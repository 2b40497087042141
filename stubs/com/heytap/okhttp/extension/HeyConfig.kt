// Stand-in for the network SDK's OkHttp extension config (not served): holds the values it is given; the SDK's DNS and trace layers are absent, so a client it is applied to keeps plain OkHttp behaviour.
package com.heytap.okhttp.extension

import android.content.Context
import com.heytap.common.LogLevel
import com.heytap.httpdns.env.ApiEnv
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.trace.AppTraceConfig
import okhttp3.OkHttpClient

class HeyConfig private constructor(
    val context: Context,
    val apiEnv: ApiEnv,
    val logLevel: LogLevel,
    val httpDnsConfig: HttpDnsConfig?,
    val appTraceConfig: AppTraceConfig?
) {
    var logHook: app.repository.HttpDnsLogger.LogHook? = null
        private set

    /** The TLS session-reuse strategy (1: open, else the recommended one) and the session cache directory. */
    var sslStrategy: Int = 0
    var sslSessionCachePath: java.io.File? = null
    /** How long a TLS session may be reused, in seconds (a week unless set). */
    var sessionTimeoutSecond: Int = 60 * 60 * 24 * 7

    class Builder {
        private var apiEnv = ApiEnv.RELEASE
        private var logLevel = LogLevel.LEVEL_WARNING
        private var httpDnsConfig: HttpDnsConfig? = null
        private var appTraceConfig: AppTraceConfig? = null
        private var logHook: app.repository.HttpDnsLogger.LogHook? = null

        fun setEnv(env: ApiEnv) = apply { apiEnv = env }

        fun setLogLevel(level: LogLevel) = apply { logLevel = level }

        fun useHttpDns(config: HttpDnsConfig) = apply { httpDnsConfig = config }

        fun useAppTrace(config: AppTraceConfig) = apply { appTraceConfig = config }

        fun setLogHook(hook: app.repository.HttpDnsLogger.LogHook) = apply { logHook = hook }

        fun build(context: Context) =
            HeyConfig(context, apiEnv, logLevel, httpDnsConfig, appTraceConfig).also { it.logHook = logHook }
    }
}

fun OkHttpClient.Builder.config(config: HeyConfig): OkHttpClient.Builder = this
