/*
 * Declares how a WebView gets its JavaScript bridge. Two initJavaScriptInterface overloads build a
 * JsInterface for a view and its page data, and startDeepLink opens a deep link.
 */
package com.heytap.pictorial.api.js

import android.app.Activity
import android.content.Context
import android.webkit.WebView

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData

import jsapi.JsInterface

interface IJavaScriptInterfaceService : IProvider {

    /**
     * Both overloads may return null. The second adds from and sceneId; otherwise the two take the
     * same arguments.
     */
    fun initJavaScriptInterface(
        context: Context?,
        info: BasePictorialData?, view: WebView,
        url: String?,
        scene: Int
    ): JsInterface?

    fun initJavaScriptInterface(
        context: Context?,
        info: BasePictorialData?, view: WebView,
        url: String?,
        from: String?,
        scene: Int,
        sceneId: String?,
    ): JsInterface?



    /**
     * 打开Deeplink
     */
    fun startDeepLink(activity: Activity?, deeplink: String?,callBack: Any?,referer: String? = null)

}
