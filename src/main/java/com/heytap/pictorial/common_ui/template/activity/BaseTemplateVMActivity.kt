/*
 * Binds a ViewModel found from the subclass's type argument, then on create either observes data
 * preloaded by the previous page, when the launching intent carries a preload key, or lets the
 * subclass fetch its own data. After that it wires the global loading and error LiveData to the
 * page. Launching pages call launchPreloadAndStart, which registers a suspend task in
 * GlobalPreloadManager under a key and passes that key in the intent. Per-key state observers are
 * kept in a map so they can be removed one by one, or all together in onDestroy, which also
 * unregisters the preload key. The order in onCreate matters because preload and global
 * observation both use viewModel.
 */
package com.heytap.pictorial.common_ui.template.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.preload.GlobalPreloadManager
import com.heytap.pictorial.common_ui.template.GenericTypeResolver
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.template.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import java.lang.reflect.ParameterizedType

abstract class BaseTemplateVMActivity<VM : BaseViewModel> : BaseTemplateActivity() {

    lateinit var viewModel: VM
    var preloadKey: String? = null
        private set
    private val stateObservers = mutableMapOf<String, Observer<*>>()

    abstract fun initObservers()

    open fun initViewModel() {
        // Creates the ViewModel only if a subclass has not already assigned one.
        if (!::viewModel.isInitialized) {
            viewModel = createViewModel()
        }
    }

    private fun initPreload() {
        preloadKey = intent.getStringExtra(PRELOAD_KEY_EXTRA)
        // A missing key means the previous page did not preload, so the subclass's own fetch runs
        // instead.
        if (preloadKey != null) {
            observePreloadState()
            PictorialLog.logInfo(TAG, "initPreload, key = $preloadKey")
        } else {
            onFetchDataWithoutPreload()
        }
    }

    //如果上一个页面没有预加载，则需要自己主动执行一次数据请求
    open fun onFetchDataWithoutPreload() {
    }

    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM {
        // Tries the resolver first, then falls back to the direct generic superclass; the cast
        // throws if that superclass is not parameterized.
        val genericSuperclass: ParameterizedType = GenericTypeResolver.findGenericSuperclass(javaClass, BaseViewModel::class.java) ?: (javaClass.genericSuperclass as ParameterizedType)
        // Takes the first type argument as the ViewModel class, and ViewModelProvider scopes the
        // instance to this activity.
        val modelClass = genericSuperclass.actualTypeArguments[0] as Class<VM>
        return ViewModelProvider(this)[modelClass]
    }

    fun genPreloadKey(activityClass: Class<*>): String {
        // Simple class name plus the current millis, for example "DetailActivity_123"; two calls
        // for the same class in the same millisecond give the same key.
        val key = activityClass.simpleName + "_" + System.currentTimeMillis()
        return key
    }

    fun <T> launchPreload(
        context: Context,
        activityClass: Class<*>,
        preloadTask: suspend () -> T,
        preloadKey: String? = null
    ): String {
        val key = preloadKey ?: genPreloadKey(activityClass)
        GlobalPreloadManager.register(key, preloadTask)
        PictorialLog.logDebug(TAG, "launchPreload: $key -> ${activityClass.simpleName}")
        return key
    }

    fun <T> launchPreloadAndStart(
        context: Context,
        activityClass: Class<*>,
        preloadTask: suspend () -> T,
        intent: Intent? = null
    ) {
        // No key is passed here, so a generated key is always used.
        val key = launchPreload(context, activityClass, preloadTask)
        val targetIntent = intent ?: Intent(context, activityClass)
        // A caller-supplied intent is modified in place with the key extra.
        targetIntent.putExtra(PRELOAD_KEY_EXTRA, key)
        context.startActivity(targetIntent)
        PictorialLog.logDebug(TAG, "launchPreloadAndStart: $key -> ${activityClass.simpleName}")
    }

    fun observePreloadState() {
        observePreloadData()
        PictorialLog.logDebug(TAG, "observePreloadState: $preloadKey")
    }

    open fun observePreloadData() {
    }

    fun <T> observePreloadState(key: String, observer: (UIState<T?>) -> Unit) {
        // If the ViewModel has no flow for the key, nothing is collected and the observer is never
        // called.
        viewModel.getPreloadData<T>(key)?.let { preloadFlow ->
            lifecycleScope.launch {
                // Collects only while the activity is at least STARTED, cancelling on stop and
                // collecting again on the next start.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    @Suppress("UNCHECKED_CAST")
                    preloadFlow.collect { state ->
                        observer(state as UIState<T?>)
                    }
                }
            }
        }
    }

    fun <T> observeState(key: String, observer: (UIState<T?>) -> Unit) {
        val stateObserver = Observer<UIState<T>> { state ->
            @Suppress("UNCHECKED_CAST")
            observer(state as UIState<T?>)
        }
        viewModel.getStateLiveData<T>(key).observe(this, stateObserver)
        // Stored by key so removeStateObserver and onDestroy can detach it later.
        stateObservers[key] = stateObserver
    }

    fun removeStateObserver(key: String) {
        // Does nothing for keys that were not registered through observeState.
        stateObservers.remove(key)?.let {
            @Suppress("UNCHECKED_CAST")
            viewModel.getStateLiveData<Any>(key).removeObserver(it as Observer<Any>)
        }
    }

    open fun observeGlobalStates() {
        viewModel.globalLoading.observe(this) { isLoading ->
            if (isLoading) showGlobalLoading() else hideGlobalLoading()
        }

        viewModel.globalError.observe(this) { error ->
            error?.let { showError(it) }
        }
    }

    open fun showError(error: PageError) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        initPreload()
        observeGlobalStates()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches each tracked observer, then clears the map.
        stateObservers.forEach { (key, observer) ->
            @Suppress("UNCHECKED_CAST")
            viewModel.getStateLiveData<Any>(key).removeObserver(observer as Observer<Any>)
        }
        stateObservers.clear()
        // Releases the preload entry read from the intent in initPreload.
        preloadKey?.let {
            GlobalPreloadManager.unregister(it)
            PictorialLog.logDebug(TAG, "clearPreload: $it")
        }
    }

    companion object {
        private const val TAG = "BaseTemplateVMActivity"
        /**
         * Extra name shared by launchPreloadAndStart, which writes it, and initPreload, which
         * reads it.
         */
        private const val PRELOAD_KEY_EXTRA = "preloadKey"
    }
}
