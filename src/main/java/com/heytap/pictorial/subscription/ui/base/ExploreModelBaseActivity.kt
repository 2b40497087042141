/*
 * Base screen for exploration list pages. It sets the layout from getLayoutId and shares an
 * AddListViewModel with subclasses through getViewModel. It reloads that model when the user
 * returns to the page or when the network changes. onCreate sets the content first, then
 * navigation and slide handling, and creates the view model last; the listener and onResume reach
 * the model only through null-safe calls.
 */
package com.heytap.pictorial.subscription.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModelProvider
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.PictorialActivityManager
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.subscription.ui.addlist.AddListViewModel
import com.heytap.pictorial.utils.NetWorkController

abstract class ExploreModelBaseActivity : BaseActivity() {

    private var viewModel: AddListViewModel? = null
    private val tag = javaClass.canonicalName
    var isFirstResume = true

    /**
     * Any network state change reloads the list; the other two callbacks only defer to the default
     * behaviour.
     */
    private val networkListener = object : NetWorkController.OnNetWorkChangeListener {
        override fun onNetStateChanged(type: Int) {
            super.onNetStateChanged(type)
            // 当网络发生变化时，刷新数据
            viewModel?.refreshData(false)
        }

        override fun onNetStateUpdated(oldState: Int, newState: Int) {
            super.onNetStateUpdated(oldState, newState)
        }

        override fun onNoNetwork() {
            super.onNoNetwork()
        }
    }

    override fun initNavigation() {
        // Copies the system-settings flag from the activity manager before the base navigation
        // setup runs.
        isFromSystemSetting = PictorialActivityManager.getInstance().isFromSystemSetting
        super.initNavigation()
    }

    /**
     * 是否支持右划或者下滑关闭页面
     */
    override fun setSuppportPullRightOrBottom() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request and result codes reach the view model only after the base class has handled
        // them.
        viewModel?.handleActivityResult(requestCode, resultCode)
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initNavigation()
        handleBottomSlideUp()
        initViewModel()
        // The listener is registered only if the device is offline at creation, so a page that
        // opens offline reloads when connectivity changes. onDestroy unregisters it either way.
        if (!NetWorkController.getInstanceUsing().isNetworkConnected) {
            NetWorkController.getInstanceUsing().registerOnNetWorkChange(networkListener)
        }
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this)[AddListViewModel::class.java]
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag so the next instance's first resume again skips the reload.
        isFirstResume = true
        NetWorkController.getInstanceUsing().unRegisterOnNetWorkChange(networkListener)
    }
    override fun getTag(): String = tag

    override fun finish() {
        super.finish()
        exitCloseToTop()
    }

    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate, so it only clears the flag. Each later resume, for
        // example on returning from another page, reloads the data.
        if (!isFirstResume) {
            viewModel?.refreshData(false)
        } else {
            isFirstResume = false
        }
    }

    fun getViewModel() = viewModel
}
