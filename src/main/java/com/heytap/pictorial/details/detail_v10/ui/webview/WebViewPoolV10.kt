/*
 * Keeps one app-wide pool of preloaded WebViewNewV10 views, prepared from main-looper idle
 * handlers. initWebView picks one of two paths. With step load enabled, it starts asynchronous
 * WebView startup on a single-thread executor. When that finishes, or its setup throws, it posts
 * warm-up work: a chromium engine start, a user-agent load and creation of a cached view. With
 * step load disabled, it only schedules cache creation. Idle handlers that find the provider not
 * ready register themselves again for the next idle. getWebView hands out the cached view,
 * rebinding its MutableContextWrapper to the caller's context, or builds one on the spot, and asks
 * for a refill. The flags are plain fields, written from idle handlers on the main looper and from
 * methods marked @MainThread.
 */
package com.heytap.pictorial.details.detail_v10.ui.webview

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
import com.heytap.pictorial.details.detail_v10.ui.widget.WebViewNewV10
import com.heytap.pictorial.details.ui.webview.PictorialWebViewCompat
import com.heytap.pictorial.details.ui.webview.AsyncStartUpConfig
import com.heytap.pictorial.stats.units.category10014.H5WebViewUnit
import com.heytap.webview.extension.theme.H5ThemeHelper
import trace.TraceUtils
import state.WebViewState
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class WebViewPoolV10 {
    /**
     * Set by createWebView. While true, scheduleUserAgentLoad and scheduleChromiumStart return
     * without scheduling anything.
     */
    private var webViewCreating = false
    /**
     * Only scheduleCreateWebView adds to this list, and only when it is empty, so it holds at most
     * one view.
     */
    private val webViewCache = mutableListOf<WebViewNewV10>()
    /**
     * Stops a second creation idle handler from being queued. It is cleared when the handler
     * finishes, or just before the handler queues a retry.
     */
    private var createScheduled = false
    /**
     * Set true once the provider is ready and the user agent is requested. It is reset to false
     * before a retry.
     */
    private var userAgentInitialized = false
    private var chromiumStarted = false
    /**
     * Created once by initWebView when step load is enabled. The same single thread is reused for
     * every later startup.
     */
    private var stepLoadExecutor: Executor? = null

    /**
     * Wraps the context in MutableContextWrapper so getWebView can later swap a preloaded view's
     * base context for the caller's. Any pending shown flag in WebViewState is cleared, and the
     * creation time is logged.
     */
    @MainThread
    private fun createWebView(context: Context): WebViewNewV10 {
        webViewCreating = true
        val start = System.currentTimeMillis()
        PictorialLog.logInfo(TAG, "[createWebView] start")

        TraceUtils.beginSection("createWebView")

        val webView = WebViewNewV10(MutableContextWrapper(context))
        val webLayoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        webView.setLayoutParams(webLayoutParams)

        if (WebViewState.isShown) {
            WebViewState.isShown = false
        }

        TraceUtils.endSection()

        val durations = System.currentTimeMillis() - start
        PictorialLog.logInfo(TAG, "[createWebView] end, time: $durations")

        return webView
    }

    /**
     * A no-op while a creation is already queued. The idle handler returns false, so it runs once.
     */
    fun scheduleCreateWebView() {
        if (createScheduled) {
            return
        }
        createScheduled = true
        Looper.getMainLooper().queue.addIdleHandler {
            // When the provider is not ready, the flag is cleared first so the recursive call can
            // queue a fresh handler for the next idle.
            if (!WebViewPreloadUtil.isProviderReady()) {
                createScheduled = false
                PictorialLog.logInfo(TAG, "[createWebViewObject] add recursion idle handler")
                scheduleCreateWebView()
            } else {
                val webViewHelperService = ReadyGate.awaitInstance()
                    .build("/pictorialMain/WebViewHelperService")
                    .navigation() as IWebViewHelperService
                val application = BaseApplication.instance
                webViewHelperService.initWebView(application)

                // Creation happens only when the cache is empty and the application supports
                // multiple processes. The view is built on the application context, paused, and
                // with step load initialized on a later idle.
                if (webViewCache.isEmpty() && application.isSupportMultiProcess()) {
                    val webView = createWebView(application)
                    webViewCache.add(webView)
                    webView.onPause()
                    scheduleWebViewInit(webView)
                }

                createScheduled = false
                PictorialLog.logInfo(
                    TAG,
                    "[createWebViewObject] add WebView to cache size= ${webViewCache.size}, isForeground=${application.isSupportMultiProcess()}"
                )
            }
            false
        }
    }

    /**
     * Does nothing on an empty cache. Otherwise the first cached view is detached from any parent
     * before it is stopped and destroyed.
     */
    fun destroyWebView() {
        if (webViewCache.size > 0) {
            PictorialLog.logDebug(TAG, "[destroyWebView] start")
            val webView = webViewCache.removeAt(0)
            val webParent = webView.parent
            if (webParent != null) {
                (webParent as ViewGroup).removeView(webView)
            }
            webView.stopLoading()
            webView.clearHistory()
            webView.removeAllViewsInLayout()
            webView.removeAllViews()
            webView.destroy()
        }
    }

    /**
     * Skipped after any view has been created or once the agent was loaded. The returned user
     * agent is discarded and only the time taken is logged.
     */
    private fun scheduleUserAgentLoad() {
        if (webViewCreating || userAgentInitialized) {
            return
        }
        Looper.getMainLooper().queue.addIdleHandler {
            try {
                if (WebViewPreloadUtil.isProviderReady()) {
                    userAgentInitialized = true

                    val start = System.currentTimeMillis()
                    PictorialLog.logInfo(TAG, "[getDefaultUserAgent] start")

                    WebSettings.getDefaultUserAgent(BaseApplication.instance)

                    val durations = System.currentTimeMillis() - start
                    PictorialLog.logInfo(TAG, "[getDefaultUserAgent] end, time: $durations")
                } else {
                    userAgentInitialized = false
                    PictorialLog.logInfo(TAG, "[getDefaultUserAgent] add recursion get agent")
                    scheduleUserAgentLoad()
                }
            } catch (ignored: Throwable) {
                PictorialLog.logVerbose(TAG, "[getProvider] error: ${ignored.message}")
            }
            false
        }
    }

    /**
     * Takes the first cached view when there is one and schedules a refill once the cache is
     * empty. With no cached view, it schedules creation for later and builds a view right away on
     * the caller's context.
     */
    @MainThread
    internal fun getWebView(context: Context, sequenceClickSceneSeqId: String?): WebViewNewV10 {
        var webView = if (webViewCache.isNotEmpty()) {
            val webViewNew = webViewCache.removeAt(0)

            PictorialLog.logInfo(TAG, "[getWebView] use webview cache, context: $context")
            if (webViewCache.isEmpty()) {
                scheduleCreateWebView()
            }

            webViewNew
        } else {
            scheduleCreateWebView()
            null
        }

        webView?.let { cached ->
            val cachedContext = cached.context
            // A view preloaded on the application context gets the theme set up first. Every
            // cached view then has its wrapper's base context switched to the caller's context
            // before initialize runs.
            if (cachedContext is MutableContextWrapper) {
                if (cachedContext.baseContext is Application) {
                    H5ThemeHelper.initTheme(cached, true)
                }
                cachedContext.baseContext = context
            }
            cached.initialize()
        }

        // True only when a sequence id was passed and a cached view was used, so freshly built
        // views are not counted as pool hits.
        if (sequenceClickSceneSeqId?.takeIf { webView != null } != null) {
            val h5WebViewUnit = H5WebViewUnit()
            h5WebViewUnit.is_webview_pool = 1
            H5WebViewStat
                .updateStat(sequenceClickSceneSeqId, h5WebViewUnit)
        }

        if (webView == null) {
            webView = createWebView(context)
            webView.initialize()
        }

        return webView
    }

    /**
     * The executor is created only once, even when initWebView is called more than once.
     */
    fun initWebView() {
        if (WebViewPreloadUtil.isStepLoadEnabled()) {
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
     * A no-op unless step load is enabled. Otherwise the view is initialized on the next idle,
     * away from its creation.
     */
    private fun scheduleWebViewInit(webView: WebViewNewV10) {
        if (!WebViewPreloadUtil.isStepLoadEnabled()) {
            return
        }
        Looper.getMainLooper().queue.addIdleHandler {
            val start = System.currentTimeMillis()
            PictorialLog.logInfo(TAG, "[initWebViewData] start")
            webView.initialize()
            val durations = System.currentTimeMillis() - start
            PictorialLog.logInfo(TAG, "[initWebViewData] end, time: $durations")
            false
        }
    }

    /**
     * Unlike the other idle handlers, this one does not retry when the provider is not ready. A
     * null chromium provider also skips the start.
     */
    private fun scheduleChromiumStart() {
        if (webViewCreating || chromiumStarted) {
            return
        }
        Looper.getMainLooper().queue.addIdleHandler {
            try {
                if (WebViewPreloadUtil.isProviderReady()) {
                    val start = System.currentTimeMillis()
                    PictorialLog.logInfo(TAG, "[startChromiumEngine] start")
                    WebViewPreloadUtil.getChromiumProvider()?.let { provider ->
                        WebViewPreloadUtil.startYourEngines2(provider)
                    }

                    val durations = System.currentTimeMillis() - start
                    PictorialLog.logInfo(TAG, "[startChromiumEngine] end, time: $durations")
                }
            } catch (ignored: Throwable) {
                PictorialLog.logVerbose(TAG, "[startChromiumEngine] error: ${ignored.message}")
            }
            false
        }
    }

    /**
     * If the executor is still null, nothing runs and no warm-up is posted. If setup throws,
     * warm-up tasks are posted anyway, so preloading still goes ahead.
     */
    @OptIn(PictorialWebViewCompat.ExperimentalAsyncStartUp::class)
    private fun scheduleStepLoad() {
        Looper.getMainLooper().queue.addIdleHandler {
            try {
                val executor = stepLoadExecutor
                if (executor != null) {
                    PictorialLog.logInfo(TAG, "[startStepLoad] WebViewStartUpCallback start")
                    val builder = AsyncStartUpConfig.Builder(executor)
                    val config = builder.build()
                    val startTime = System.currentTimeMillis()
                    PictorialWebViewCompat.initAsync(
                        BaseApplication.instance,
                        config,
                        PictorialWebViewCompat.Callback { _ ->
                            PictorialLog.logInfo(
                                TAG,
                                "[startStepLoad] WebViewStartUpCallback end, time: ${System.currentTimeMillis() - startTime}"
                            )
                            postWarmUpTasks()
                        }
                    )
                }
            } catch (ignored: Throwable) {
                postWarmUpTasks()
            }
            false
        }
    }

    /**
     * The two posts run in order on the main thread: the chromium start first, then the user-agent
     * load and view creation. Each post only registers its own idle handler.
     */
    private fun postWarmUpTasks() {
        val mainThreadHandler = Handler(Looper.getMainLooper())
        mainThreadHandler.post { scheduleChromiumStart() }
        mainThreadHandler.post {
            scheduleUserAgentLoad()
            scheduleCreateWebView()
        }
    }

    companion object {
        @JvmStatic
        val instance: WebViewPoolV10
            get() = instanceLazy.value

        private const val TAG = "WebViewPool"

        private val instanceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { WebViewPoolV10() }
    }
}
