/*
 * Builds and launches navigation to a web page or deep link through chained setters that return
 * the same router. The setters record a target Uri, a fragment class, an optional activity class,
 * an extras bundle and intent flags. start sends network Uris down the web path and all other Uris
 * down the deep-link path. The web path resolves the fragment and activity classes with fallbacks,
 * then hands a RouterData to WebExtManager.routerInterceptor, and launches its own intent only
 * when the interceptor declines. The launch reads whatever state is set at that moment, so setters
 * must be called before start.
 */
package com.heytap.webview.extension.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.heytap.webview.extension.WebExtManager
import com.heytap.webview.extension.fragment.WebExtFragment
import com.heytap.webview.extension.utils.FragmentUtil
import com.heytap.webview.extension.utils.UriUtil

class WebExtRouter {

    /**
     * Extras accumulate across addExt, addString, addInt and addBoolean, and a repeated key keeps
     * its last value.
     */
    private val extBundle: Bundle = Bundle()
    private var fragmentClass: Class<out WebExtFragment>? = null
    private var uri: Uri? = null
    private var activityClass: Class<out FragmentActivity>? = null

    /**
     * Flags are only ever ORed in and never cleared, so adding 0x1 and then 0x4 leaves 0x5.
     */
    private var flag = 0

    @Deprecated(
        "don't use",
        ReplaceWith("setFragment(fragmentClass: Class<out WebExtFragment>, activityClass: Class<out FragmentActivity>): WebExtRouter")
    )
    /**
     * This leaves activityClass unset, so startUrl derives the activity from the fragment class.
     */
    fun setFragment(fragmentClass: Class<out WebExtFragment>): WebExtRouter {
        this.fragmentClass = fragmentClass
        return this
    }

    fun setFragment(
        fragmentClass: Class<out WebExtFragment>,
        activityClass: Class<out FragmentActivity>
    ): WebExtRouter {
        this.activityClass = activityClass
        this.fragmentClass = fragmentClass
        return this
    }

    /**
     * Fragment的全限定名
     */
    @Deprecated(
        "don't use",
        ReplaceWith("setFragment(fragmentClass: Class<out WebExtFragment>, activityClass: Class<out FragmentActivity>): WebExtRouter")
    )
    fun setFragment(fragmentClassName: String): WebExtRouter {
        // An unknown name throws ClassNotFoundException, and the cast is unchecked.
        fragmentClass = Class.forName(fragmentClassName) as Class<out WebExtFragment>
        return this
    }

    /**
     * 设置Fragment的style
     */
    fun setStyle(styleName: String): WebExtRouter {
        // The looked-up class replaces any fragment class set earlier.
        fragmentClass = FragmentUtil.findFragmentClass(styleName)
        return this
    }

    /**
     * 网络地址或 deep link
     */
    fun setUri(uri: Uri): WebExtRouter {
        this.uri = uri
        return this
    }

    /**
     * @param url 网络地址或 deep link，为空时忽略
     */
    fun setUrl(url: String): WebExtRouter {
        // An empty url keeps the previously set uri.
        if (!TextUtils.isEmpty(url)) {
            uri = Uri.parse(url)
        }
        return this
    }

    /**
     *  自动判断 url 还是 deep link
     */
    fun start(context: Context) {
        // When no uri has been set, nothing is launched.
        uri?.let {
            if (UriUtil.isNetworkUri(it)) {
                startUrl(context)
            } else {
                startDeepLink(context)
            }
        }
    }


    /**
     * @param context
     * @return true, 代表已打开该 deep link
     *         false, 代表无法打开该 deep link
     */
    fun startDeepLink(context: Context): Boolean {
        uri?.let {
            val intent = Intent(Intent.ACTION_VIEW, it)
            // When no activity can handle the intent, this is null, and the method returns false
            // without launching.
            val resolvedActivity = context.packageManager.resolveActivity(intent, 0)
            resolvedActivity?.let { _ ->
                context.startActivity(intent)
                return true
            }
        }
        return false
    }

    fun startUrl(context: Context): Boolean {
        return startUrl(context, null)
    }

    fun startUrl(context: Context, actCls: Class<out WebExtActivity>?): Boolean {
        uri?.let {
            val fClass: Class<out WebExtFragment> =
                fragmentClass ?: FragmentUtil.defaultFragmentClass()
            // The activity is chosen in this order: the explicit activityClass, then the class
            // mapped from the fragment, then WebExtActivity. A non-null actCls overrides all of
            // these.
            var aClass = activityClass
            if (null == aClass) {
                aClass = FragmentUtil.getActivityClass(fClass)
                if (null == aClass) {
                    aClass = WebExtActivity::class.java
                }
            }

            if (null != actCls) {
                aClass = actCls
            }

            // When the interceptor returns true it has taken over the launch, so this method
            // returns false even though navigation was handled.
            if (!WebExtManager.routerInterceptor.intercept(
                    context,
                    RouterData(it, fClass, aClass, extBundle, flag)
                )
            ) {
                defaultStartUrl(context, aClass)
                return true
            }
        }
        return false
    }

    private fun defaultStartUrl(context: Context, aClass: Class<out FragmentActivity>) {
        // The fragment default is computed again here, which gives the same class as fClass in
        // startUrl.
        val intent = Intent(context, aClass)
            .putExtra("\$webext_uri", uri)
            .putExtra("\$webext_fragment", fragmentClass ?: FragmentUtil.defaultFragmentClass())
            .putExtra("\$webext_ext_bundle", extBundle)
            .addFlags(flag)

        context.startActivity(intent)
    }

    fun addExt(bundle: Bundle): WebExtRouter {
        extBundle.putAll(bundle)
        return this
    }

    fun addString(key: String, value: String?): WebExtRouter {
        extBundle.putString(key, value)
        return this
    }

    fun addInt(key: String, value: Int): WebExtRouter {
        extBundle.putInt(key, value)
        return this
    }

    fun addBoolean(key: String, value: Boolean): WebExtRouter {
        extBundle.putBoolean(key, value)
        return this
    }

    fun addFlag(flag: Int): WebExtRouter {
        this.flag = this.flag or flag
        return this
    }
}
