/*
 * Base for styled web fragments kept in a host activity's fragment stack. onAttach casts the
 * context to IFragmentHostInterface, so the host activity must implement it, and close, open and
 * the toolbar all go through that host. The JS API methods close, open and title are exposed
 * through @JsApi. open picks between pushing a new fragment into the current host and starting a
 * new activity. A title passed in the arguments pins the toolbar title, so titles from web pages
 * are ignored.
 */
package com.heytap.webview.extension.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.webview.extension.fragment.WebExtFragment
import com.heytap.webview.extension.jsapi.IJsApiCallback
import com.heytap.webview.extension.jsapi.JsApi
import com.heytap.webview.extension.jsapi.JsApiObject
import com.heytap.webview.extension.jsapi.common.executor.InnerOpenExecutor
import com.heytap.webview.extension.utils.FragmentUtil

/**
 * 样式 Fragment 的基类
 */
open class BaseStyleFragment : WebExtFragment() {

    /**
     * Set in onAttach; reading it before the fragment is attached throws
     * UninitializedPropertyAccessException.
     */
    lateinit var fragmentHost: IFragmentHostInterface
        private set

    /**
     * True when a non-blank title came in the arguments; web page titles then do not replace it.
     */
    private var titleSetByUser: Boolean = false
    var toolbar: COUIToolbar? = null

    // 根据 activity 的类型，判断当前的 fragment 是否适合
    @Suppress("UNCHECKED_CAST")
    private fun fit(activityClass: Class<out FragmentActivity>?, activity: FragmentActivity): Boolean {
        // A null class means the fragment needs no particular activity, so any activity fits.
        return activityClass == null || activityClass == activity.javaClass
    }

    @JsApi(method = "close")
    fun close(data: JsApiObject, callback: IJsApiCallback) {
        // 关闭全部或关闭自身
        if ("all".equals(data.getString("type"), true)) {
            fragmentHost.popAll()
        } else {
            fragmentHost.pop(this)
        }
        callback.success()
    }

    @Deprecated(
        message = "use fragmentHost", replaceWith = ReplaceWith("this === fragmentHost.top()")
    )
    fun isTop(): Boolean {
        return this === fragmentHost.top()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        fragmentHost = context as IFragmentHostInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dTitle = arguments?.getString("DefaultStyle.title")
            ?.trim()
        // Because of trim, a title of only spaces, such as "  ", counts as not set.
        titleSetByUser = !dTitle.isNullOrEmpty()
    }

    override fun onReceivedTitle(title: String?) {
        if (!titleSetByUser) {
            if (TextUtils.isEmpty(title)) return
            toolbar?.title = title
        }
    }

    @JsApi(method = "open")
    fun open(data: JsApiObject, callback: IJsApiCallback) {
        // With no attached activity the call returns here and the callback is never invoked.
        val activity = this.activity ?: return
        InnerOpenExecutor(this, data, callback).onNetworkUri { uri: Uri, style: String, ext: Bundle ->
            // 找到 Fragment
            val fragment =
                FragmentUtil.findFragmentClass(style) ?: FragmentUtil.defaultFragmentClass()
            // 找到 Activity
            val activityCls: Class<out FragmentActivity>? = FragmentUtil.getActivityClass(fragment)
            // For example, main=true, or a fragment bound to an activity class other than the
            // current one, leads to a new activity instead of a pushed fragment.
            if (data.getBoolean("main", false) || !fit(activityCls, activity)) {
                // 启动新的 activity 打开网页
                val cls = activityCls ?: WebExtActivity::class.java
                val webExtRouter =
                    WebExtRouter().setUri(uri).addExt(ext).setFragment(fragment, cls)
                webExtRouter.startUrl(activity)
            } else {
                // 启动新的 fragment 打开网页
                val f = WebExtFragment.Builder().addBundle(ext).setUri(uri).build(activity, fragment)
                fragmentHost.push(f)
            }
        }.execute()
    }

    fun setStatusBarModel(isDarkMode: Boolean) {
        FragmentUtil.setStatusBarModel(activity, isDarkMode)
    }

    fun showHomeAsUpIndicator(show: Boolean) {
        if (show) {
            toolbar?.navigationIcon = FragmentUtil.getAttrDrawable(activity, android.R.attr.homeAsUpIndicator)
        } else {
            toolbar?.navigationIcon = null
        }
    }

    @JsApi(method = "title")
    fun title(data: JsApiObject, callback: IJsApiCallback) {
        onReceivedTitle(data.getString("title"))
        callback.success()
    }
}
