/*
 * Chooses the server base URL for the slide feature. On a debug build or a debuggable installed
 * package, getBaseUrl maps the configured server environment to a ServerUrlProvider index: NORMAL
 * to 0, DEV to 2 and any other value to 1. Otherwise it returns a fixed constant URL.
 */
package com.heytap.pictorial.feature.slide.utils

import app.bridge2.AppInfoHolder
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.ServerEnv
import com.heytap.pictorial.core.utils.AppConfig2
import com.heytap.pictorial.utils.ServerUrlProvider

class SlideServerConfig {

    companion object {
        /**
         * SDK 当前使用的后台接口的 url 地址。
         */
        fun getBaseUrl(): String =
            if (AppInfoHolder.isDebug() || PackageUtils.isDebuggable(BaseApplication.getInstance())) {
                // The environment is read on each call and nothing is cached, so a changed setting
                // applies at the next call.
                when (AppConfig2.getServerEnv()) {
                    ServerEnv.NORMAL -> ServerUrlProvider.getBaseUrl(0)
                    ServerEnv.DEV -> ServerUrlProvider.getBaseUrl(2)
                    else -> ServerUrlProvider.getBaseUrl(1)
                }
            } else "https://static.example"
    }

}
