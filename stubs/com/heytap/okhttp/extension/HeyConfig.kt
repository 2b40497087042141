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
    class Builder {
        private var apiEnv = ApiEnv.RELEASE
        private var logLevel = LogLevel.LEVEL_WARNING
        private var httpDnsConfig: HttpDnsConfig? = null
        private var appTraceConfig: AppTraceConfig? = null

        fun setEnv(env: ApiEnv) = apply { apiEnv = env }

        fun setLogLevel(level: LogLevel) = apply { logLevel = level }

        fun useHttpDns(config: HttpDnsConfig) = apply { httpDnsConfig = config }

        fun useAppTrace(config: AppTraceConfig) = apply { appTraceConfig = config }

        fun build(context: Context) = HeyConfig(context, apiEnv, logLevel, httpDnsConfig, appTraceConfig)
    }
}

fun OkHttpClient.Builder.config(config: HeyConfig): OkHttpClient.Builder = this
