package com.heytap.unified.comment.base.common.jsapi

import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView

interface IUnifiedJSAPIEntry {
    /**
     * webview开始注册JS API
     * @param webView IUnifiedCommentWebView 需要注册api的webview
     */
    fun onStartRegisterJSAPI(webView: IUnifiedCommentWebView)

    /**
     * 注册IUnifiedJSInterface
     * @param jsInterface 需要注册js的对象，必须为IUnifiedJSInterface的子类
     */
    fun onRegisterUnifiedJSAPI(jsInterface: IUnifiedJSInterface)

    /**
     * 注册原始API
     * @param api 需要注册的js的对象，
     * @param apiName js对象的名字
     */
    fun onRegisterJSAPI(api: Any, apiName: String = "otherApi")

    /**
     * javascript回调到客户端
     * @param callbackId 回调id
     * @param jsonParam 回调数据
     */
    fun onCallBack(callbackId: String, jsonParam: String) {
        //nothing
    }

    /**
     * 注册完毕，JS API开始注入JS
     */
    fun onStartInjectJSAPI() {
        //nothing
    }

    /**
     * JS API结束注入JS
     */
    fun onEndInjectJSAPI() {
        //nothing
    }
}
