/*
 * A generic base fragment that inflates a data-binding layout and calls initView while the view is
 * being created. It holds back initData until the fragment has both a view and the user-visible
 * hint. The dataInitialized flag makes initData run once, either from onActivityCreated or from a
 * later setUserVisibleHint; later visible hints call onVisibleAgain instead. Loading, empty, error
 * and no-network states go to a PromptController made by initPrompt, and until then the show and
 * hide methods do nothing.
 */
package com.heytap.pictorial.cyvirix.search.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatDelegate
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseFragment2
import com.heytap.pictorial.cyvirix.search.ui.SearchActivity
import app.search.ui.PromptController

abstract class BaseBindingFragment<DB : ViewDataBinding> : BaseFragment2() {
    /**
     * Set to true right after initData in both call sites, so a second visible hint never runs
     * initData again.
     */
    private var dataInitialized = false
    var binding: DB? = null
        private set
    var tagName = ""
        private set
    var attachedActivity: Activity? = null
        private set
    var promptHelper: PromptController? = null
        private set

    companion object {
        /**
         * A companion init block runs once, when the class is initialized, so vector resources are
         * enabled before any subclass inflates a layout.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    fun initPrompt(context: Context?, root: ViewGroup?, listener: PromptController.PromptListener?) {
        promptHelper = PromptController(context, root, listener)
        // Under the white theme the prompt views are made at once; otherwise at the first state shown.
        if (SearchActivity.isWhiteTheme()) {
            promptHelper?.initialize()
        }
    }

    fun showLoading() {
        promptHelper?.showLoading()
    }

    fun showEmpty() {
        promptHelper?.showEmpty()
    }

    fun showError() {
        promptHelper?.showError()
    }

    fun showNoNetwork() {
        promptHelper?.showNoNetwork()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onPreInit()
        // For fragments outside a pager the visible hint is true by default, so initData runs
        // here; hidden pages wait for setUserVisibleHint.
        if (userVisibleHint && !dataInitialized) {
            initData()
            dataInitialized = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An attach context that is not an Activity throws ClassCastException here.
        attachedActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tagName = javaClass.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Passing false leaves attaching to the fragment manager; binding is set before initView
        // so subclasses can use it there.
        binding = DataBindingUtil.inflate<DB>(inflater, getLayoutId(), container, false)
        initView()
        return binding?.root
    }

    override fun onDetach() {
        super.onDetach()
        if (attachedActivity != null) {
            attachedActivity = null
        }
    }

    fun hidePrompt() {
        promptHelper?.hide()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        PictorialLog.logDebug("fragment" + javaClass.simpleName, "isVisibleToUser:$isVisibleToUser")
        // A hint that arrives before onCreateView is skipped here, and onActivityCreated picks it
        // up later.
        if (isVisibleToUser && view != null) {
            if (!dataInitialized) {
                initData()
                dataInitialized = true
            } else {
                onVisibleAgain()
            }
        }
    }

    fun onVisibleAgain() {

    }

    fun isDataInitialized(): Boolean = dataInitialized

    /**
     * 数据初始化
     */
    abstract fun initData()

    /**
     * 初始化view
     */
    abstract fun initView()

    abstract fun getLayoutId(): Int

    abstract fun onPreInit()
}
