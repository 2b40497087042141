package com.heytap.pictorial.common_ui.template.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import java.lang.reflect.ParameterizedType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * A base [Fragment] class that provides a template for creating fragments with a [BaseViewModel].
 *
 * This class handles the creation and lifecycle of the [BaseViewModel],
 * and provides a structured way to initialize the view and observe LiveData.
 *
 * @param VM The type of the ViewModel.
 */
abstract class BaseTemplateVMFragment<VM : BaseViewModel> : BaseTemplateFragment() {
    var preloadKey: String? = null
        private set
    private val stateObservers = mutableMapOf<String, Observer<*>>()
    private val preloadJobs = mutableMapOf<String, Job>()
    lateinit var viewModel: VM

    private fun initPreload() {
        preloadKey = arguments?.getString(PRELOAD_KEY_EXTRA)

        if (preloadKey != null) {
            observePreloadState()
            PictorialLog.logInfo(TAG, "initPreload, key = $preloadKey")
        } else {
            onFetchDataWithoutPreload()
        }
    }

    private fun observeGlobalStates() {
        viewModel.globalLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showGlobalLoading() else hideGlobalLoading()
        }

        viewModel.globalError.observe(viewLifecycleOwner) { error ->
            error?.let { showError(it) }
        }
    }

    /**
     * Creates the [BaseViewModel] using reflection to determine the ViewModel type.
     */
    open fun createViewModel(): VM {
        val baseSuperClass = GenericTypeResolver.findGenericSuperclass(
            javaClass,
            BaseViewModel::class.java
        )

        // When no BaseViewModel-bound generic superclass is found, falls back to the direct
        // superclass, which must then be parameterized; a subclass that is not generic throws
        // ClassCastException here.
        val actualClass = baseSuperClass ?: (javaClass.genericSuperclass as ParameterizedType)

        @Suppress("UNCHECKED_CAST")
        val modelClass = actualClass.actualTypeArguments[0] as Class<VM>

        // Scoped to this fragment, so the same instance survives configuration changes for as long
        // as the fragment's ViewModelStore lives.
        return ViewModelProvider(this)[modelClass]
    }

    /**
     * Initializes the [BaseViewModel] if it has not already been initialized.
     */
    open fun initViewModel() {
       // Guards against replacing a ViewModel assigned earlier, so repeated onCreateView calls
       // keep the same instance.
       if (!::viewModel.isInitialized) {
           viewModel = createViewModel()
       }
    }

    /**
     * Hook for subclasses to observe preloaded data. Does nothing by default.
     */
    open fun observePreloadData() {}

    open fun onFetchDataWithoutPreload() {
    }

    fun observePreloadState() {
        observePreloadData()
        PictorialLog.logDebug(TAG, "observePreloadState: $preloadKey")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Must run before initPreload, because the preload hooks and observePreloadState read
        // viewModel.
        initViewModel()
        // Either observes preloaded data or fetches without it, never both, depending on whether
        // the arguments carry a preload key.
        initPreload()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after the view exists because these observers are bound to viewLifecycleOwner and
        // stop when the view is destroyed.
        observeGlobalStates()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Remove all registered state observers
        stateObservers.forEach { (key, observer) ->
            @Suppress("UNCHECKED_CAST")
            viewModel.getStateLiveData<Any>(key).removeObserver(observer as Observer<Any>)
        }
        // Entries whose key was already removed through removeStateObserver are no longer present,
        // so their observers are not removed twice.
        stateObservers.clear() // Clear the internal map

        // Preloaded data for this key is dropped only when the fragment itself is destroyed, not
        // when its view is.
        preloadKey?.let { key ->
            GlobalPreloadManager.unregister(key)
            PictorialLog.logDebug(TAG, "clearPreload: $key")
        }
    }

    open fun showError(error: PageError) {
        // Default implementation, can be overridden by subclasses
    }

    /**
     * Sets up observers for all necessary states (e.g., loading, success, error).
     */
    abstract fun initObservers()

    /**
     * Observes state updates from preloaded data.
     *
     * @param key The key identifying the state stream in the ViewModel.
     * @param observer A function to be called when a new [UIState] is emitted.
     */
    fun <T> observePreloadState(key: String, observer: (UIState<T>) -> Unit) {
        val stateFlow = viewModel.getPreloadData<T>(key)

        // A null flow means nothing was preloaded under this key, and the observer is then never
        // called.
        stateFlow?.let { flow ->
            preloadJobs.remove(key)?.cancel()
            preloadJobs[key] = lifecycleScope.launch {
                // Collection pauses below STARTED and restarts on return, so the observer may see
                // the latest state again after each restart.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { state ->
                        observer(state)
                    }
                }
            }
        }
    }

    /**
     * Observes state updates from a LiveData in the [BaseViewModel].
     *
     * This method provides a convenient way to observe different states of an operation,
     * such as loading, success, or failure.
     *
     * @param key The key identifying the state stream in the ViewModel.
     * @param observer A function to be called when a new [UIState] is emitted.
     */
    fun <T> observeState(key: String, observer: (UIState<T>) -> Unit) {
        val localObserver = Observer<UIState<T>> { state ->
            observer(state)
        }
        // Observes with the fragment as owner rather than viewLifecycleOwner, so it outlives view
        // recreation; calling this again for one key detaches the previous observer first.
        removeStateObserver(key)
        viewModel.getStateLiveData<T>(key).observe(
            this,
            localObserver
        )
        stateObservers[key] = localObserver
    }

    fun removeStateObserver(key: String) {
        stateObservers.remove(key)?.let {  observer ->
            @Suppress("UNCHECKED_CAST")
            viewModel.getStateLiveData<Any>(key).removeObserver(observer as Observer<UIState<Any>>)
        }
    }

    companion object {
        private const val TAG = "BaseTemplateVMFragment"
        private const val PRELOAD_KEY_EXTRA = "preloadKey"
    }
}
