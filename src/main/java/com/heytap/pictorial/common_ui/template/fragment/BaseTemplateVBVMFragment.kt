/*
 * Base fragment that pairs a view binding with a ViewModel taken from its second generic type
 * argument, and wires up state subscriptions. In onCreateView it creates the ViewModel, then reads
 * an optional preload key from the arguments. With a key it runs the subclass's observePreloadData
 * hook; without one it calls onFetchDataWithoutPreload. onViewCreated routes the global loading
 * and error LiveData to overridable hooks. Keyed observers and flow jobs are tracked per key so
 * re-subscribing replaces the old one, and onDestroy detaches observers and unregisters the
 * preload key.
 */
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
import androidx.viewbinding.ViewBinding
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.preload.GlobalPreloadManager
import com.heytap.pictorial.common_ui.template.GenericTypeResolver
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.template.viewmodel.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Suppress("UNUSED", "UnusedParameter")
abstract class BaseTemplateVBVMFragment<VB: ViewBinding, VM: BaseViewModel> : BaseTemplateVBFragment<VB>() {
    companion object {
        private const val TAG = "BaseTemplateVBVMFragment"
        private const val PRELOAD_KEY_EXTRA = "preloadKey"
    }
    /**
     * ViewModel实例
     */
    lateinit var viewModel: VM

    /**
     * 预加载key
     */
    @Suppress("MemberVisibilityCanBePrivate")
    var preloadKey: String? = null
        private set

    /**
     * 状态观察者映射（状态键 -> 观察者）
     */
    private val stateObservers = mutableMapOf<String, Observer<*>>()

    /**
     * 预加载订阅任务（状态键 -> 协程任务）
     */
    private val preloadJobs = mutableMapOf<String, Job>()

    /**
     * 创建ViewModel实例
     * 通过反射自动创建ViewModel
     * 子类可以重写此方法提供自定义ViewModel
     */
    open fun createViewModel(): VM{
        // 通过反射获取ViewModel类型并创建实例
        val genericSuperclass = GenericTypeResolver.findGenericSuperclass(this::class.java, BaseViewModel::class.java)
            ?: this::class.java.genericSuperclass as java.lang.reflect.ParameterizedType

        // Index 1 is VM. For a subclass declared as BaseTemplateVBVMFragment<FooBinding,
        // FooViewModel>, the arguments are [FooBinding, FooViewModel], so FooViewModel is
        // requested from a ViewModelProvider scoped to this fragment.
        val actualTypeArgument = genericSuperclass.actualTypeArguments[1]
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(this).get(actualTypeArgument as Class<VM>)
    }

    /**
     * A class named Foo yields "Fragment_Foo_" followed by the current millis, so two calls in the
     * same millisecond give the same key.
     */
    fun genPreloadKey(fragmentClass : Class<*>) = "Fragment_${fragmentClass.simpleName}_${System.currentTimeMillis()}"

    /**
     * 初始化ViewModel
     * 在onCreateView中调用以确保在view创建之前初始化
     */
    open fun initViewModel() {
        // Keeps an instance that a subclass assigned earlier, and avoids a new lookup when the
        // view is recreated on the same fragment.
        if (!::viewModel.isInitialized) {
            viewModel = createViewModel()
        }
    }

    /**
     * 初始化观察者（子类必须实现）
     */
    abstract fun initObservers()

    /**
     * 订阅数据变化（子类重写）
     * 使用observeState() 或 observePreloadState()进行订阅
     */
    open fun observePreloadData() {
    }

    fun observePreloadState() {
        observePreloadData()
        PictorialLog.logDebug(TAG, "observePreloadState: ${preloadKey}")
    }

    /**
     * 初始化预加载状态
     */
    private fun initPreload() {
        // Read again on every onCreateView; missing arguments or a missing entry leave the key
        // null.
        preloadKey = arguments?.getString(PRELOAD_KEY_EXTRA)
        // With a key, subscriptions go through the subclass hook; only without a key does the
        // elvis branch ask the subclass to fetch on its own.
        preloadKey?.let {
            observePreloadState()
            PictorialLog.logInfo(TAG,"initPreload, key = ${preloadKey}")
        } ?: onFetchDataWithoutPreload()
    }

    /**
     * 订阅全局状态
     */
    private fun observeGlobalStates() {
        // 全局加载状态
        viewModel.globalLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                // Observed with viewLifecycleOwner, so these hooks stop firing once the view is
                // destroyed and are re-registered in each onViewCreated.
                showGlobalLoading()
            } else {
                hideGlobalLoading()
            }
        }

        // 全局错误
        viewModel.globalError.observe(viewLifecycleOwner) { error ->
            error?.let {
                // Null error values are ignored rather than forwarded.
                showError(it)
            }
        }
    }

    /**
     * 显示错误提示（子类可重写）
     */
    open fun showError(error: PageError) {}

    /**
     * 订阅业务状态
     *
     * @param key 状态键
     * @param observer 观察者
     */
    fun <T> observeState(key: String, observer: (UIState<T>) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val liveData = viewModel.getStateLiveData<T>(key)
        // Wrapping the lambda in a held Observer instance is what lets removeStateObserver and
        // onDestroy detach exactly this subscription later.
        val observerInstance = Observer<UIState<T>> { state -> observer(state) }
        // This observes with the fragment as owner, not viewLifecycleOwner, so it lasts until
        // onDestroy; calling it again with the same key detaches the previous observer first.
        stateObservers.remove(key)?.let {
            @Suppress("UNCHECKED_CAST")
            liveData.removeObserver(it as Observer<UIState<T>>)
        }
        liveData.observe(this, observerInstance)
        stateObservers[key] = observerInstance
    }

    /**
     * 订阅业务状态
     *
     * @param key 状态键
     * @param observer 观察者
     */
    fun <T> observePreloadState(key: String, observer: (UIState<T>) -> Unit) {
        @Suppress("UNCHECKED_CAST")
        val flow = viewModel.getPreloadData<T>(key)
        // A null flow launches nothing and leaves any earlier job for the key running.
        flow?.let {
            // Cancelling the previous job first stops a repeated call with the same key from
            // collecting twice.
            preloadJobs.remove(key)?.cancel()
            preloadJobs[key] = lifecycleScope.launch {
                // Collection runs only while at least STARTED and restarts on each return to
                // STARTED, so the observer may see values again depending on the flow.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    it.collect {
                        observer(it)
                    }
                }
            }
        }
    }


    /**
     * 移除状态观察者
     *
     * @param key 状态键
     */
    fun removeStateObserver(key: String) {
        // An unknown or already-removed key is a no-op.
        stateObservers.remove(key)?.let {
            @Suppress("UNCHECKED_CAST")
            viewModel.getStateLiveData<Any>(key).removeObserver(it as Observer<Any>)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 在父类onCreateView之前初始化ViewModel
        initViewModel()
        // Must follow initViewModel, because preload subscriptions read viewModel.
        initPreload()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Called only when the arguments carry no preload key.
     */
    open fun onFetchDataWithoutPreload() {
        // 子类重写
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so that viewLifecycleOwner is available for the global observers.
        observeGlobalStates()
    }

    override fun onDestroy() {
        super.onDestroy()
        // 移除所有状态观察者
        stateObservers.forEach { (key, observer) ->
            @Suppress("UNCHECKED_CAST")
            viewModel.getStateLiveData<Any>(key).removeObserver(observer as Observer<Any>)
        }
        // Preload jobs are not tracked here; they end when lifecycleScope is cancelled with the
        // fragment.
        stateObservers.clear()
        // 清理预加载数据
        preloadKey?.let {
            // Releases the entry that was stored under the key passed in the arguments.
            GlobalPreloadManager.unregister(it)
            PictorialLog.logDebug(TAG,"clearPreload: ${it}")
        }
    }
}
