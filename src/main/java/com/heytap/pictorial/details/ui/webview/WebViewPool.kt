/*
 * Keeps at most one spare NestedWebViewNew ready for H5 detail pages, and warms the WebView during
 * the main thread's idle time. initWebView picks one of two paths. With step loading on, it starts
 * WebView asynchronously on a single-thread executor, then posts the engine start, the user-agent
 * load and a cache refill. With step loading off, it only queues the cache refill. The refill and
 * user-agent tasks queue themselves again until WebViewPreloadUtil.isProviderReady, and getWebView
 * hands out the cached view, points it at the caller's context and triggers a refill. All state is
 * plain fields with no locking, and it is touched from main-looper idle handlers and posts.
 */
package com.heytap.pictorial.details.ui.webview

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebSettings

import androidx.annotation.MainThread
import androidx.annotation.OptIn

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.IWebViewHelperService
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.WebViewPreloadUtil
import com.heytap.pictorial.core.stat.H5WebViewStat
import com.heytap.pictorial.details.ui.widget.NestedWebViewNew
import com.heytap.pictorial.stats.units.category10014.H5WebViewUnit
import com.heytap.webview.extension.theme.H5ThemeHelper

import state.WebViewState
import trace.TraceUtils

import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlin.jvm.JvmStatic

/**
 * Keeps a preloaded [NestedWebViewNew] in a cache and warms up the WebView engine
 * while the main thread is idle.
 */
class WebViewPool {


    companion object {
        private const val TAG = "WebViewPool"

        /**
         * The SYNCHRONIZED lazy mode means concurrent first access still creates a single pool.
         * getInstance exposes it to Java as a static call.
         */
        val INSTANCE: WebViewPool by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            WebViewPool()
        }

        @JvmStatic
        fun getInstance(): WebViewPool {
            return INSTANCE
        }
    }

    /**
     * true while an idle handler for creating the cached WebView is queued
     */
    private var idleHandlerPending = false

    /**
     * WebViews handed out by getWebView
     */
    private val webViewCache: MutableList<NestedWebViewNew> = ArrayList()
    /**
     * set once a WebView has been created
     */
    private var creatingWebView = false
    /**
     * Set once the user-agent task finds the provider ready, and cleared when the task has to
     * wait. This lets scheduleUserAgentLoad queue again only while no load has run.
     */
    private var userAgentLoading = false
    private var chromiumEngineLoading = false
    /**
     * executor for the step-by-step engine start-up, created in initWebView
     */
    private var stepLoadExecutor: Executor? = null

    /**
     * Hands out the cached view if there is one; otherwise it builds a new view synchronously.
     * Either way a refill is queued. Example: the cache holds one view, so it is removed and the
     * cache is empty. scheduleCreateWebView then queues a refill, and the view's wrapper is
     * pointed at the caller's context.
     */
    @MainThread
    fun getWebView(context: Context, sequenceClickSceneSeqId: String?): NestedWebViewNew? {
        var webView: NestedWebViewNew? = null

        // if webview cache is not empty
        if (webViewCache.isNotEmpty()) {
            // get webview from cache
            webView = webViewCache.removeAt(0)
            PictorialLog.logInfo(TAG, "[getWebView] use webview cache, context: $context")

            //lifecycle recursion idle
            if (webViewCache.isEmpty()) {
                scheduleCreateWebView()
            }
        } else {
            //lifecycle recursion idle
            scheduleCreateWebView()
        }
        //set mcontext and base context
        webView?.apply {
            val webViewContext = this.context
            // Cached views are built on the application context inside a MutableContextWrapper,
            // and swapping the base makes the view use the caller's context. The theme is
            // initialized only while the base is still the Application, which is the first handout
            // of a pooled view.
            if (webViewContext is MutableContextWrapper) {
                if (webViewContext.baseContext is Application) {
                    H5ThemeHelper.initTheme(this, true)
                }
                webViewContext.baseContext = context
            }
            // Runs on every handout, even for a view that scheduleWebViewInit has already
            // initialized.
            initialize()
        }

        if (sequenceClickSceneSeqId != null && webView != null) {
            //更新点击打开H5CategoryID-10014 启动耗时第一阶段数据，已使用WebView缓存池(1=已使用)
            H5WebViewStat.updateStat(sequenceClickSceneSeqId, H5WebViewUnit().apply {
                is_webview_pool = 1
            })
        }

        // On a cache miss, the view is created directly on the caller's context. This skips the
        // theme step, and the pool stat above is not recorded.
        return webView ?: createWebView(context).apply {
            initialize()
        }
    }

    /**
     * A repeated call with step loading on reuses the existing executor but queues another
     * step-load idle task.
     */
    fun initWebView() {
        val enabled = WebViewPreloadUtil.isStepLoadEnabled()
        if (enabled) {
            if (stepLoadExecutor == null) {
                stepLoadExecutor = Executors.newSingleThreadExecutor()
            }
            scheduleStepLoad()
            PictorialLog.logInfo(TAG, "[initWebView] add step load finish")
        } else {
            scheduleCreateWebView()
            PictorialLog.logInfo(TAG, "[initWebView] add idle handler finish")
        }
    }

    /**
     * Detaches the cached view from any parent, then stops and destroys it. It does nothing on an
     * empty cache and does not queue a refill.
     */
    fun destroyCachedWebView() {
        if (webViewCache.size > 0) {
            PictorialLog.logDebug(TAG, "[destroyWebView] start")
            val webView = webViewCache.removeAt(0)
            (webView.parent as ViewGroup?)?.run { this.removeView(webView) }
            webView.run {
                stopLoading()
                clearHistory()
                removeAllViewsInLayout()
                removeAllViews()
                destroy()
            }
        }
    }

    fun scheduleCreateWebView() {
        // The idleHandlerPending flag keeps at most one refill task in the idle queue, so calls
        // made while one is pending are ignored.
        if (idleHandlerPending) return
        idleHandlerPending = true
        // The handler returns false, so it runs once and is removed. Waiting for the provider is
        // done by queuing a fresh handler rather than by staying registered.
        Looper.getMainLooper().queue.addIdleHandler {
            if (WebViewPreloadUtil.isProviderReady()) {
                // The helper service is looked up by its route path and asked to initialize
                // WebView with the application before any pooled view is created.
                val iWebViewHelperService =
                    ReadyGate.awaitInstance().build("/pictorialMain/WebViewHelperService")
                        .navigation() as IWebViewHelperService
                iWebViewHelperService.initWebView(
                    BaseApplication.getInstance()
                )

                // A view is cached only when the cache is empty and isSupportMultiProcess is true;
                // the log labels this isForeground. The view is paused right away, and under step
                // loading its initialize call is moved to a later idle slot.
                if (webViewCache.isEmpty() && BaseApplication.getInstance().isSupportMultiProcess()) {
                    createWebView(BaseApplication.getInstance()).also {
                        webViewCache.add(it)
                        it.onPause()
                        scheduleWebViewInit(it)
                    }
                }
                idleHandlerPending = false
                PictorialLog.logInfo(
                    TAG,
                    "[createWebViewObject] add WebView to cache size= ${webViewCache.size}, isForeground=" + BaseApplication.getInstance().isSupportMultiProcess()
                )
            } else {
                // The flag must be cleared before the requeue, or the guard at the top of
                // scheduleCreateWebView would drop it.
                idleHandlerPending = false
                PictorialLog.logInfo(TAG, "[createWebViewObject] add recursion idle handler")
                scheduleCreateWebView()
            }
            return@addIdleHandler false
        }
    }

    fun scheduleUserAgentLoad() {
        if (!creatingWebView && !userAgentLoading) {
            // The returned user agent is discarded, because the call serves only to load the
            // WebView provider in an idle slot. A thrown error is logged at verbose level, and the
            // task is not retried.
            Looper.getMainLooper().queue.addIdleHandler {
                return@addIdleHandler try {
                    if (WebViewPreloadUtil.isProviderReady()) {
                        userAgentLoading = true
                        val start = System.currentTimeMillis()
                        PictorialLog.logInfo(TAG, "[getDefaultUserAgent] start")
                        WebSettings.getDefaultUserAgent(BaseApplication.getInstance())
                        PictorialLog.logInfo(
                            TAG,
                            "[getDefaultUserAgent] end, time: ${System.currentTimeMillis() - start}"
                        )
                    } else {
                        userAgentLoading = false
                        PictorialLog.logInfo(TAG, "[getDefaultUserAgent] add recursion get agent")
                        scheduleUserAgentLoad()
                    }
                    false
                } catch (e: Throwable) {
                    PictorialLog.logVerbose(TAG, "[getProvider] error: " + e.message)
                    false
                }
            }
        }
    }

    fun scheduleChromiumEngine() {
        if (!creatingWebView && !chromiumEngineLoading) {
            // Unlike the user-agent and refill tasks, this one does not requeue when the provider
            // is not ready, so each call makes at most one attempt.
            Looper.getMainLooper().queue.addIdleHandler {
                return@addIdleHandler try {
                    if (WebViewPreloadUtil.isProviderReady()) {
                        val start = System.currentTimeMillis()
                        PictorialLog.logInfo(TAG, "[startChromiumEngine] start")
                        WebViewPreloadUtil.getWebViewProvider()?.let {
                            WebViewPreloadUtil.startYourEngines2(it)
                        }
                        PictorialLog.logInfo(
                            TAG,
                            "[startChromiumEngine] end, time: ${System.currentTimeMillis() - start}"
                        )
                    }
                    false
                } catch (e: Throwable) {
                    PictorialLog.logVerbose(TAG, "[startChromiumEngine] error: " + e.message)
                    false
                }
            }
        }
    }

	/**
     * starts the WebView asynchronously on the step load executor, falls back to the idle tasks on failure
     */
    @OptIn(PictorialWebViewCompat.ExperimentalAsyncStartUp::class)
    fun scheduleStepLoad() {
        // Builds an AsyncStartUpConfig around the single-thread executor and starts WebView off
        // the main thread. The callback then runs postStartUpCallbacks. If stepLoadExecutor is
        // null, nothing starts and no follow-up is posted. Any Throwable goes straight to
        // postStartUpCallbacks.
        Looper.getMainLooper().queue.addIdleHandler {
            try {
                stepLoadExecutor?.let {
                    PictorialLog.logInfo(TAG, "[startStepLoad] WebViewStartUpCallback start")
                    val config: AsyncStartUpConfig = AsyncStartUpConfig.Builder(
                        it
                    ).build()
                    val start = System.currentTimeMillis()
                    PictorialWebViewCompat.startUpWebView(BaseApplication.getInstance(), config) { _ ->
                        PictorialLog.logInfo(
                            TAG,
                            "[startStepLoad] WebViewStartUpCallback end, time: ${System.currentTimeMillis() - start}"
                        )
                        postStartUpCallbacks()
                    }
                }
            } catch (e: Throwable) {
                postStartUpCallbacks()
            }
            false
        }
    }

    /**
     * starts the Chromium engine, then loads the user agent and creates the cached WebView
     */
    fun postStartUpCallbacks() {
        // The two posts run in order, so the engine idle task is queued before the user-agent and
        // refill tasks. Each of those then waits for its own idle slot.
        val mainHandler = Handler(Looper.getMainLooper())
        mainHandler.post { scheduleChromiumEngine() }
        mainHandler.post {
            scheduleUserAgentLoad()
            scheduleCreateWebView()
        }
    }

    fun scheduleWebViewInit(webView: NestedWebViewNew) {
        // Only under step loading does initialize get its own idle slot; without it, getWebView's
        // call is the only initialization.
        if (!WebViewPreloadUtil.isStepLoadEnabled()) return
        Looper.getMainLooper().queue.addIdleHandler {
            val start = System.currentTimeMillis()
            PictorialLog.logInfo(TAG, "[initWebViewData] start")
            webView.initialize()
            PictorialLog.logInfo(
                TAG,
                "[initWebViewData] end, time: ${System.currentTimeMillis() - start}"
            )
            false
        }
    }

    @MainThread
    fun createWebView(context: Context): NestedWebViewNew {
        // Once set, this flag makes scheduleUserAgentLoad and scheduleChromiumEngine stop queuing
        // work, and nothing here ever resets it.
        creatingWebView = true
        val webView: NestedWebViewNew
        val start = System.currentTimeMillis()
        PictorialLog.logInfo(TAG, "[createWebView] start")
        TraceUtils.beginSection("createWebView")
        // The MutableContextWrapper lets getWebView later swap the base context from the
        // application to the caller.
        webView = NestedWebViewNew(MutableContextWrapper(context)).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Clears WebViewState's shared isShown flag each time a new view is built.
            WebViewState.run {
                if (isShown) {
                    isShown = false
                }
            }
        }
        TraceUtils.endSection()

        PictorialLog.logInfo(
            TAG, """
				[createWebView] end, time: ${System.currentTimeMillis() - start}
            """.trimIndent()
        )
        return webView
    }

}
