/*
 * Provides the fragment skeleton that templates subclass. onCreateView inflates getLayoutId,
 * reusing a view pre-inflated by a BaseActivity host when one is available. onViewCreated then
 * calls initData before initView. onDestroy cancels the fragment's own coroutine scope and hands
 * the fragment to GraphicMemoryRecycler. Subclasses supply the layout, the two init hooks and the
 * reloadMemory/recycleMemory pair, while the loading hooks are empty by default.
 */
package com.heytap.pictorial.common_ui.template.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.common_ui.view.PageRootViewProvider
import com.heytap.pictorial.login._api.ILoginService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Coroutines launched on this scope are cancelled in onDestroy;
 * lifecycleScope is the one tied to the lifecycle.
 */
abstract class BaseTemplateFragment : Fragment(), PageRootViewProvider, CoroutineScope by MainScope() {

    var rootView: View? = null
    /**
     * Set in onAttach, so reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var attchContext : Context

    override fun getPageRootView(): View? {
        // Returns the fragment's view rather than the rootView field; both refer to the same view
        // once onCreateView has returned it.
        return view
    }

    abstract fun getLayoutId(): Int
    abstract fun initView(savedInstanceState: Bundle?)
    abstract fun initData(savedInstanceState: Bundle?)


    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.attchContext = context
    }

    open fun showGlobalLoading() {
    }

    open fun hideGlobalLoading() {
    }

    open fun loginAccount() {
        // The service lookup runs on the calling thread. Only loginServer(true) moves to the IO
        // dispatcher, on lifecycleScope, so it is cancelled when the fragment is destroyed.
        val loginService = ReadyGate.awaitInstance().route("/login/service").navigation() as ILoginService
        lifecycleScope.launch(Dispatchers.IO) {
            loginService.loginServer(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val host = requireActivity()
        rootView = if (host is BaseActivity) {
            // 优先复用 BaseActivity 预填充的 View
            host.obtainPreInflatedView(getLayoutId())
                ?: inflater.inflate(getLayoutId(), container, false)
                ?: inflater.inflate(getLayoutId(), container, false)
        } else {
            inflater.inflate(getLayoutId(), container, false)
        }
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(savedInstanceState)
        initView(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
        GraphicMemoryRecycler.watchView(this)
    }

    abstract fun reloadMemory()

    abstract fun recycleMemory()
}
