/*
 * Adds device identification headers to each outgoing request and leaves its URL unchanged. The
 * x-kkbrowser-ua-v3 header is set from PictorialUserAgent when needKKUA is true and the URL's
 * skipKKUA parameter is not "true". Unless the URL starts with the fixed update prefix, User-Agent
 * is replaced with a WebView-style string built from the device model and Android release. In
 * debug builds, enabled entries from AddServerParamStore are also added as headers.
 */
package com.heytap.pictorial.network.interceptor

import android.content.Context
import android.os.Build
import app.bridge2.AppInfoHolder
import app.repo.AddServerParamStore
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.PictorialUserAgent
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 设备ID的拦截器,保存了设备的标识。具体包含：
 * 1.kkua标识
 * 2.请求头中的User-Agent标识
 */
class DeviceIdentifyInterceptor(private val appContext: Context,
                                /**
                                 * 是否需求kkua标识
                                 */
                                private val needKKUA: Boolean) : Interceptor {

    companion object {
        private const val TAG = "DeviceIdentifyInterceptor"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val httpUrl = oldRequest.url()
        val builder = oldRequest.newBuilder().url(httpUrl)
        val skipKKUA = httpUrl.queryParameter("skipKKUA")
        // The check is a string comparison, so a missing parameter (null) or "false" still adds
        // the header; only exactly "true" skips it.
        if (needKKUA && "true" != skipKKUA) {
            val kkua = PictorialUserAgent.getInstance().getUserAgent(appContext)
            PictorialLog.logDebug(TAG, "kkua : $kkua")
            builder.header("x-kkbrowser-ua-v3", kkua)
        }
        val model = Build.MODEL
        // With release "10" and model "X", the result is "Android 10; X Build/QKQ1.190918.001".
        val sbAndroidVersion = StringBuilder("Android ")
            .append(Build.VERSION.RELEASE)
            .append("; ")
        val originUrl = httpUrl.url().toString()
        if (!originUrl.startsWith("https://api.jits.mobileapi.example/update/instant")) {
            sbAndroidVersion.append(model)
                .append(" Build/QKQ1.190918.001")
            val newUA = "Mozilla/5.0 (Linux; ${sbAndroidVersion}; wv) AppleWebKit/537.36 (KHTML, like Gecko) Version/4.0 Chrome/77.0.3865.92 Mobile Safari/537.36"
            if (newUA != null) {
                // The old header is removed first so only one User-Agent is left, rather than a
                // second value next to the client's own.
                builder.removeHeader("User-Agent")
                    .addHeader("User-Agent", newUA)
            }
        }
        if (AppInfoHolder.isDebug()) {
            AddServerParamStore.getAllParams().forEach {
                // Each value is a pair: first is the header value and second says whether it is
                // enabled. Blank keys are skipped because OkHttp rejects empty header names, and
                // header() overwrites any same-named header set above.
                if(it.value.second && it.key.isNotBlank()) {
                    builder.header(it.key, it.value.first)
                }

            }
        }
        return chain.proceed(builder.build())
    }
}
