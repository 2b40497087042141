/*
 * Provides a base fragment that hosts a comment web page of type T. onAttach either dismisses the
 * fragment or reads the page url from its arguments. onCreateView asks the subclass for the root
 * layout, registers it with viewTreeHelper, then runs initView, initComponents and initListeners
 * in that order. initView uses the optional webViewFactory to add a header and then either a
 * loading placeholder or a network error page. onViewCreated shares a private bus tag between the
 * web view's real view and this fragment's view, and onPause and onResume are forwarded to
 * webView.
 */
package com.heytap.unified.comment.web.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.log2.LogDispatcher
import com.heytap.unified.comment.base.common.ViewScene
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSAPIEntry
import com.heytap.unified.comment.base.common.ui.UnifiedCommentFragment
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView
import com.heytap.unified.comment.base.common.ui.webview.IUnifiedWebCommentViewFactory
import com.heytap.unified.comment.base.common.utils.HttpUtil
import com.heytap.unified.comment.web.R

abstract class BaseWebCommentFragment<T : IUnifiedCommentWebView> : UnifiedCommentFragment() {
    /**
     * Not assigned in this class; lifecycle forwarding and onViewCreated do nothing with it while
     * it is null.
     */
    var webView: T? = null

    /**
     * Filled from the "url" argument in onAttach; stays null when there are no arguments or that
     * key is absent.
     */
    var url: String? = null

    var jsApiEntry: IUnifiedJSAPIEntry? = null

    /**
     * When null, initView adds no header, loading or error view.
     */
    var webViewFactory: IUnifiedWebCommentViewFactory? = null
    var rootView: ViewGroup? = null
    var netErrorView: View? = null
    /**
     * May be set before initView runs; initView asks the factory for one only while this is still
     * null, so a preset view takes precedence.
     */
    var loadingView: View? = null
    var headerView: View? = null
    val logTag: String = "UnifiedBaseWebCommentFragment"

    /**
     * Empty until onViewCreated resolves it; an empty value means no bus tag was found.
     */
    var privateBusTag: String = ""
        private set

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ViewGroup

    protected open fun initView() {
        // Without a context, for example before attach, nothing is added.
        val context = context ?: return
        // window header
        if (this.webViewFactory != null) {
            val createWindowHeaderView: View? =
                this.webViewFactory!!.createWindowHeaderView(this, this.rootView)
            if (createWindowHeaderView != null) {
                // The header is added before the network check, so it appears whether the loading
                // view or the error page follows.
                viewTreeHelper?.addView2Container(
                    createWindowHeaderView,
                    ViewScene.H5_WINDOW_HEADER
                )
                this.headerView = createWindowHeaderView
            }
        }
        // With a network connection the loading placeholder goes under H5_PRE_VIEW; without one
        // the factory's error page goes under H5_ERROR_PAGE instead.
        if (HttpUtil.isNetworkAvailable(context)) {
            if (this.loadingView == null && this.webViewFactory != null) {
                val createLoadingView: View? =
                    this.webViewFactory!!.createLoadingView(this, this.rootView)
                if (createLoadingView != null) {
                    this.loadingView = createLoadingView
                }
            }
            val loadingView = this.loadingView
            if (loadingView != null) {
                viewTreeHelper?.addView2Container(loadingView, ViewScene.H5_PRE_VIEW)
                loadingView.visibility = View.VISIBLE
                return
            }
        } else if (this.webViewFactory != null) {
            val createNetErrorView: View? =
                this.webViewFactory!!.createNetErrorView(this, this.rootView)
            if (createNetErrorView != null) {
                this.netErrorView = createNetErrorView
                viewTreeHelper?.addView2Container(
                    createNetErrorView,
                    ViewScene.H5_ERROR_PAGE
                )
                createNetErrorView.visibility = View.VISIBLE
            }
        }
    }

    protected abstract fun initComponents()

    protected abstract fun initListeners()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When isLifeCycleEnabled() is false, the fragment dismisses itself at once and url is
        // never read.
        if (!isLifeCycleEnabled()) {
            this.dismissAllowingStateLoss()
        } else {
            this.readUrlFromArguments()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Order matters: rootView must be set and registered as the default root before initView,
        // because initView passes rootView to the factory and adds views through viewTreeHelper.
        val view = createContentView(inflater, container, savedInstanceState)
        rootView = view
        viewTreeHelper?.setDefaultRootLayout(view)
        initView()
        initComponents()
        initListeners()
        return this.rootView
    }

    override fun onCommentDenyFeatureStateChanged() {

    }

    override fun onDestroy() {
        super.onDestroy()
        LogDispatcher.info2(this.logTag, "onDestroy")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        this.webView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        this.webView?.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // look for private unified live data bus
        this.privateBusTag = this.webView?.realView?.getTag(R.id.unified_private_bus_tag_key) as? String
            ?: ""
        if (this.privateBusTag.isEmpty()) {
            // With no tag found, super runs first, the tag is then read from view, and it is
            // copied back onto the web view so a later fragment reusing that web view finds it.
            super.onViewCreated(view, savedInstanceState)
            this.privateBusTag = view.getTag(R.id.unified_private_bus_tag_key) as? String ?: ""
            this.webView?.realView?.setTag(R.id.unified_private_bus_tag_key, this.privateBusTag)
            return
        }
        // found
        view.setTag(R.id.unified_private_bus_tag_key, this.privateBusTag)
        this.initPrivateUnifiedLiveDataBus(this.privateBusTag)
    }

    protected fun readUrlFromArguments() {
        this.url = arguments?.getString("url")
    }
}
