/*
 * Decides whether a URL requested inside a page may be opened outside it, and opens it if so. A
 * scheme whitelist starts with two local schemes and is extended once from server config. That
 * happens eagerly on an IO thread when the object loads, and lazily on the first check if the
 * preload has not finished. tryOpenWithLocalMethod checks the whitelist and sends local-scheme
 * links to the quick-app opener. For other deep links it first checks that the target app is
 * installed, then launches the link and reports the jump.
 */
package com.heytap.pictorial.details.ui.viewmodel

import android.app.Activity
import com.heytap.browser.tools.util.AppUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.stat.ModelStatReporter
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.stats.DeepLinkStatReporter
import com.heytap.pictorial.utils.PackageUtils
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONArray

object FileUtils2 {
    private const val TAG = "WebViewInterceptUtil"
    /**
     * Holds scheme names that are compared exactly against the text before "://"; only the init
     * block and initWhiteList add to it.
     */
    private val whiteList = ArrayList<String>()
    /**
     * Set once the config has been merged, so later calls to initWhiteList return at once.
     */
    private var initialized = false

    init {
        whiteList.add("hap")
        whiteList.add("oaps")
        // Runs the config load off the caller's thread; the result is ignored because the call
        // only fills whiteList.
        Single.fromCallable { preloadWhiteList() }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe()
    }

    fun preloadWhiteList() {
        //预加载白名单
        initWhiteList()
    }


    fun inWhiteList(requestUrl: String): Boolean {
        // Covers calls that arrive before the background preload has finished.
        if (!initialized) {
            initWhiteList()
        }
        var ret = false
        try {
            val schemeEnd = "://"
            val pos = requestUrl.indexOf(schemeEnd)
            if (pos > 0) {
                val domain = requestUrl.substring(0, pos)
                ret = whiteList.contains(domain)
                PictorialLog.logDebug(TAG, "[inWhiteList] inWhiteList: $ret, domain: $domain")
            }
        } catch (e: Exception) {
            PictorialLog.logError(TAG, "[inWhiteList] error: $e")
        }
        return ret
    }

    @Synchronized
    fun initWhiteList() {
        if (initialized) return
        // The config value is a JSON array string; the empty-array default leaves only the two
        // built-in schemes.
        val value = UIServerConfig.getConfigValueWithDefault(
            "webViewInterceptWhiteList",
            JSONArray().toString()
        )
        val array = JSONArray(value)
        val length = array.length()
        for (idx in 0 until length) {
            val item = array.get(idx).toString()
            if (!whiteList.contains(item)) {
                whiteList.add(item)
                PictorialLog.logDebug(TAG, "[initPar] whiteList: $item")
            }
        }
        initialized = true
    }

    fun isLocalScheme(requestUrl: String): Boolean {
        return requestUrl.startsWith("hap") || requestUrl.startsWith("oaps")
    }

    fun tryOpenWithLocalMethod(
        context: Activity?,
        loadUrl: String?,
        requestUrl: String,
        imageId: String?
    ) {
        PictorialLog.logInfo(
            TAG,
            "[tryOpenWithLocalMethod] requestUrl: $requestUrl, loadUrl: $loadUrl, imageId: $imageId, activity: ${context?.javaClass?.simpleName}"
        )
        //1.判断白名单
        if (inWhiteList(requestUrl)) {
            // Whitelisted local-scheme URLs go to the quick-app opener with the application
            // context and are not reported as deep links.
            if (isLocalScheme(requestUrl)) {
                JumpLinkApiUtil.openDraneMexLink(
                    BaseApplication.getInstance(), LinkItem(
                        LinkType.QUICK_APP, requestUrl
                    )
                )
            } else {
                // Derives the target package from the deep link so its installed state and display
                // name can be checked.
                val pkg = PackageUtils.getPkgNameByDeepLink(requestUrl)
                val appName = PackageUtils.getAppName(pkg)
                //2.判断是否安装，没有安装的不用拉起，提示用户
                context?.let {
                    val noInstallTip = if (appName.isNullOrEmpty()) {
                        it.getString(R.string.no_install_tip_with_no_name)
                    } else {
                        it.getString(R.string.no_install_tip_with_app_name, appName)
                    }
                    //未安装的不拉起提示用户
                    if (!AppUtils.isAppInstalled(it, pkg)) {
                        SnackBarUtils.showViewSnackBar(it.window.decorView, noInstallTip)
                        ModelStatReporter.fireLocalOpenFailStat(
                            0,
                            "${TAG} tryOpenWithLocalMethod " + noInstallTip,
                            LinkItem(LinkType.DEEPLINK, requestUrl),
                            null, imageId, null
                        )
                        // Returns from tryOpenWithLocalMethod itself, so neither the launch nor
                        // the deep-link report happens when the app is not installed.
                        return
                    }
                }
                //3.尝试拉起
                if (context != null) {
                    JumpLinkApiUtil.openLink(
                        context,
                        LinkItem(
                            LinkType.DEEPLINK,
                            requestUrl
                        ),
                        JumpIntent()
                    )
                } else {
                    // With no activity, the install check above is skipped and the link is opened
                    // from the application context.
                    JumpLinkApiUtil.openLink(
                        BaseApplication.getInstance(),
                        LinkItem(
                            LinkType.DEEPLINK,
                            requestUrl
                        ),
                        JumpIntent()
                    )
                }
                // Sent once the launch has been requested; the outcome of openLink is not checked
                // here.
                DeepLinkStatReporter.reportDeepLink(
                    requestUrl,
                    loadUrl,
                    pkg,
                    appName,
                    imageId
                )
            }
        }
    }
}
