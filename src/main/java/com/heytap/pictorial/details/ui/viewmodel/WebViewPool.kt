/*
 * Keeps at most one pre-built NestedWebViewNew, created against the application context while the
 * main looper is idle, so a screen can take a ready web view instead of building one on demand.
 * Each view is wrapped in a MutableContextWrapper so that obtainWebView can later rebind the
 * cached view to the caller's context. Whenever obtainWebView leaves the cache empty, or finds it
 * empty, it schedules another idle preload. The idle handler first asks a routed helper service to
 * initialize web view support, then fills the cache. The cache list and the idleHandlerScheduled
 * flag are shared by obtainWebView, destroyCachedWebView and the idle handler.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import android.view.ViewGroup
import androidx.annotation.MainThread
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.details.ui.widget.NestedWebViewNew
import com.heytap.webview.extension.theme.H5ThemeHelper
import router.ServiceRouter as ServiceLocator
import state.WebViewState

/*
 * 应用级webview预创建
 */
class WebViewPool {
    /**
     * Only the idle handler adds to this list, and only when it is empty, so its size is 0 or 1;
     * both readers take from index 0.
     */
    private val cachedWebViews = mutableListOf<NestedWebViewNew>()
    /**
     * True while an idle handler is queued and has not yet run; it stops repeated misses from
     * stacking handlers.
     */
    private var idleHandlerScheduled = false

    @MainThread
    fun createWebView(context: Context): NestedWebViewNew {
        Logger2.info("WebViewPool", "[createWebView] 1")
        // The mutable wrapper lets obtainWebView swap the base context from Application to the
        // caller later without recreating the view.
        val webView = NestedWebViewNew(MutableContextWrapper(context))
        webView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // Every newly built view resets the shared WebViewState.isShown flag to false.
        val flag = WebViewState
        if (flag.isShown) {
            flag.isShown = false
        }

        Logger2.info("WebViewPool", "[createWebView] 2")
        return webView
    }

    fun destroyCachedWebView() {
        Logger2.debug("WebViewPool", "[destoryWebview] ")
        if (cachedWebViews.size > 0) {
            Logger2.debug("WebViewPool", "[destoryWebview] 11")
            // Does nothing when the cache is empty; otherwise the view is detached from its parent
            // before it is stopped and destroyed.
            val nestedWebView = cachedWebViews.removeAt(0)
            (nestedWebView.parent as ViewGroup?)?.removeView(nestedWebView)
            nestedWebView.stopLoading()
            nestedWebView.clearHistory()
            nestedWebView.removeAllViewsInLayout()
            nestedWebView.removeAllViews()
            nestedWebView.destroy()
        }
    }

    @MainThread
    fun obtainWebView(context: Context): NestedWebViewNew {
        val webView = if (cachedWebViews.isNotEmpty()) {
            // A hit with one cached view leaves the list empty, so a refill is scheduled at once
            // for the next caller.
            val cached = cachedWebViews.removeAt(0)
            Logger2.info("WebViewPool", "[getWebView] use webview cache, context: $context")
            if (cachedWebViews.isEmpty()){
                scheduleIdlePreload()
            }
            cached
        } else {
            // On a miss, a preload is queued for later calls while this call builds a view
            // synchronously below.
            scheduleIdlePreload()
            null
        }
        (webView?.context as? MutableContextWrapper)?.let { wrapper ->
            // 预创建的webview仍关联着Application，需要初始化主题
            if (wrapper.baseContext is Application) {
                H5ThemeHelper.initTheme(webView, true)
            }
            wrapper.baseContext = context //如果webview有预创建，需要把MutableContextWrapper重新关联到activity上
        }
        // A freshly built view already wraps the caller's context, so it needs no rebinding.
        return webView ?: createWebView(context)
    }

    fun initWebView() {
        scheduleIdlePreload() //只有在queue空闲的时候才去尝试预创建
        Logger2.info("WebViewPool", "[initWebView] finish")
    }

    private fun scheduleIdlePreload() {
        // Returning early keeps at most one idle handler pending.
        if (idleHandlerScheduled) return
        idleHandlerScheduled = true

        // Runs on the main thread the next time the main message queue is idle; returning false
        // removes the handler after one run.
        Looper.getMainLooper().queue.addIdleHandler {
            val service =
                ServiceLocator.getInstance().build("/pictorialMain/WebViewHelperService").navigation()
            val webViewHelperService = service as com.heytap.pictorial.api.app.IWebViewHelperService
            webViewHelperService.initWebView(BaseApplication.context())
            Logger2.debug("WebViewPool", "[startIdleHandler] create webview")
            // This check keeps the cache at a single view even if one was added between scheduling
            // and running.
            if (cachedWebViews.isEmpty()) {
                val webView = createWebView(BaseApplication.context())
                cachedWebViews.add(webView)
                // The preloaded view is paused while it waits in the cache.
                webView.onPause()
            }
            // The flag is cleared only after the work is done, so a later miss can schedule a new
            // preload.
            idleHandlerScheduled = false
            Logger2.debug(
                "WebViewPool",
                "[startIdleHandler] add webview to cache size= ${cachedWebViews.size}"
            )
            false // 移除 IdleHandler
        }

    }

    companion object {

        // 使用线程安全的懒加载
        val INSTANCE by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebViewPool()
        }

        @JvmStatic
        fun getInstance(): WebViewPool {
            return INSTANCE
        }
    }
}
