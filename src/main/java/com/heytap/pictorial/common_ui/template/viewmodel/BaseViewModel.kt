/*
 * Holds a screen's UI state as LiveData: one UIState stream per string key, plus shared loading
 * and error streams. Each stream is written through helpers that set the value directly on the
 * main thread and post it from other threads. The request helpers launch on Dispatchers.IO in a
 * scope made of viewModelScope plus an exception handler. They run the caller's suspend request
 * with an optional timeout, publish UIState.empty for an empty result, and otherwise publish what
 * onSuccess or onError returns under the key. Throwables that escape their catch blocks reach the
 * handler, which calls the overridable handleError and so feeds globalError. The batch helpers run
 * keyed requests in parallel or in sequence and deliver a map of Results to onComplete on the main
 * dispatcher.
 */
package com.heytap.pictorial.common_ui.template.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.common_ui.preload.GlobalPreloadManager
import com.heytap.pictorial.common_ui.template.api.IPageStateOwner
import com.heytap.pictorial.common_ui.template.data.ParallelResults
import com.heytap.pictorial.common_ui.template.data.RequestStrategy
import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor
import com.heytap.pictorial.common_ui.template.state.ErrorType
import com.heytap.pictorial.common_ui.template.state.LoadType
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.utils.CommonUtils
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.StateFlow

/**
 * 基础ViewModel类，提供通用的状态管理、加载控制和错误处理功能
 * 支持子类扩展，可以自定义状态的处理逻辑
 */
abstract class BaseViewModel : ViewModel(), IPageStateOwner {
    // 性能监控器
    lateinit var performanceMonitor: PerformanceMonitor

    // 页面状态集合
    private val _pageStates = java.util.concurrent.ConcurrentHashMap<String, MutableLiveData<*>>()
    /**
     * Read-only view of the live concurrent map, so entries that getStateLiveData creates later
     * still show up through it.
     */
    override val pageStates: Map<String, MutableLiveData<*>> = _pageStates

    // 全局加载状态
    private val _globalLoading = MutableLiveData<Boolean>()
    val globalLoading: LiveData<Boolean> = _globalLoading

    // 全局错误状态
    private val _globalError = MutableLiveData<PageError>()
    val globalError: LiveData<PageError> = _globalError


    // 带异常处理的ViewModel作用域
    val viewModelScopeWithCatch: CoroutineScope by lazy {
        // Because the scope derives from viewModelScope, its jobs are cancelled when the ViewModel
        // is cleared. Uncaught non-cancellation throwables from jobs launched here go to
        // handleError instead of crashing. Examples are Errors and exceptions thrown by onSuccess
        // or onError themselves.
        viewModelScope + CoroutineExceptionHandler { _, throwable ->
            handleError(throwable)
        }
    }

    init {
        // Assigned during base-class construction, so the lateinit field is set before any request
        // helper can read it.
        performanceMonitor = PerformanceMonitor.getInstance()
    }

    /**
     * 获取指定key的状态LiveData，类型安全
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getStateLiveData(key: String): MutableLiveData<UIState<T>> {
        // getOrPut on a ConcurrentMap keeps only the first inserted instance, so concurrent
        // callers share one LiveData per key. The cast is not checked at runtime because of
        // erasure. Using one key with two different T values only fails later, where an observer
        // reads the value.
        return _pageStates.getOrPut(key) { MutableLiveData<UIState<T>>() } as MutableLiveData<UIState<T>>
    }

    /**
     * 更新指定key的状态
     */
    fun <T> updateState(key: String, state: UIState<T>) {
        if (CommonUtils.isMainThread()) {
            // setValue is only legal on the main thread, and it delivers at once to active
            // observers.
            getStateLiveData<T>(key).value = state
        } else {
            // postValue hands the update to the main thread and keeps only the latest pending
            // value. If empty and then success are posted quickly, observers may see only success.
            getStateLiveData<T>(key).postValue(state)
        }
    }

    /**
     * 显示全局加载状态
     */
    fun showLoading() {
        if (CommonUtils.isMainThread()) {
            _globalLoading.value = true
        } else {
            _globalLoading.postValue(true)
        }
    }

    /**
     * 隐藏全局加载状态
     */
    fun hideLoading() {
        if (CommonUtils.isMainThread()) {
            _globalLoading.value = false
        } else {
            _globalLoading.postValue(false)
        }
    }

    /**
     * 显示全局错误状态
     */
    fun showError(error: PageError) {
        if (CommonUtils.isMainThread()) {
            _globalError.value = error
        } else {
            _globalError.postValue(error)
        }
    }

    /**
     * 通用数据加载方法
     * 
     * @param key 数据key
     * @param timeout 超时时间
     * @param showLoading 是否显示加载状态
     * @param request 请求方法
     * @param onSuccess 成功回调，返回成功时的状态
     * @param onError 错误回调，返回失败时的状态
     * @param loadType 请求类型，用于区分刷新、加载更多和一般加载
     * @return Job 协程任务引用
     */
    fun <T> loadRequest(
        key: String,
        timeout: Long = 0L,
        showLoading: Boolean = false,
        request: suspend () -> T,
        onSuccess: (T) -> UIState<T> = { UIState.success(it, LoadType.REFRESH) },
        onError: (Throwable) -> UIState<T> = { UIState.error<T>(it, LoadType.REFRESH) },
        loadType: LoadType? = null,
    ): Job = viewModelScopeWithCatch.launch(Dispatchers.IO) {
        // The whole request runs inside this trace call, so loading, state updates and hiding
        // happen within the traced block.
        performanceMonitor.traceMethodSuspend("loadRequest", this@BaseViewModel::class.java.simpleName) {
            try {
                if (showLoading) showLoading()
                val result = if (timeout > 0) {
                    // withTimeout throws a TimeoutCancellationException, which is an Exception.
                    // The catch below turns it into onError, because the launching coroutine
                    // itself is still active.
                    withTimeout(timeout) { request() }
                } else {
                    request()
                }
                // An empty result bypasses onSuccess completely, so onSuccess never receives null
                // or an empty collection or map under the default check.
                if (isResultEmpty(result)) {
                    updateState(key, UIState.empty<T>())
                } else {
                    updateState(key, onSuccess(result))
                }
            } catch (e: Exception) {
                // If this job was cancelled, for example by the ViewModel clearing or by
                // cancelPrevious, this rethrows the cancellation. That stops a stale error state
                // from being published.
                currentCoroutineContext().ensureActive()
                updateState(key, onError(e))
            } finally {
                // Runs on success, failure and cancellation alike, so a loading indicator turned
                // on here is always turned off.
                if (showLoading) hideLoading()
            }
        }
    }

    /** The last Job started under each request key, for callers that ask to cancel the previous one. */
    private val requestJobs = java.util.concurrent.ConcurrentHashMap<String, Job>()

    /**
     * loadRequest keyed by requestKey; with cancelPrevious the Job still running under that key is
     * cancelled before the new one starts.
     */
    fun <T> loadRequest(
        requestKey: String,
        cancelPrevious: Boolean,
        request: suspend () -> T,
        onSuccess: (T) -> UIState<T>,
        onError: (Throwable) -> UIState<T>,
        loadType: LoadType? = null,
    ): Job {
        // remove plus cancel leaves the key empty before the new job starts. A job that already
        // finished stays in the map until replaced, and cancelling it has no effect.
        if (cancelPrevious) requestJobs.remove(requestKey)?.cancel()
        // Passing loadType by name picks the Job-returning overload, because the
        // isRefresh/isLoadMore overload has no loadType parameter and returns Unit. The new Job is
        // then stored for the next cancelPrevious call.
        return loadRequest(key = requestKey, request = request, onSuccess = onSuccess, onError = onError, loadType = loadType)
            .also { requestJobs[requestKey] = it }
    }

    /**
     * 刷新数据操作
     * @param key 数据key
     */
    fun <T> refreshRequest(
        key: String,
        timeout: Long = 0L,
        showLoading: Boolean = false,
        request: suspend () -> T,
        onSuccess: (T) -> UIState<T> = { UIState.success(it, LoadType.REFRESH) },
        onError: (Throwable) -> UIState<T> = { UIState.error<T>(it, LoadType.REFRESH) },
    ) {
        // Same flow as the first loadRequest, but no Job is returned, so the caller cannot cancel
        // it. The defaults tag the state as REFRESH.
        viewModelScopeWithCatch.launch(Dispatchers.IO) {
            performanceMonitor.traceMethodSuspend("refreshRequest", this@BaseViewModel::class.java.simpleName) {
                try {
                    if (showLoading) showLoading()
                    val result = if (timeout > 0) {
                        withTimeout(timeout) { request() }
                    } else {
                        request()
                    }
                    if (isResultEmpty(result)) {
                        updateState(key, UIState.empty<T>())
                    } else {
                        updateState(key, onSuccess(result))
                    }
                } catch (e: Exception) {
                    currentCoroutineContext().ensureActive()
                    updateState(key, onError(e))
                } finally {
                    if (showLoading) hideLoading()
                }
            }
        }
    }

    /**
     * 加载更多操作
     * @param key 数据key
     */
    fun <T> loadMoreRequest(
        key: String,
        timeout: Long = 0L,
        showLoading: Boolean = false,
        request: suspend () -> T,
        onSuccess: (T) -> UIState<T> = { UIState.success(it, LoadType.LOAD_MORE) },
        onError: (Throwable) -> UIState<T> = { UIState.error<T>(it, LoadType.LOAD_MORE) },
    ) {
        // Same flow again with LOAD_MORE as the default tag for both success and error states.
        viewModelScopeWithCatch.launch(Dispatchers.IO) {
            performanceMonitor.traceMethodSuspend("loadMoreRequest", this@BaseViewModel::class.java.simpleName) {
                try {
                    if (showLoading) showLoading()
                    val result = if (timeout > 0) {
                        withTimeout(timeout) { request() }
                    } else {
                        request()
                    }
                    if (isResultEmpty(result)) {
                        updateState(key, UIState.empty<T>())
                    } else {
                        updateState(key, onSuccess(result))
                    }
                } catch (e: Exception) {
                    currentCoroutineContext().ensureActive()
                    updateState(key, onError(e))
                } finally {
                    if (showLoading) hideLoading()
                }
            }
        }
    }


    /**
     * 处理错误
     * @param throwable 异常
     */
    open fun handleError(throwable: Throwable) {
        // Every throwable is reported as UNKNOWN with its raw message. Subclasses can override
        // this to classify errors before they reach globalError.
        showError(
            PageError(
                type = ErrorType.UNKNOWN,
                message = throwable.message,
                throwable = throwable
            )
        )
    }

    /**
     * 重新加载数据，子类可以重写此方法
     */
    open fun retryLastRequest() = Unit

    /**
     * 获取错误消息的辅助方法
     * @param throwable 异常对象
     * @param errorType 错误类型
     * @return 错误消息
     */
    open fun getErrorMessage(throwable: Throwable, errorType: ErrorType): String {
        // NETWORK and AUTH get fixed texts. Any other type uses the throwable's message, or a
        // fixed fallback when that message is null.
        return when (errorType) {
            ErrorType.NETWORK -> "网络连接异常，请检查网络"
            ErrorType.AUTH -> "登录已过期，请重新登录"
            else -> throwable.message ?: "操作失败，请重试"
        }
    }

    /**
     * 判断数据结果是否为空
     * 子类可以重写此方法来定义自己的空判断逻辑
     * @param result 数据结果
     * @return 是否为空
     */
    open fun <T> isResultEmpty(result: T): Boolean {
        // Examples: emptyList() and emptyMap() are empty, and null is empty. An empty String or
        // array counts as non-empty, because only collections, maps and null are checked.
        return when (result) {
            is List<*> -> result.isEmpty()
            is Collection<*> -> result.isEmpty()
            is Map<*, *> -> result.isEmpty()
            null -> true
            else -> false
        }
    }

    override fun onCleared() {
        super.onCleared()
    }

    /**
     * 并行发起多个请求并在全部完成后统一回调
     * 
     * @param requests 请求列表，每个请求指定key和suspend函数
     * @param strategy 请求策略配置
     * @param onProgress 进度回调，返回(已完成数量, 总数量)
     * @param onComplete 完成回调，返回所有结果
     */
    fun <T> loadParallelRequests(
        vararg requests: Pair<String, suspend () -> T>,
        strategy: RequestStrategy = RequestStrategy(),
        onProgress: ((completed: Int, total: Int) -> Unit)? = null,
        onComplete: (results: ParallelResults<T>) -> Unit
    ) {
        viewModelScopeWithCatch.launch(Dispatchers.IO) {
            performanceMonitor.traceMethodSuspend("loadParallelRequests", this@BaseViewModel::class.java.simpleName) {
            withContext(Dispatchers.IO) {
                // Each async catches its own Exception, so one failing request becomes a failure
                // Result instead of cancelling its siblings and failing awaitAll.
                val deferreds = requests.map { (key, request) ->
                    async {
                        try {
                            val result = request()
                            key to Result.success(result)
                        } catch (e: Exception) {
                            key to Result.failure<T>(e)
                        }
                    }
                }

                var completedCount = 0
                // Results are sorted by key, so keys "b" and "a" arrive as "a", "b". For duplicate
                // keys the later pair wins. Progress is reported here, after every request has
                // finished, once per result in key order, on the IO thread.
                val results = deferreds.awaitAll().sortedBy { it.first }.associate {
                    completedCount++
                    onProgress?.invoke(completedCount, requests.size)
                    it
                }

                // onComplete always runs on the main dispatcher, so it may touch views directly.
                withContext(Dispatchers.Main) {
                    onComplete(ParallelResults.of(results))
                }
            }
            }
        }
    }

    /**
     * 串行加载，收集结果后再统一回调，保持一定有序性
     * 缺点：耗时长
     *
     * @param requests 待加载的请求数据
     * @param strategy 加载策略
     * @param onProgress 加载进度
     * @param onComplete 完成后回调
     */
    fun <T> loadSequentialRequests(
        vararg requests: Pair<String, suspend () -> T>,
        strategy: RequestStrategy = RequestStrategy(),
        onProgress: ((completed: Int, total: Int) -> Unit)? = null,
        onComplete: (results: ParallelResults<T>) -> Unit
    ) {
        viewModelScopeWithCatch.launch(Dispatchers.IO) {
            performanceMonitor.traceMethodSuspend("loadSequentialRequests", this@BaseViewModel::class.java.simpleName) {
            // buildMap keeps insertion order, so results follow the order of requests. A repeated
            // key keeps its first position but takes the last Result.
            val results = buildMap<String, Result<T>> {
                var completedCount = 0
                for ((key, request) in requests) {
                    try {
                        val result = request()
                        put(key, Result.success(result))
                    } catch (e: Exception) {
                        // As in loadRequest, cancellation of the batch is rethrown rather than
                        // recorded as a failure for this key.
                        currentCoroutineContext().ensureActive()
                        put(key, Result.failure(e))
                    }

                    // Progress counts each request as it finishes. With three requests, the calls
                    // are (1,3), (2,3), (3,3), made on the IO thread before onComplete.
                    completedCount++
                    onProgress?.invoke(completedCount, requests.size)
                }
            }

            // The collected map is delivered on the main dispatcher only after every request has
            // been tried.
            withContext(Dispatchers.Main) {
                onComplete(ParallelResults.of(results))
            }
            }
        }
    }

    /**
     * 统一处理loading和error状态
     * @param key 数据key
     * @param timeout 超时时间
     * @param showLoading 是否显示加载状态
     * @param isRefresh 是否为刷新
     * @param isLoadMore 是否为加载更多
     * @param request 请求方法
     * @param onSuccess 成功回调
     * @param onError 错误回调
     */
    fun <T> loadRequest(
        key: String,
        timeout: Long = 0L,
        showLoading: Boolean = false,
        isRefresh: Boolean = false,
        isLoadMore: Boolean = false,
        request: suspend () -> T,
        onSuccess: (T) -> UIState<T> = { UIState.success(it, if (isLoadMore) LoadType.LOAD_MORE else LoadType.REFRESH) },
        onError: (Throwable) -> UIState<T> = { UIState.error<T>(it, if (isLoadMore) LoadType.LOAD_MORE else LoadType.REFRESH) },
    ) {
        // Same flow as the first loadRequest, but it returns Unit. isLoadMore only changes the tag
        // of the default callbacks: isLoadMore = true gives LOAD_MORE, and anything else gives
        // REFRESH.
        viewModelScopeWithCatch.launch(Dispatchers.IO) {
            performanceMonitor.traceMethodSuspend("loadRequest", this@BaseViewModel::class.java.simpleName) {
                try {
                    if (showLoading) showLoading()
                    val result = if (timeout > 0) {
                        withTimeout(timeout) { request() }
                    } else {
                        request()
                    }
                    if (isResultEmpty(result)) {
                        updateState(key, UIState.empty<T>())
                    } else {
                        updateState(key, onSuccess(result))
                    }
                } catch (e: Exception) {
                    currentCoroutineContext().ensureActive()
                    updateState(key, onError(e))
                } finally {
                    if (showLoading) hideLoading()
                }
            }
        }
    }


    /**
     * 获取指定key的预加载数据
     * @param key 预加载数据的key
     * @return 预加载数据的状态Flow
     */
    fun <T> getPreloadData(key: String): StateFlow<UIState<T>>? {
        // Returns null when GlobalPreloadManager has nothing under the key. Otherwise it returns
        // that entry's state flow, typed by the caller's T.
        return GlobalPreloadManager.find(key)?.getStateFlow<T>()
    }

}
