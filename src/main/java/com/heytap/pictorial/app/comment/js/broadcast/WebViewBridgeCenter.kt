/*
 * Keeps a single registry, created lazily by obtain, that maps each enabled web view to a Watcher
 * holding that view's broadcast receivers. A view must be passed to enableWebView before receivers
 * can be added, since lookups for unknown views return null; releaseWebView clears and drops its
 * Watcher. sendBroadcast walks every enabled view and asks each Watcher to call the callbacks
 * registered under the name, so one broadcast reaches matching receivers in all views, each run in
 * the view it was registered from.
 */
package com.heytap.pictorial.app.comment.js.broadcast

import androidx.annotation.MainThread

import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.comment.base.common.utils.runMainThread

import app.log2.LogDispatcher

class WebViewBridgeCenter {
    companion object {
        private const val TAG = "WebViewBridgeCenter"

        @Volatile
        private var sInstance: WebViewBridgeCenter? = null

        @MainThread
        fun obtain(): WebViewBridgeCenter {
            // Double-checked locking: the volatile read skips the lock once the instance exists,
            // and the second check inside the lock stops two threads from both creating one.
            if (sInstance == null) {
                synchronized(WebViewBridgeCenter::class.java) {
                    if (sInstance == null) {
                        sInstance = WebViewBridgeCenter()
                    }
                }
            }
            return sInstance!!
        }

    }

    class Watcher {

        /**
         * Keys are broadcast names; each list holds a given callback name at most once, since
         * registration rejects an equal JsMethod.
         */
        private val mBroadcastMap = HashMap<String?, MutableList<JsMethod>>()

        @MainThread
        fun registerBroadcastReceiver(broadcastName: String, jsMethod: JsMethod?) {
            // A null method fails with an exception here, while removal only logs and returns.
            if (jsMethod == null) {
                throw IllegalArgumentException("jsMethod null")
            }
            if (!mBroadcastMap.containsKey(broadcastName) || mBroadcastMap[broadcastName] == null) {
                mBroadcastMap[broadcastName] = mutableListOf()
            }
            val methodList = mBroadcastMap[broadcastName]!!
            if (methodList.contains(jsMethod)) {
                LogDispatcher.w(TAG, "register js broadcast find already registered")
                return
            }
            methodList.add(jsMethod)
        }

        @MainThread
        fun release() {
            unRegisterAllBroadcastReceiver()
        }

        fun sendBroadcast(webView: IUnifiedCommentWebView, broadcastName: String?, code: Int, data: String?) {
            // Names with no receivers do nothing; each receiver's call is handed to runMainThread
            // because JsMethod.call is marked @MainThread.
            if (mBroadcastMap.containsKey(broadcastName) && mBroadcastMap[broadcastName] != null) {
                val methodList = mBroadcastMap[broadcastName]!!
                methodList.forEach {
                    runMainThread {
                        it.call(webView, code, data)
                    }
                }
            }
        }

        @MainThread
        fun unRegisterAllBroadcastReceiver() {
            mBroadcastMap.clear()
        }

        @MainThread
        fun unRegisterBroadcastReceiver(broadcastName: String?, jsMethod: JsMethod?) {
            if (jsMethod == null) {
                LogDispatcher.w(TAG, "unRegister js broadcast param method null")
                return
            }
            if (!mBroadcastMap.containsKey(broadcastName) || mBroadcastMap[broadcastName] == null) {
                LogDispatcher.w(TAG, "unRegister js broadcast not contains broadcast:$broadcastName")
                return
            }
            val broadcastMethodList = mBroadcastMap[broadcastName]!!
            if (!broadcastMethodList.contains(jsMethod)) {
                LogDispatcher.w(TAG, "unRegister js broadcast broadcast:$broadcastName not contains method:$jsMethod")
                return
            }
            broadcastMethodList.remove(jsMethod)
        }

    }

    private val mWebViewMap = HashMap<IUnifiedCommentWebView, Watcher?>()

    @MainThread
    fun enableWebView(webView: IUnifiedCommentWebView) {
        // Re-enabling a view that already has a Watcher keeps it, so its existing receivers
        // survive.
        if ((!mWebViewMap.containsKey(webView)) || mWebViewMap[webView] == null) {
            mWebViewMap[webView] = Watcher()
        }
    }

    @MainThread
    fun getWatcher(webView: IUnifiedCommentWebView?): Watcher? {
        return if (webView != null) mWebViewMap[webView] else null
    }

    @MainThread
    fun releaseWebView(webView: IUnifiedCommentWebView?) {
        val watcher = getWatcher(webView)
        if (watcher == null) {
            return
        }
        watcher.release()
        if (webView != null) {
            mWebViewMap.remove(webView)
        }
    }

    @MainThread
    fun sendBroadcast(broadcastName: String?, code: Int, data: String?) {
        // Entries whose Watcher is null are skipped; each Watcher gets its own view as the key so
        // callbacks run in that view.
        mWebViewMap.entries.forEach {
            val key = it.key
            val value = it.value
            value?.apply {
                value.sendBroadcast(key, broadcastName, code, data)
            }
        }
    }
}
