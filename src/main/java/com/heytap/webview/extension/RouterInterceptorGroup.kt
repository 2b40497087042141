/*
 * Acts as one interceptor over many: intercept asks each in turn and stops at the first that
 * returns true, which claims the route; if none does, or the list is empty, it returns false.
 */
package com.heytap.webview.extension

import android.content.Context
import com.heytap.webview.extension.activity.RouterData
import com.heytap.webview.extension.config.IRouterInterceptor

class RouterInterceptorGroup : IRouterInterceptor {

    private val routerInterceptors: MutableList<IRouterInterceptor> = mutableListOf()

    fun add(routerInterceptor: IRouterInterceptor) {
        // 后添加的拦截器先执行
        routerInterceptors.add(0, routerInterceptor)
    }

    override fun intercept(context: Context, router: RouterData): Boolean {
        routerInterceptors.forEach {
            if (it.intercept(context, router)) {
                return true
            }
        }
        return false
    }
}
