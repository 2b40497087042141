/*
 * Template base activity that fixes the order of setup in onCreate. initBeforeCreate runs before
 * super.onCreate, then the performance monitor, base config, content view, data and views, in that
 * order. The content view is built at most once, guarded by a flag shared with the
 * privacyAgreeInitOnCreate path. The activity is also a CoroutineScope backed by MainScope, which
 * is cancelled in onDestroy.
 */
package com.heytap.pictorial.common_ui.template.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.template.monitor.PerformanceMonitor
import com.heytap.pictorial.common_ui.template.monitor.data.PerformanceConfig
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.login._api.ILoginService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

abstract class BaseTemplateActivity : BaseActivity(), CoroutineScope by MainScope() {

    /**
     * Guard so initContentView runs only once, whichever of onCreate or privacyAgreeInitOnCreate
     * reaches initRootView first.
     */
    private var isInitedContentView: Boolean = false
    private lateinit var _performanceMonitor: PerformanceMonitor
    var isInitPerformanceMonitor: Boolean = false

    var rootView : View ?= null

    /**
     * Calls initPerformanceMonitor before reading, so the monitor is fetched on first access even
     * before onCreate.
     */
    val performanceMonitor: PerformanceMonitor
        get() {
            initPerformanceMonitor()
            return _performanceMonitor
        }

    // Configuration method for child classes to override
    open fun getPerformanceMonitorConfig(): PerformanceConfig {
        return PerformanceConfig()
    }

    /**
     * The flag makes repeated calls fetch the singleton only once.
     */
    open fun initPerformanceMonitor() {
        if (!isInitPerformanceMonitor) {
            isInitPerformanceMonitor = true
            _performanceMonitor = PerformanceMonitor.getInstance()
        }
    }


    /**
     * view base config
     * ## must call after [setContentView]
     * ##也就是在[BaseActivity.onCreate]中调用，尽量接近onCreate；
     * 如果在代码较后被调用，可能造成页面中某些view此时未经绑定，取值异常
     */
    abstract fun initBaseConfig()

    /**
     * 变量初始化相关
     * onCreate方法按顺序初始化
     */
    abstract fun initBeforeCreate(savedInstanceState: Bundle?)

    abstract fun initData(savedInstanceState: Bundle?)

    /**
     * view初始化相关
     * onCreate方法按顺序初始化
     */
    abstract fun initView(savedInstanceState: Bundle?)


    open fun showGlobalLoading() {}
    open fun hideGlobalLoading() {}

    /**
     * Looks up the login service by the "/login/service" route. The cast throws if the result is
     * not an ILoginService. The login call runs on the IO dispatcher inside lifecycleScope, so it
     * is tied to this activity's lifecycle.
     */
    open fun loginAccount() {
        val serviceInstance: ILoginService =
            ReadyGate.awaitInstance().build("/login/service").navigation() as ILoginService

        lifecycleScope.launch(Dispatchers.IO) {
            serviceInstance.loginServer(true)
        }
    }

    abstract fun getLayoutId(): Int
    abstract fun initContentView(): View?

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        initRootView()
    }

    private fun initRootView() {
        if (!isInitedContentView) {
            isInitedContentView = true
            // rootView takes whatever initContentView returns, which may be null.
            rootView = initContentView()
        }
    }



    abstract fun recycleMemory()
    abstract fun reloadMemory()

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines started through this activity's own MainScope. Work started in
        // lifecycleScope is managed separately by the lifecycle.
        cancel()
        GraphicMemoryRecycler.watchView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so anything it sets up is ready before the base activity's
        // creation logic runs.
        initBeforeCreate(savedInstanceState)
        super.onCreate(savedInstanceState)

        initPerformanceMonitor()
        initBaseConfig()
        initRootView()
        initData(savedInstanceState)
        initView(savedInstanceState)
    }
}
