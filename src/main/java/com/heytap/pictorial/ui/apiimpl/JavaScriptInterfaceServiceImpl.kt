/*
 * Supplies JavaScript bridge objects for web views and launches deep links, registered under an
 * ARouter path so callers can reach it through the IJavaScriptInterfaceService interface. Both
 * initJavaScriptInterface overloads build a JavaScriptInterface only for a PictorialWebView and
 * return null for any other WebView. startDeepLink hands its work to a new JsInternalHandler on
 * each call, and the service keeps no state between calls.
 */
package com.heytap.pictorial.ui.apiimpl

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.js.IJavaScriptInterfaceService
import com.heytap.pictorial.common_ui.IJumpLinkCallback
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView
import com.heytap.pictorial.ui.js.JavaScriptInterface
import com.heytap.pictorial.ui.js.JsInternalHandler
import jsapi.JsInterface

@Route(path = "/js/javaScriptInterfaceService", name = "JavaScriptInterfaceServiceImpl")
class JavaScriptInterfaceServiceImpl : IJavaScriptInterfaceService {
    /**
     * Nothing is prepared here because the service holds no fields.
     */
    override fun init(context: Context?) {}

    override fun initJavaScriptInterface(
        context: Context?,
        info: BasePictorialData?,
        view: WebView, url: String?, from: String?, scene: Int, sceneId: String?
    ): JsInterface? {
        // Callers must handle null, which comes back for any WebView that is not a
        // PictorialWebView.
        return if (view is PictorialWebView) {
            JavaScriptInterface(
                context,
                info,
                view,
                url,
                from,
                scene,
                sceneId
            )
        } else null
    }

    override fun startDeepLink(
        activity: Activity?,
        deeplink: String?,
        callBack: Any?,
        referer: String?
    ) {
        // The handler is built fresh from the activity on every call, so nothing carries over
        // between deep links.
        val handler = JsInternalHandler(activity)
        // If callBack is not an IJumpLinkCallback, the deep link is not started and nothing is
        // reported back.
        if (callBack is IJumpLinkCallback) {
            handler.startDeepLink(deeplink, callBack, referer, null)
        }
    }

    override fun initJavaScriptInterface(
        context: Context?,
        info: BasePictorialData?,
        view: WebView,
        url: String?,
        scene: Int
    ): JsInterface? {
        // Same check as the longer overload, but this one has no from or sceneId to pass to the
        // bridge.
        return if (view is PictorialWebView) {
            JavaScriptInterface(
                context,
                info,
                view,
                url,
                scene
            )
        } else null
    }
}
