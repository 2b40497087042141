/*
 * Exposes a JavaScript object named BrowserBridge whose three synchronous API methods let page
 * script register a callback name for a broadcast, send a broadcast, or remove a callback. Each
 * public method logs the call and hands off to a private Impl method, which moves the work onto
 * the main thread if needed and then calls the adapter built around the tab's web view. Callback
 * names are wrapped in JsMethod, so removal matches on the name alone.
 */
package com.heytap.pictorial.app.comment.js.broadcast

import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy
import com.heytap.pictorial.app.comment.util.MainThreadChecker
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterface
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.comment.base.common.utils.runMainThread
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi
import app.log2.LogDispatcher

class BridgeBroadcastJsObject(tab: IUnifiedCommentWebView) : IUnifiedJSInterface {

    companion object {
        private const val OBJECT_NAME = "BrowserBridge"
    }

    private val TAG = BridgeBroadcastJsObject::class.java.simpleName

    /**
     * Built once per object around the tab passed in, so every registration and removal targets
     * that tab's Watcher.
     */
    private val mBroadcastClient = BridgeBroadcastClientAdapter(tab)

    private fun registerBroadcastReceiverImpl(broadcastName: String, callbackName: String?) {
        if (!MainThreadChecker.isMainThread()) {
            runMainThread {
                registerBroadcastReceiverImpl(broadcastName, callbackName)
            }
            return
        }
        mBroadcastClient.onRegisterBroadcastReceiver(broadcastName, JsMethod(callbackName))
    }

    private fun sendBroadcastImpl(broadcastName: String, code: Int, data: String) {
        if (!MainThreadChecker.isMainThread()) {
            runMainThread {
                sendBroadcastImpl(broadcastName, code, data)
            }
            return
        }
        mBroadcastClient.onSendBroadcast(broadcastName, code, data)
    }

    /**
     * A fresh JsMethod is built here; removal still finds the registered one because JsMethod
     * equality compares only the method name.
     */
    private fun unRegisterBroadcastReceiverImpl(broadcastName: String, callbackName: String?) {
        if (!MainThreadChecker.isMainThread()) {
            runMainThread {
                unRegisterBroadcastReceiverImpl(broadcastName, callbackName)
            }
            return
        }
        mBroadcastClient.onUnRegisterBroadcastReceiver(broadcastName, JsMethod(callbackName))
    }

    override fun getInterfaceId(): String {
        return OBJECT_NAME
    }

    /**
     * When called off the main thread, this returns before the receiver is actually stored, since
     * the Impl method only schedules the work.
     */
    @UnifiedJsApi(category = OBJECT_NAME, isSyncMethod = true, name = "registerBroadcastReceiver", permissionStrategy = DefaultLevel1PermissionStrategy::class)
    fun registerBroadcastReceiver(broadcastName: String, callbackName: String) {
        LogDispatcher.i(TAG, "[JsBridgeBroadcast] registerBroadcastReceiver name:$broadcastName, callbackName:$callbackName")
        registerBroadcastReceiverImpl(broadcastName, callbackName)
    }

    @UnifiedJsApi(category = OBJECT_NAME, isSyncMethod = true, name = "sendBroadcast", permissionStrategy = DefaultLevel1PermissionStrategy::class)
    fun sendBroadcast(broadcastName: String, code: Int, data: String) {
        LogDispatcher.i(TAG, "[JsBridgeBroadcast] sendBroadcast name:$broadcastName")
        sendBroadcastImpl(broadcastName, code, data)
    }

    @UnifiedJsApi(category = OBJECT_NAME, isSyncMethod = true, name = "unRegisterBroadcastReceiver", permissionStrategy = DefaultLevel1PermissionStrategy::class)
    fun unRegisterBroadcastReceiver(broadcastName: String, callbackName: String) {
        LogDispatcher.i(TAG, "[JsBridgeBroadcast] unRegisterBroadcastReceiver name:$broadcastName, callbackName:$callbackName")
        unRegisterBroadcastReceiverImpl(broadcastName, callbackName)
    }
}
