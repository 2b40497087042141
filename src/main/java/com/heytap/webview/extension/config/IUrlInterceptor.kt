package com.heytap.webview.extension.config

import android.net.Uri
import com.heytap.webview.extension.jsapi.IJsApiFragmentInterface

//拦截URL变化的回调
interface IUrlInterceptor {
    /**
     * url is changing
     * @param fragment
     * @param oldUri
     * @param newUri
     * @return true: 只做内部导航，不做外部跳转，即使跳转了也没用
     */
    fun intercept(fragment: IJsApiFragmentInterface, oldUri: Uri, newUri: Uri): Boolean
}
