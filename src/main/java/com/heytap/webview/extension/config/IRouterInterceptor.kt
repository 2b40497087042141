package com.heytap.webview.extension.config

import android.content.Context
import com.heytap.webview.extension.activity.RouterData

/**
 * 拦截器
 */
interface IRouterInterceptor {
    /**
     * page is opening
     * @param context
     * @param router
     */
    fun intercept(context: Context, router: RouterData): Boolean
}
