/*
 * Adds a ViewModel to the view-binding activity base. onCreate builds the ViewModel, then watches
 * its global loading and error LiveData. Keyed state observers registered through observeState are
 * kept in a map, so onDestroy or removeStateObserver can detach them by key. observeState and both
 * removals read viewModel, so call them only after initViewModel has run.
 */
package com.heytap.pictorial.common_ui.template.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding as ViewBindingType
import com.heytap.pictorial.common_ui.template.GenericTypeResolver
import com.heytap.pictorial.common_ui.template.state.PageError
import com.heytap.pictorial.common_ui.template.state.UIState
import com.heytap.pictorial.common_ui.template.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * 泛型 VB 和 VM 的实现类
 */
abstract class BaseTemplateVBVMActivity<VB : ViewBindingType, VM : BaseViewModel> :
    BaseTemplateVBActivity<VB>() {

    lateinit var viewModel: VM

    // 用于存储 LiveData 观察者，便于统一管理
    private val stateObservers = mutableMapOf<String, Observer<*>>()

    /**
     * 观察全局加载和错误状态
     */
    private fun observeGlobalStates() {
        viewModel.globalLoading.observe(this) { isLoading ->
            if (isLoading) showGlobalLoading() else hideGlobalLoading()
        }
        viewModel.globalError.observe(this) { error ->
            error?.let { showError(it) }
        }
    }


    /**
     * 全局错误展示
     * @param error PageError
     */
    open fun showError(error: PageError) {}

    /**
     * 创建 ViewModel 实例：自动解析泛型类型
     */
    @Suppress("UNCHECKED_CAST")
    open fun createViewModel(): VM {
        // When the resolver returns null, the direct generic superclass is cast instead, which
        // throws ClassCastException if it has no type arguments.
        val type = GenericTypeResolver.findGenericSuperclass(javaClass, BaseViewModel::class.java)
            ?: javaClass.genericSuperclass as ParameterizedType

        // Index 1 is the second type argument, so a subclass declared with <MainBinding,
        // MainViewModel> gets MainViewModel.
        val vmClass = type.actualTypeArguments[1] as Class<VM>
        return ViewModelProvider(this)[vmClass]
    }

    /**
     * 初始化ViewModel
     */
    open fun initViewModel() {
        // A viewModel assigned earlier by a subclass is kept rather than replaced.
        if (!::viewModel.isInitialized) {
            viewModel = createViewModel()
        }
    }

    /**
     * 注册状态观察者（自动管理生命周期）
     */
    fun <T> observeState(
        key: String,
        observer: (UIState<T>) -> Unit
    ) {
        val stateObserver = object : Observer<UIState<T>> {
            override fun onChanged(state: UIState<T>) {
                observer(state)
            }
        }
        viewModel.getStateLiveData<T>(key).observe(this, stateObserver)
        // Registering a key twice keeps only the newest observer in the map; the older one stays
        // attached until the activity is destroyed.
        stateObservers[key] = stateObserver
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()
        observeGlobalStates() // 统一处理 globalLoading/error
    }

    /**
     * 销毁时移除观察者，避免内存泄漏
     */
    @Suppress("UNCHECKED_CAST")
    override fun onDestroy() {
        super.onDestroy()
        stateObservers.forEach { (key, observer) ->
            viewModel.getStateLiveData<Any>(key).removeObserver(observer as Observer<Any>)
        }
        stateObservers.clear()
    }

    /**
     * 手动移除已注册的观察者
     */
    @Suppress("UNCHECKED_CAST")
    fun removeStateObserver(key: String) {
        // An unknown key makes remove return null, so nothing is detached.
        stateObservers.remove(key)?.let {
            viewModel.getStateLiveData<Any>(key).removeObserver(it as Observer<in UIState<Any>>)
        }
    }

    abstract fun initObservers()
}
