/*
 * Sets up networking and picks the server environment from the app config. configHttpClient builds
 * an extension config and applies it to the given OkHttp builder. That config has HTTP DNS for the
 * device region and app version, a debug or release API environment and, unless disabled, app
 * tracing. getServerEnvType turns the configured environment into an integer code.
 */
package com.heytap.pictorial.utils

import com.heytap.browser.tools.util.DeviceUtil2
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.common.LogLevel
import com.heytap.httpdns.env.ApiEnv
import com.heytap.httpdns.env.HttpDnsConfig
import com.heytap.okhttp.extension.HeyConfig
import com.heytap.okhttp.extension.config
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.ServerEnv
import com.heytap.trace.AppTraceConfig
import okhttp3.OkHttpClient

object HttpEnvUtils {

    fun configHttpClient(build: OkHttpClient.Builder) {
        val context = BaseApplication.getInstance()
        val builder = HeyConfig.Builder()
        val region = DeviceUtil2.getRegion(context)
        val appVersion = PackageUtils.getVersionName(context)
        val httpDnsConfig = HttpDnsConfig(true, region, appVersion, true)
        builder.useHttpDns(httpDnsConfig)
        // Debug builds also get debug-level logging and the test API environment; all other builds
        // use release.
        val appTraceAppId = if (Common.getInstance().getConfig().isDebug) {
            builder.setLogLevel(LogLevel.LEVEL_DEBUG)
            builder.setEnv(ApiEnv.TEST)
            //内测服务
            0L
        } else {
            builder.setEnv(ApiEnv.RELEASE)
            //线上配置
            0L

        }
        val appTraceConfig = AppTraceConfig(true, appTraceAppId)
        // Tracing is attached only when the config does not disable it.
        if (!Common.getInstance().getConfig().isAppTraceDisabled()) {
            builder.useAppTrace(appTraceConfig)
        }
        build.config(builder.build(context))
    }

    //获取服务器环境枚举类型
    fun getServerEnvType(): Int {
        val isDebug = Common.getInstance().getConfig().isDebug
        val isPre = PackageUtils.isPreVersion(BaseApplication.getInstance())
        // Only debug or pre-release builds honour the configured environment; every other build
        // reports NORMAL, which is code 0.
        val serverEnv = if (isDebug || isPre) {
            Common.getInstance().getConfig().serverEnv
        } else {
            ServerEnv.NORMAL
        }
        // Example: a debug build configured as TEST2 returns 1 and DEV returns 3; any value not
        // listed returns 0.
        return when (serverEnv) {
            ServerEnv.TEST -> {
                2
            }

            ServerEnv.TEST2 -> {
                1
            }

            ServerEnv.DEV -> {
                3
            }

            ServerEnv.AUTO_TEST -> {
                4
            }

            else -> {//ServerEnv.NORMAL
                0
            }
        }
    }

}
