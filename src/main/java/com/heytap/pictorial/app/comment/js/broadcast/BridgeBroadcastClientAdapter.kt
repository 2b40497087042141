/*
 * Ties the broadcast operations to one web view through the shared WebViewBridgeCenter:
 * registering and removing act on that view's own Watcher, while sending goes through the center
 * to every enabled view.
 */
package com.heytap.pictorial.app.comment.js.broadcast

import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView

class BridgeBroadcastClientAdapter(private val mWebView: IUnifiedCommentWebView) : BridgeBroadcastClient {

    override fun onRegisterBroadcastReceiver(broadcastName: String, callback: JsMethod) {
        // If mWebView was never enabled in the center, getWatcher returns null and nothing is
        // registered.
        WebViewBridgeCenter.obtain().getWatcher(mWebView)?.registerBroadcastReceiver(broadcastName, callback)
    }

    override fun onSendBroadcast(broadcastName: String, code: Int, data: String) {
        WebViewBridgeCenter.obtain().sendBroadcast(broadcastName, code, data)
    }

    override fun onUnRegisterBroadcastReceiver(broadcastName: String, callback: JsMethod) {
        WebViewBridgeCenter.obtain().getWatcher(mWebView)?.unRegisterBroadcastReceiver(broadcastName, callback)
    }
}
