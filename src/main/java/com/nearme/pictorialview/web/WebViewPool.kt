/*
 * Keeps a capped, shared set of CustomWebView wrappers and hands them out to callers under a
 * coroutine mutex. acquire first drops destroyed wrappers, then returns one with no parent view;
 * failing that, it creates a new one while the list is below poolCapacity, or takes over the
 * attached wrapper with the oldest lastUsedTime and fires that wrapper's stored callback. release
 * puts a live wrapper into idleChannel, which the takeover path drains as another source of views.
 * resizePool sets the capacity and clearPool destroys every view. All of this state lives in the
 * companion object, so every caller of getInstance shares it.
 */
package com.nearme.pictorialview.web

import android.content.Context
import com.heytap.pictorial.common.PictorialLog
import com.nearme.pictorialview.bean.WebViewWrapper
import com.nearme.pictorialview.views.CustomWebView
import java.lang.ref.WeakReference
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.withLock
import statistics.StatisticsReporter

/**
 * WebView 池：管理可复用的 CustomWebView，控制数量与生命周期。
 * 获取顺序：已存在、未被销毁且未 attach 的空闲 WebView -> 未达 [poolCapacity] 时新建 -> 达上限则 LRU（最近最少使用）挪用。
 * 使用 Channel 实现线程间信号量同步空闲 WebView。
 */
class WebViewPool private constructor() {

    companion object {
        /**
         * lazy uses synchronized initialization by default, so concurrent first calls to
         * getInstance still create a single pool.
         */
        private val instance: Lazy<WebViewPool> = lazy { WebViewPool() }
        fun getInstance(): WebViewPool = instance.value
        private val webViews = ArrayList<WebViewWrapper>()
        /**
         * Stores the raw targetSize from resizePool without clamping, and only reportStats reads
         * it.
         */
        private var operationalNum = 0
        /**
         * Incremented for each wrapper created, giving ids webView-0, webView-1 and so on;
         * clearPool does not reset it, so ids are not reused after a clear.
         */
        private var nextWebViewIndex = 0
        /**
         * Each acquire path overwrites this with "idle", "new" or "lru", and reportStats sends it
         * only when called with isGetWebView = true.
         */
        private var acquireType = "new" //记录是从哪种逻辑获取
        /**
         * acquire, release, resizePool and clearPool hold this lock. Kotlin's Mutex is not
         * reentrant, so the private helpers run inside the held lock and never lock it themselves.
         */
        private val poolMutex = kotlinx.coroutines.sync.Mutex()

        /**
         * 使用 Channel 作为空闲 WebView 的信号量队列。
         * 放入 Channel 的 WebView 表示为"空闲"状态，可立即被获取。
         * 使用 Int.MAX_VALUE 容量避免阻塞发送。
         */
        private val idleChannel = Channel<WebViewWrapper>(capacity = Int.MAX_VALUE)

        /**
         * 池容量上限（控制池大小，包括空闲 + 使用中的 WebView）
         */
        private var poolCapacity = 1

    }

    /**
     * 返回第一个空闲且未被销毁的 WebView，无则 null（空闲 = 无父容器且未 destroy）。
     */
    private fun findIdle(): WebViewWrapper? =
        webViews.find { it.webView.parent == null && !it.webView.isDestroyed && !it.isDestroy }

    /**
     * 返回最近最少使用的有效 WebView（非空闲 = 有父容器且未 destroy），无则 null。
     */
    private fun findLeastRecentlyUsed(): WebViewWrapper? =
        webViews
            .filter { it.webView.parent != null && !it.isDestroy && !it.webView.isDestroyed }
            .minByOrNull { it.lastUsedTime }

    /**
     * Called only from acquire, with the lock held, when no detached wrapper exists and the list
     * has reached poolCapacity. It returns null only when no attached, live wrapper can be found.
     */
    private suspend fun getLruWebView(
        context: Context,
        id: String,
        onShouldRelease: (() -> Unit)?
    ): WebViewWrapper? {
        // With two attached wrappers whose lastUsedTime values are 100 and 250, the wrapper with
        // 100 is chosen for takeover.
        val wrapper = findLeastRecentlyUsed()
        val lruWebView = if (wrapper != null) {
            val webViewId = wrapper.webViewId
            PictorialLog.e(
                "WebViewPool",
                "acquire - pool full, recycle LRU webView: $webViewId, imageId=$id"
            )
            // 通知 onShouldrelease 有 WebView 被回收，需要释放对应的 WebView
            wrapper.onShouldRelease?.get()?.invoke()
            // The callback has already run, so clearing it stops a later takeover from notifying
            // the previous holder a second time.
            wrapper.onShouldRelease = null

            // 尝试从 Channel 获取，否则复用被回收的 LRU WebView
            var foundWebView: WebViewWrapper? = null

            // 首先尝试从 Channel 获取
            if (!idleChannel.isEmpty) {
                // An entry is accepted only if it is live and has no parent. Any other entry is
                // removed from webViews as well as from the channel, which shrinks the list and
                // lets a later acquire create a new view below capacity.
                do {
                    val webViewWrapper = idleChannel.receive()
                    // 验证 WebView 是否仍然有效
                    if (!webViewWrapper.isDestroy && !webViewWrapper.webView.isDestroyed &&
                        webViewWrapper.webView.parent == null
                    ) {
                        foundWebView = webViewWrapper
                    } else {
                        // 无效的 WebView - 从引用集合中移除
                        PictorialLog.w(
                            "WebViewPool",
                            "acquire - discard destroyed or invalid webView from channel: id=${webViewWrapper.webViewId}"
                        )
                        webViews.remove(webViewWrapper)
                    }
                } while (foundWebView == null && !idleChannel.isEmpty)
            }

            // 如果没有找到有效的，复用被回收的 LRU WebView
            if (foundWebView == null) {
                // The evicted wrapper is detached from its old parent and handed out again, so the
                // pool does not grow beyond poolCapacity.
                (wrapper.webView.parent as? android.view.ViewGroup)?.removeView(wrapper.webView)
                // Detaching the view first lets the new holder add it to its own container without
                // it still sitting in the old one.
                foundWebView = wrapper
            }
            foundWebView.lastUsedTime = System.currentTimeMillis()
            // The callback is held through a WeakReference, so the pool does not keep the caller's
            // lambda alive. If the lambda is garbage-collected, a later takeover runs no callback.
            foundWebView.onShouldRelease = onShouldRelease?.let { WeakReference(it) }
            PictorialLog.e(
                "WebViewPool",
                "acquire - pool full, got recycled webView: ${foundWebView.webViewId}, imageId=$id"
            )
            acquireType = "lru"
            foundWebView
        } else {
            PictorialLog.w(
                "WebViewPool",
                "acquire: unexpected fallback, waiting for available WebView..."
            )
            null
        }
        return lruWebView
    }

    /**
     * Removes the trailing comma that resizePool appends after each id. When resizePool created
     * nothing, sb is empty and nothing is logged.
     */
    private fun logResizeResult(sb: StringBuffer) {
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
            PictorialLog.e(
                "WebViewPool",
                "[resizePool] is complete, the pool size is actually = ${webViews.size}," +
                        " this webView is $sb"
            )
        }
    }

    /**
     * The caller must hold poolMutex, because this mutates webViews and nextWebViewIndex.
     */
    private fun createWebView(
        context: Context,
        id: String
    ): WebViewWrapper {
        val idle = WebViewWrapper(
            isDestroy = false,
            webView = CustomWebView(context.applicationContext),
            webViewId = "webView-${nextWebViewIndex++}"
        )
        idle.webView.loadUrl("about:blank") // 加载空页面
        PictorialLog.e("WebViewPool", "acquire - new idle webView, id is ${idle.webViewId}, imageId: $id")
        // The new wrapper is added to the list and also queued in idleChannel, even though acquire
        // hands it out directly. That queued entry stays until a channel drain in acquire,
        // getLruWebView or clearPool removes it.
        webViews.add(idle)
        // 直接发送到 Channel（非阻塞，因为 capacity=Int.MAX_VALUE）
        idleChannel.trySend(idle)
        idle.lastUsedTime = System.currentTimeMillis()
        return idle
    }

    /**
     * 获取可用 WebView；无空闲时新建或挪用 LRU，并设置 lastUsedTime、onShouldrelease。
     */
    suspend fun acquire(
        context: Context,
        id: String,
        onShouldRelease: (() -> Unit)?
    ): WebViewWrapper? {

        // Destroyed wrappers are pruned before anything else, so the capacity comparison below
        // counts only live views.
        poolMutex.withLock {
            // 优先尝试获取空闲的 WebView
            webViews.removeAll { it.webView.isDestroyed || it.isDestroy }
            // findIdle scans webViews directly instead of the channel. Queued idleChannel entries
            // are dropped when an idle WebView is handed out here.
            val idle: WebViewWrapper? = findIdle()

            // 如果找到有效的 WebView，直接返回
            if (idle != null) {
                // Empties the whole channel, including entries that belong to other wrappers,
                // because findIdle reads the list rather than the channel.
                while (idleChannel.tryReceive().isSuccess) {
                    // 清空 Channel 中的重复引用
                }
                idle.lastUsedTime = System.currentTimeMillis()
                idle.onShouldRelease = onShouldRelease?.let { WeakReference(it) }
                PictorialLog.e(
                    "WebViewPool",
                    "acquire - get idle webView, id is ${idle.webViewId}, imageId: $id"
                )
                acquireType = "idle"
                return idle
            }

            // 获取空闲的 WebView 失败
            // 如果达到池容量上限，回收最近最少使用的 WebView
            return if (webViews.size >= poolCapacity) {
                // With poolCapacity 2, two live attached views lead to the takeover path, while a
                // single live view leads to creating a second one.
                getLruWebView(context, id, onShouldRelease)
            } else {
                // 如果未达到容量限制，创建新的 WebView
                val newWebView = createWebView(context, id)
                newWebView.onShouldRelease = onShouldRelease?.let { WeakReference(it) }
                acquireType = "new"
                return newWebView
            }
        }
    }

    suspend fun clearPool() {
        poolMutex.withLock {
            PictorialLog.e("WebViewPool", "[clearPool]")
            // Each view is detached from its parent before destroy is called on it.
            webViews.forEach { wrapper ->
                // 从父容器中移除
                (wrapper.webView.parent as? android.view.ViewGroup)?.removeView(wrapper.webView)

                // 安全地销毁未销毁的 WebView
                if (!wrapper.isDestroy && !wrapper.webView.isDestroyed) {
                    // The flag is set before destroy, so code that checks isDestroy treats the
                    // wrapper as dead straight away.
                    wrapper.isDestroy = true
                    wrapper.webView.destroy()
                    PictorialLog.e(
                        "WebViewPool",
                        "[clearPool] detail - id:  wrapper.webView.id: ${wrapper.webViewId}"
                    )
                }
            }
            // The list is emptied after the loop, not during it, so forEach never iterates a list
            // that is being modified.
            webViews.clear()
            while (idleChannel.isEmpty.not()) {
                idleChannel.tryReceive().getOrNull() // 清空 Channel 中的 WebView 引用
            }
        }
    }

    /**
     * Reads webViews without taking poolMutex and logs one line per wrapper with its parent, time
     * and destroy flags.
     */
    fun dumpState(tag: String) {
        val sb = StringBuffer()
        sb.append("webViewPool size is ${webViews.size}, All webView information is as follows:\n")
        webViews.forEach { wrapper ->
            sb.append(
                " | ${wrapper.webViewId} | " +
                        "parent = " + (wrapper.webView.parent != null) +
                        " | lastUsedTime=" + wrapper.lastUsedTime +
                        " |  isDestroy=" + wrapper.isDestroy +
                        " |  webview isDestroy=" + wrapper.webView.isDestroyed +
                        "| \n"
            )
        }
        // Always true, because the header line is appended first; the final newline is removed
        // before logging.
        if (sb.isNotEmpty()) {
            sb.deleteCharAt(sb.length - 1)
            PictorialLog.e("WebViewPool", "[$tag] $sb")
        }
    }

    /**
     * 将 WebView 放回池中以便复用。
     *
     * 行为：
     * - 更新最后使用时间
     * - 清除 onShouldrelease 引用（该 WebView 已被归还）
     * - 未销毁则放回空闲 Channel，否则从池中移除
     *
     * @param webViewId WebView 的唯一标识符
     * @param id 操作/图片 ID，用于日志
     */
    suspend fun release(webViewId: String, id: String) {
        poolMutex.withLock {
            // Lookup is by webViewId. An unknown id only dumps the pool state and returns, so
            // nothing changes.
            val wrapper = webViews.find { it.webViewId == webViewId }
            if (wrapper == null) {
                // WebView 在池中未找到 - 可能已经被销毁或移除
                dumpState("release not found WebView : [$webViewId]")
                return
            }
            PictorialLog.e(
                "WebViewPool",
                "release webView, webViewId is: $webViewId, operation id is: $id"
            )

            // 更新最后使用时间
            wrapper.lastUsedTime = System.currentTimeMillis()

            // 清除 onShouldrelease 引用
            wrapper.onShouldRelease = null

            // 确保 WebView 不被销毁后再加入池
            if (!wrapper.webView.isDestroyed && !wrapper.isDestroy) {
                // The wrapper is queued without being detached. findIdle treats it as idle only
                // once its holder removes the view from its parent, and getLruWebView discards it
                // if it is still attached.
                idleChannel.trySend(wrapper)
            } else {
                // 如果该 WebView 已被销毁则从池中移除
                webViews.remove(wrapper)
            }
        }
    }

    /**
     * 调整池大小（设置操作并发数）
     */
    suspend fun resizePool(context: Context, targetSize: Int) {
        poolMutex.withLock {
            operationalNum = targetSize
            // targetSize 8 gives a capacity of 5 while operationalNum stays 8, and targetSize 0
            // gives a capacity of 1.
            poolCapacity = targetSize.coerceIn(1, 5)
            val sb = StringBuffer()
            // At most one wrapper is created per call. For example, capacity 3 with one existing
            // wrapper gives a size of 2, and acquire creates any further views on demand.
            if (poolCapacity > webViews.size) {
                sb.append("new add webView: ")
                // 创建新的webview
                WebViewWrapper(
                    isDestroy = false,
                    webView = CustomWebView(context.applicationContext),
                    webViewId = "webView-${nextWebViewIndex++}"
                ).let { webViewWrapper ->
                    webViews.add(webViewWrapper)
                    // 直接发送到 Channel（非阻塞）
                    idleChannel.trySend(webViewWrapper)
                    sb.append(" ${webViewWrapper.webViewId},")
                }
            }
            logResizeResult(sb)
            // Called without arguments, so the reuse-type field is reported as null.
            reportStats()
        }
    }

    /**
     * The map always contains the reuse-type key; it holds acquireType only when isGetWebView is
     * true and null otherwise.
     */
    fun reportStats(isGetWebView: Boolean = false) {
        val map = hashMapOf(
            "webview_operational_num" to operationalNum.toString(), //操作数量
            "webview_pool_capacity" to poolCapacity.toString(), // 配置的池子容量
            "webview_pool_really_num" to webViews.size.toString(), //实际范围池子数量
            "webview_ruse_type" to null,
        )
        if (isGetWebView) {
            map["webview_ruse_type"] = acquireType
        }
        StatisticsReporter.report("3007", "300706", map)
    }

}
