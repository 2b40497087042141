/*
 * Adds four headers to every outgoing OkHttp request: a browser UA string, the business type, a
 * slash-joined device and app descriptor, and the signed-in user's feed session. Each value is
 * read through a getter at request time, so changes to the current distribution config or to login
 * state show up on the next request.
 */
package com.heytap.distribution_game.net

import android.content.Context
import android.os.Build
import com.heytap.browser.tools.CustomUserAgent
import com.heytap.browser.tools.SystemFeature
import com.heytap.browser.tools.util.DeviceUtil2
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.unified_distribution.api.constant.BizType
import com.heytap.unified_distribution.core.DistributionManager
import login.proxy.LoginProxy
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * description: 网络每次请求时的HTTPHaader Map拦截器
 */
class HeaderInterceptor(private val appContext: Context) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // header() replaces any same-named header already on the request rather than adding a
        // second one.
        val newRequest = request.newBuilder()
            .header(
                "X-KKBrowser-UA-V3",
                CustomUserAgent.getInstance().getKKBrowserUAV3(appContext)
            )
            .header("bizid", bizType)
            .header("userAgent", userAgent)
            .header("feedssession", feedSession)
            .build()
        return chain.proceed(newRequest)
    }

    private val bizType: String
        get() = DistributionManager.currentConfig()?.bizId?.bizType ?: ""

    /**
     * An unmatched or absent config falls back to 2104; this becomes the seventh field of
     * userAgent.
     */
    private val bizId: String
        get() = when (DistributionManager.currentConfig()?.bizId) {
            BizType.ASSISTANT -> "2709"
            BizType.VIDEO -> "2708"
            BizType.MAGAZINE -> "2806"
            else -> "2104"
        }

    private val feedSession: String
        get() = LoginProxy.userInfo?.feedSession ?: ""

    private val userAgent: String
        get() {
            // Eight slash-separated fields; an unmatched business leaves bizAppId empty, giving
            // two adjacent slashes, e.g. ".../feature//2104/versionName".
            return "${DeviceUtil2.getVendorName(appContext)}/${Build.MODEL}/${Build.VERSION.SDK_INT}/${Build.VERSION.RELEASE}/${
                SystemFeature.getSystemFeature(
                    appContext
                )
            }/${bizAppId}/${bizId}/${PackageUtils.getVersionName(appContext)}"
        }

    private val bizAppId: String
        get() = when (DistributionManager.currentConfig()?.bizId) {
            BizType.ASSISTANT -> "20058"
            BizType.VIDEO -> "20174"
            BizType.MAGAZINE -> "20157"
            BizType.Browser -> "2007"
            else -> ""
        }
}
