/*
 * Shows one picture entry's detail page in a bridge-enabled WebView, manages its loading, error
 * and toolbar states, and sends statistics about loading and leaving the page. A caller passes the
 * entry to showPage, which stores its data and starts a chain: showLoadingState, then
 * requestStartup, then checkNetwork, then loadPendingUrl, then loadUrlWithCheck. WebView callbacks
 * (onPageStarted, onProgressChanged, onPageFinished, onReceivedError) then update the loading
 * views and timers, and run the domain checks through checkUrl. Leaving through exitPage (when the
 * back checker agrees) or onDestroy calls reportPageExit, which sends exit statistics and then
 * resetState. showPage accepts a new URL only while currentUrl is null, so a reset must run
 * between two entries. The view must exist (onViewCreated) before showPage, because the loading
 * helpers dereference views with !!.
 */
package com.nearme.pictorialview.fragments

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import com.garberex.appcompat.bottomnavigation.COUINavigationView
import com.garberex.appcompat.poplist.PopupListItem
import com.garberex.appcompat.poplist.f_2
import com.garberex.appcompat.progressbar.COUILottieLoadingView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.gms.ads.MobileAds
import com.google.android.material.appbar.AppBarLayout
import com.heytap.jsbridge.common.BridgeWebView
import com.heytap.pictorial.common.CommonConstants
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.jsbridge.obj.AndroidCommonObj
import com.heytap.pictorial.jsbridge.obj.PageActionListener
import com.heytap.pictorial.jsbridge.obj.PageActionObj
import com.heytap.pictorial.jsbridge.obj.SlideDownListener
import com.heytap.pictorial.jsbridge.obj.SlideDownObj
import com.heytap.pictorial.operation.OperationResItem
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.heytap.pictorial.ui.BaseAppCompatActivity
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.DeviceStateUtils
import com.heytap.pictorial.utils.ExperimentUtils
import com.heytap.pictorial.utils.NetworkTypeUtils
import com.heytap.pictorial.utils.PictorialDeviceUtil
import com.heytap.pictorial.utils.PreConnectConfig
import com.heytap.pictorial.utils.TriggerSourceUtils
import com.heytap.pictorial.utils.WindowStateHelper
import com.nearme.common.util.AppUtil
import com.nearme.common.util.NetworkUtil
import com.nearme.pictorialview.bean.LocalFeedSdkInfo
import com.nearme.pictorialview.bean.LocalSelfDetailPageConfig
import com.nearme.pictorialview.views.BlankButtonPage
import com.nearme.pictorialview.views.GameRankingsView
import com.nearme.pictorialview.views.SlideFrameLayout
import com.nearme.pictorialview.views.WeatherEntranceView
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.CpStatUtils
import com.nearme.utils.DelayedTaskUtil
import com.nearme.utils.DensityUtil
import com.nearme.utils.IntentUtil
import com.nearme.utils.LanguageConfigHelper
import com.nearme.utils.LogUtil2
import com.nearme.utils.OneLinkJumper
import com.nearme.utils.SettingsManager
import com.nearme.utils.StatusBarHeightUtils
import deeplink.DeepLinkParser
import device.DeviceUtils
import ipmanager.RealIpListener
import ipmanager.RealIpManager
import linkcheck.LinkChecker
import offline.CloudSdk
import offline.CloudSdkProvider
import offline.OfflineDataListener
import org.json.JSONObject
import screen.Sizes
import statistics.StatisticsReporter
import webapi.NativeCommonApi
import webapi.WebViewCallback
import webclient.PictorialWebChromeClient
import webclient.PictorialWebViewClient
import java.net.URL
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * Implements WebViewCallback so the WebView clients report page events here, and NativeCommonApi
 * so the registered bridge objects can reach the page-level overrides below.
 */
class PictorialWebFragment : Fragment(), WebViewCallback, NativeCommonApi {
    /**
     * Null until initView runs. Most helpers dereference it with !!, so they must not run before
     * onViewCreated. onDestroy destroys the WebView but does not clear this field.
     */
    private var webView: BridgeWebView? = null
    private var blankPage: BlankButtonPage? = null
    private var loadingLayout: RelativeLayout? = null
    private var loadingView: COUILottieLoadingView? = null
    private var rootLayout: ConstraintLayout? = null
    private var frameContainer: FrameLayout? = null

    // 记录上报状态
    private var isFirstLoad: Boolean = true
    /**
     * Set by onPageFinished on the first finished page of an entry and reported as is_show on
     * exit. isFirstLoad stays true until the first load statistic is sent, so rFrom is "1" only
     * when that first finish is also the first statistic.
     */
    private var hasReportedShow: Boolean = false
    /**
     * Reported as r_from in the exit record. It is "1" or "2" depending on isFirstLoad at the
     * first onPageFinished.
     */
    private var rFrom = "1"
    /**
     * Nullable. The handler checks it for null before dereferencing with !!. It is also reported
     * as page_position, which becomes the text "null" when absent.
     */
    private var pagePosition: Int? = -1

    // 页面状态
    private var currentUrl: String? = null
    /**
     * The value 2 marks a weather page. Only then does loadPendingUrl rebuild the URL through
     * WeatherEntranceView and needsRefreshToken consider an IP refresh. resetState sets it back to
     * 0.
     */
    private var webPageType = 0
    /**
     * Entry data read by every statistic. resetState replaces it with a fresh empty object rather
     * than null, so the stat code reads it without null checks.
     */
    private var imageInfo = LocalImageInfo3()
    private var magazineId: String? = null
    private var pageType = ""

    /**
     * Only the value "2" schedules the delayed handler message in showPage and adds the "slideup"
     * label in statCpEvent. resetState sets it back to "2".
     */
    private var clickType = "2"
    /**
     * Runs on the main looper. The message that showPage sends after delayMs calls
     * positiveFeedbackImage for the entry, but only when pagePosition is above 1. exitPage removes
     * a pending message, so leaving within 500 ms cancels it. reloadWhat is declared below, but it
     * is only read when a message arrives, by which time it is initialised.
     */
    private val mainHandler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == reloadWhat) {
                    if (pagePosition != null && pagePosition!! > 1) {
                        MagazineDisplayManager.getInstance().positiveFeedbackImage(imageInfo)
                    }
                }
            }
        }
    private val reloadWhat = 1000
    private val delayMs: Long = 500L
    /**
     * Kept so that showPage can pass the popup type, the special-resource flag and the source type
     * to the client that initWebView created.
     */
    private var webViewClient: PictorialWebViewClient? = null

    companion object {
        val fitWindowKey = "fitWindow"

        /**
         * 24 dp in pixels, computed from the app context once, when the companion object is first
         * used. It is the top padding of contentLayout in slide-up mode and in the standard header
         * layout.
         */
        private val statusPaddingPx =
            DensityUtil.dp2px(
                AppUtil.getAppContext(),
                24f,
            )

        /**
         * Kotlin gives the infix "and" higher precedence than ==, so uiMode is masked first and
         * the masked value is then compared with UI_MODE_NIGHT_YES.
         */
        private fun isNightMode(context: Context): Boolean =
            Configuration.UI_MODE_NIGHT_YES == context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

        /**
         * The flag travels in the arguments bundle and is read back in onCreateView, so it takes
         * effect only for fragments created through this method.
         */
        @JvmStatic
        fun newInstance(isSlideUpMode: Boolean = false): PictorialWebFragment {
            val fragment = PictorialWebFragment()
            val args = Bundle()
            args.putBoolean("is_slide_up_mode", isSlideUpMode)
            fragment.arguments = args
            return fragment
        }
    }

    /** Whether a page address is set for this web page. */
    fun hasUrl(): Boolean = !TextUtils.isEmpty(currentUrl)

    /**
     * Returns false and loads nothing when no URL is pending. For weather pages the stored URL is
     * rebuilt first, so currentUrl holds the built address afterwards.
     */
    private fun loadPendingUrl(): Boolean {
        if (!TextUtils.isEmpty(currentUrl)) {
            if (webPageType == 2) {
                currentUrl = WeatherEntranceView.buildWeatherUrl(currentUrl)
            }
            loadUrlWithCheck(currentUrl)
            return true
        }
        return false
    }

    /**
     * Returns the fragment to the state that showPage expects: currentUrl is null, so the next
     * showPage call is accepted. The statistics fields go back to their defaults, so values from
     * the previous entry are not carried into later reports.
     */
    private fun resetState() {
        webView?.let {
            it.stopLoading()
            // Loading about:blank removes the previous page's content. startLoadTimer ignores this
            // address, so it does not start a load timer.
            it.loadUrl("about:blank")
        }
        touchBlocked = false
        firstDomain = null
        originDomain = null
        isFirstLoad = true
        currentUrl = null
        loadedUrl = null
        imageInfo = LocalImageInfo3()
        magazineId = null
        pageType = ""
        isAdDisclosure = false
        itemStartTime = 0L
        glanceImpressionId = ""
        loadStartTime = 0L
        timeStampStartLoad = 0L
        visibleDuration = 0L
        clickType = "2"
        clearPendingStat()
        webPageType = 0
        hasReportedShow = false
        rFrom = "1"
        canSlideDownToClose = false
    }

    /**
     * Layout mode last applied by updateSlideStyle. Only a change of this flag triggers the
     * margin, padding and toolbar switch.
     */
    private var headerHidden = false
    /**
     * Last URL reported by onPageStarted. getPrePageType checks it to tell middle pages from other
     * pages.
     */
    private var loadedUrl: String? = null
    /**
     * Time from the start of the load to the page becoming visible, set by onPageVisible.
     * statPageLoad sends it as visible_dur.
     */
    private var pageDuration: Long = 0L
    /**
     * Holds the first non-zero pageDuration since the last reset, and the exit record reports it
     * as visible_dur.
     */
    private var visibleDuration: Long = 0L

    private var itemStartTime: Long = 0L

    /**
     * When true, every statistics method in this class sends nothing. isFirstLoad and
     * lastLoadSuccess are still updated.
     */
    private var isAdDisclosure: Boolean = false

    /**
     * True only when the URL given to showPage has the query parameter slideDown=1 (set in
     * parseUrlParams).
     */
    private var slideDownEnabled: Boolean = false

    /**
     * Changed by page script through the registered SlideDownObj, read by the host through
     * isSlideDownToClose, and cleared by resetState.
     */
    private var canSlideDownToClose: Boolean = false

    private var toolbar: COUIToolbar? = null
    private var appBarLayout: AppBarLayout? = null
    private var headerView: View? = null
    var contentLayout: ViewGroup? = null
    /**
     * Built on first use because getInstanceForPopup calls requireContext, which throws while the
     * fragment is not attached.
     */
    private val popupMenu: f_2 by lazy {
        getInstanceForPopup()
    }
    private var toolbarHeight = 0      // 顶部工具栏总高度（含状态栏），单位像素
    private var topMarginPx = 0        // contentLayout 的 marginTop 高度，用于向上偏移的最终位置
    private var translationOffset = 0f // contentLayout 初始向下偏移量

    // 标记当前是否为底部向上滑入模式
    private var isSlideUpMode = false

    /**
     * While true, the touch listener consumes every touch on the WebView. It is set while loading
     * progress is below 100 and cleared when loading completes, fails or is reset.
     */
    private var touchBlocked = false
    /**
     * firstDomain is the domain of the most recently checked page. originDomain is the domain of
     * the first page checked after a reset. checkUrl compares each new domain with both of them to
     * choose a branch.
     */
    private var firstDomain: String? = null
    private var originDomain: String? = null
    /**
     * Outcome of the previous load statistic. A failure makes the next pre_page_type "6".
     */
    private var lastLoadSuccess = true
    /**
     * Filled by loadConfig from SettingsManager. When a set is null or empty, the check that uses
     * it never matches.
     */
    private var multiDomainSet: Set<String>? = null
    private var specialUrlSet: Set<String>? = null
    private var loginUrlSet: Set<String>? = null
    private var cacheTimeA: Long = -1
    private var cacheTimeB: Long = -1
    /**
     * Set when showPage accepts an entry. The exit, feed and partner reports measure their
     * duration from it.
     */
    private var loadStartTime: Long = 0L
    /**
     * A non-zero value means a timed load has started and has not been reported yet. statPageLoad
     * sets it back to 0, which is how reportPageExit and goBackInWeb detect an unfinished load.
     */
    private var timeStampStartLoad = 0L
    private var glanceImpressionId = ""
    private var loadingAnimator: Animator? = null
    /**
     * Assigned in initView. updateBottomMenu and setupBottomNav throw if they are called before
     * that.
     */
    private lateinit var bottomMenu: COUINavigationView
    /**
     * Pending game-click record: set by showPage or checkStatEvent, sent by statImageDuration,
     * cleared by clearPendingStat. statImageDuration reads gameClickTime with !! whenever optObj
     * is set, so the two must be set together.
     */
    private var optObj: String? = null
    private var dataS: String? = null
    private var gameClickType: String? = null
    private var gameClickTime: Long? = null

    /**
     * Safe to call before onViewCreated because of the null-safe call, but then it does nothing,
     * since offlineManager is fetched there.
     */
    fun initOfflinePackage(
        cpId: Int,
        imageId: String?,
        commonZipUrl: String?,
        listener: OfflineDataListener,
    ) {
        offlineManager?.initOfflineData(cpId, imageId, commonZipUrl, listener)
    }

    /**
     * Invoked at the end of onViewCreated, so it must be set before the view is created to have
     * any effect.
     */
    private var onShowCallback: (() -> Unit)? = null

    // 是否可以返回
    private var backChecker: (() -> Boolean)? = null

    // 预连接状态
    private var preConnectedUrls: MutableSet<String> = mutableSetOf() // 已预链接的url

    /**
     * Parsed from the URL's popupType query parameter. initWebView passes the value present at
     * view creation, and showPage passes the value for the new URL.
     */
    private var popupType = 0

    private var offlineManager: CloudSdk? = null

    private fun isLoginUrl(urlLowerCase: String?) =
        if (urlLowerCase == null) {
            false
        } else {
            !loginUrlSet.isNullOrEmpty() &&
                run {
                    var found = false
                    for (i in loginUrlSet!!) {
                        if (urlLowerCase.contains(i)) {
                            found = true
                            break
                        }
                    }
                    found
                }
        }

    private fun extractDomain(host: String?): String? {
        if (host == null) return null
        var domain = host
        val domainPartList = domain.split(".")
        if (domainPartList.size == 3 || domainPartList.size == 4) {
            val secondLevelDomain = domainPartList[1]
            if (multiDomainSet == null || !multiDomainSet!!.contains(secondLevelDomain)) {
                // Everything after the first dot.
                domain = host.substring(host.indexOf(".") + 1)
            }
        }
        return domain
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initWebView() {
        webView!!.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            LogUtil2.d(
                "PictorialWebFragment",
                "initWebView${this.javaScriptEnabled}, ${this.domStorageEnabled}, ${this.databaseEnabled}, ${this.cacheMode}",
            )
        }
        // Returning touchBlocked consumes the touch events while a load is in progress. Once it is
        // false, touches reach the page again.
        webView!!.setOnTouchListener { _, _ -> touchBlocked }
        // Hands each download URL to an external VIEW intent after asking SlideDialogHelper to
        // unlock. A launch failure is only printed.
        webView?.setDownloadListener { url, _, _, _, _ ->
            SlideDialogHelper.unlockScreen(activity, false)
            try {
                val intent =
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse(url),
                    )
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Returning true consumes the long click, so the WebView's own long-press handling does
        // not run.
        webView?.setOnLongClickListener {
            webView?.isHapticFeedbackEnabled = false
            true
        }
        webView?.let {
            it.bridge.setCompatibilityMode(true)
            it.bridge.setDebuggable(false)
        }
        // Both clients report back through this fragment's WebViewCallback methods. If the offline
        // SDK was unavailable at view creation, offlineManager is null and the client gets no
        // offline SDK.
        val webChromeClient = PictorialWebChromeClient(activity)
        webChromeClient.setCallback(this)
        webView?.setWebChromeClient(webChromeClient)
        val client =
            PictorialWebViewClient()
                .apply {
                    setCallback(this@PictorialWebFragment)
                    offlineManager?.let {
                        setOfflineSdk(it)
                    }
                    setPopupType(popupType)
                }
        webView?.setWebViewClient(client)
        webViewClient = client
        // Registers the bridge objects. Their listeners route page requests back here: loadUrl
        // goes into the WebView, close goes through handleBack, and slide-down changes update
        // canSlideDownToClose.
        val androidCommonObj = AndroidCommonObj(activity as AppCompatActivity)
        androidCommonObj.setNativeCommonApi(this)
        webView!!.register(androidCommonObj)
        val pageActionObj =
            PageActionObj(activity as AppCompatActivity, object : PageActionListener {
                override fun loadUrl(url: String) {
                    getWebView()?.loadUrl(url)
                }

                override fun close() {
                    handleBack()
                }
            })
        webView?.register(pageActionObj)
        val slideDownObj =
            SlideDownObj(object : SlideDownListener {
                override fun onCanSlideDownToCloseChange(canSlideDownToClose: Boolean) {
                    LogUtil2.i("PictorialWebFragment", "onCanSlideDownToCloseChange:$canSlideDownToClose")
                    setSlideDownToClose(canSlideDownToClose)
                }
            })
        webView?.register(slideDownObj)
        // Enables first-party and third-party cookies for this WebView, then registers it with the
        // Mobile Ads SDK.
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView?.let { MobileAds.registerWebView(it) }
    }

    /**
     * True only when LinkChecker classifies the URL as type 1 or 2 and confirms it against the
     * trusted package list. openDeeplink requires this before it launches anything.
     */
    private fun canHandleIntent(url: String?): Boolean {
        val linkType = LinkChecker.getLinkType(context, url)
        return (1 == linkType || 2 == linkType) &&
            LinkChecker.isTrusted(
                context,
                url,
                CommonConstants.getTrustedPackages(),
            )
    }

    /**
     * For market: URIs, the intent is limited to the package named in the "package" query
     * parameter when there is one. Other schemes get FLAG_ACTIVITY_NEW_TASK. Any exception,
     * including no matching activity, gives false.
     */
    private fun openOtherApp(uri: String?): Boolean {
        LogUtil2.i("PictorialWebFragment", "openOtherApp: uri = $uri")
        var isSuccess = false
        try {
            val returnUri = Uri.parse(uri)
            val intent = Intent(Intent.ACTION_VIEW, returnUri)
            if ("market" == returnUri.scheme) {
                val pkg = returnUri.getQueryParameter("package")
                if (!TextUtils.isEmpty(pkg)) {
                    intent.setPackage(pkg)
                }
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
            isSuccess = true
        } catch (e: Exception) {
        }
        return isSuccess
    }

    /**
     * Runs after an external launch has succeeded. It requests an unlock and passes the label of
     * the first installed app found for the deep link's package; without a label it falls back to
     * a plain unlock request.
     */
    private fun jumpToOneLink(uri: String?) {
        val oneLinkJumper = OneLinkJumper.getInstance()
        if (oneLinkJumper != null) {
            val pkg = oneLinkJumper.extractPackageFromDeepLink(uri)
            val appName = oneLinkJumper.findFirstInstalledLabel(pkg)
            if (appName.isNotEmpty()) {
                SlideDialogHelper.unlockScreenForApp(
                    activity,
                    true,
                    "7",
                    "1",
                    appName,
                )
            } else {
                SlideDialogHelper.unlockScreen(activity, true)
            }
        }
    }

    /**
     * Item positions 0 and 1 match the branches of onPopupItemSelected, so reordering this list
     * means updating both. The lambda acts on the position only in the dismiss listener, after the
     * popup has been dismissed.
     */
    private fun getInstanceForPopup(): f_2 =
        f_2(requireContext()).apply {
            Y(arrayListOf(PopupListItem(AppUtil.getAppContext().getString(R.string.copy_address), true), PopupListItem(AppUtil.getAppContext().getString(R.string.open_in_browser), true)))
            h(true)
            c0 { _, _, position, _ ->
                setOnDismissListener { onPopupItemSelected(position) }
                dismiss()
            }
            setFocusable(false)
        }

    // 点击弹出菜单后选中状态映射
    private fun onPopupItemSelected(position: Int) {
        when (position) {
            0 -> copyUrlToClipboard()
            1 -> openInBrowser(currentUrl)
        }
    }

    /**
     * Uses an unsafe cast, so a missing context throws inside the try block and is only printed.
     * The copied text is currentUrl, which can be null.
     */
    private fun copyUrlToClipboard() {
        try {
            val cmb = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("Label", currentUrl)
            cmb.setPrimaryClip(clipData)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The callback runs on all three outcomes, so loading continues even when the config request
     * fails. Only an updated config reloads the domain sets before continuing.
     */
    private fun requestStartup(callback: () -> Unit) {
        LanguageConfigHelper.requestStartup(
            object : LanguageConfigHelper.Callback {
                override fun onConfigUpdated() {
                    loadConfig()
                    callback()
                }

                override fun onConfigUnchanged() {
                    callback()
                }

                override fun onRequestFailed() {
                    callback()
                }
            },
        )
    }

    /**
     * Start of the load chain. It shows the spinner and hides the WebView and the blank page, then
     * loads the pending URL after the startup config request and any IP refresh. The blank page's
     * retry button also calls it.
     */
    private fun showLoadingState() {
        loadingLayout!!.visibility = View.VISIBLE
        webView!!.visibility = View.INVISIBLE
        blankPage?.visibility = View.GONE
        setLoadingVisible(true)
        requestStartup {
            checkNetwork { loadPendingUrl() }
        }
    }

    /**
     * Replaces the page with the no-network view and sends a failed load record. The timer is
     * zeroed by that report.
     */
    private fun showNoNetwork() {
        loadingLayout!!.visibility = View.GONE
        webView!!.visibility = View.INVISIBLE
        blankPage?.visibility = View.VISIBLE
        blankPage?.showFullState(true, R.string.pictorial_network_error, R.string.pictorial_error_reload, R.string.pictorial_retry, BlankButtonPage.ErrorImage.NO_NETWORK)
        statPageLoad(false, "No network connection")
    }

    /**
     * Shows the no-content view. The failure reason includes the error code when the WebView
     * supplied one.
     */
    private fun showLoadError(errorCode: Int?) {
        loadingLayout!!.visibility = View.GONE
        webView!!.visibility = View.INVISIBLE
        blankPage?.visibility = View.VISIBLE
        blankPage?.showSimpleState(
            true,
            R.string.no_content,
            BlankButtonPage.ErrorImage.NO_CONTENT,
        )
        if (errorCode != null) {
            statPageLoad(false, "No Data, errorCode=$errorCode")
        } else {
            statPageLoad(false, "No Data")
        }
    }

    /**
     * Acts only while the keyguard is locked. It requests an unlock with exitPage as the callback,
     * and clears a fixed set of window flags only when the helper reports show-when-locked.
     */
    private fun showUnlockPage() {
        activity?.let {
            if (ActivityUtils.isKeyguardLocked(it)) {
                SlideDialogHelper.requestUnlock(it, false, false) {
                    exitPage()
                }
                if (SlideDialogHelper.isShowWhenLocked()) it.window.clearFlags(0x00480000)
            }
        }
    }

    // Menu选项逻辑
    private fun getMenuPopup(): f_2 = popupMenu

    /**
     * For the first statistic of an entry, returns the caller's pageType. After a failed load,
     * returns "6". Otherwise returns "4" when the last started URL is a middle page, and "5" for
     * any other page.
     */
    private fun getPrePageType(): String {
        if (isFirstLoad) return pageType

        if (!lastLoadSuccess) return "6"

        // 如果 url 带上了 #/middle ，则 prePageType = 4，否则 prePageType = 5
        return if (isMiddlePage(
                loadedUrl
                    ?: "",
            )
        ) {
            "4"
        } else {
            "5"
        }
    }

    /**
     * Exact match against the configured set. Subdomains of a listed domain match only when
     * extractDomain reduces them to the listed value.
     */
    private fun isSpecialDomain(currentDomain: String): Boolean {
        if (specialUrlSet?.contains(currentDomain) == true) {
            LogUtil2.d("PictorialWebFragment", "checkUrl: \u7279\u5b9aURL")
            return true
        }
        return false
    }

    /**
     * Both literal markers must be present, so a URL containing "#/middle" on another host still
     * counts as "5".
     */
    private fun isMiddlePage(url: String): Boolean = url.isNotEmpty() && url.contains("heytapimg") && url.contains("#/middle")

    /**
     * Order matters: initView assigns webView, bottomMenu and loadingLayout, which bindViews,
     * initWebView and the bottom navigation helpers dereference.
     */
    private fun setupViews(view: View) {
        initView(view)
        bindViews(view)
        initWebView()
        setupBottomNav()
        updateBottomMenu()
    }

    /**
     * Switches between the standard and immersive layouts according to
     * DeviceStateUtils.shouldHideHeader(url). headerHidden starts false, so a first call with a
     * URL that keeps the header changes nothing and leaves bindViews' layout in place.
     */
    fun updateSlideStyle(url: String?) {
        val wasHeaderHidden = headerHidden
        headerHidden = DeviceStateUtils.shouldHideHeader(url)
        // 只有真正变化时才切换
        if (wasHeaderHidden != headerHidden) {
            if (!headerHidden) {
                // 切换到标准模式：应用标准 marginTop + 顶部 padding
                (contentLayout?.layoutParams as? CoordinatorLayout.LayoutParams)?.setMargins(
                    0,
                    topMarginPx,
                    0,
                    0,
                )
                // Standard mode restores the margin computed in bindViews' slide-up branch. It
                // stays 0 when the fragment did not start in slide-up mode.
                contentLayout?.setPadding(0, statusPaddingPx, 0, 0)
                appBarLayout?.background = ColorDrawable(resources.getColor(R.color.theme_color))
                updateToolbar(false)
                headerView?.visibility = View.GONE
            } else {
                // 切换到沉浸模式：清除 marginTop/padding + 显示 header
                (contentLayout?.layoutParams as? CoordinatorLayout.LayoutParams)?.setMargins(
                    0,
                    0,
                    0,
                    0,
                )
                contentLayout?.setPadding(0, 0, 0, 0)
                appBarLayout?.background =
                    ColorDrawable(
                        resources.getColor(R.color.horizontal_line_color),
                    )
                updateToolbar(true)
                headerView?.visibility = View.VISIBLE
                // In slide-up mode the header is made visible but fully transparent. getHeaderView
                // exposes it to callers that change its alpha.
                headerView?.alpha = if (isSlideUpMode) 0f else 1f
            }
        }
    }

    /**
     * Deferred with post to a later main-loop pass, so the menu is rebuilt after the current view
     * changes.
     */
    private fun updateToolbar(isImmersive: Boolean) {
        toolbar?.post {
            setupToolbar(isImmersive)
        }
    }

    /**
     * Clears the menu before inflating, so switching modes does not stack items. Only the "more"
     * item gets a listener; if the inflated menu lacks it, no listener is set.
     */
    private fun setupToolbar(isImmersive: Boolean) {
        toolbar?.menu?.clear()
        if (isImmersive) {
            toolbar?.inflateMenu(R.menu.pic_menu_toolbar_content_immersive)
            toolbar?.setNavigationIcon(R.drawable.ic_close_menu)
        } else {
            toolbar?.inflateMenu(R.menu.pic_menu_toolbar_content)
            toolbar?.setNavigationIcon(R.drawable.ic_back_menu)
        }
        toolbar?.setNavigationContentDescription(R.string.app_name)
        toolbar?.setNavigationOnClickListener { exitPage() }
        toolbar
            ?.menu
            ?.findItem(R.id.pic_home_action_more)
            ?.setOnMenuItemClickListener { onItemClicked(it) }
    }

    /**
     * Passes the "more" action view to the popup built by getInstanceForPopup and always reports
     * the click as handled.
     */
    private fun onItemClicked(item: MenuItem): Boolean {
        getMenuPopup().h0(view?.findViewById<View>(R.id.pic_home_action_more))
        return true
    }

    /**
     * Goes back one step in web history per call while that is possible, and only then leaves
     * through exitPage.
     */
    private fun handleBack() {
        if (canGoBack()) {
            LogUtil2.d("PictorialWebFragment", "onBackPressed: WebView goBack")
            goBackInWeb()
        } else {
            LogUtil2.d("PictorialWebFragment", "onBackPressed: exit")
            exitPage()
        }
    }

    /**
     * The enabled state is refreshed right after each selection. callNativeApi also posts a
     * refresh, so later history changes are picked up too.
     */
    private fun setupBottomNav() {
        bottomMenu.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.action_back -> {
                    handleBack()
                }

                R.id.action_forward -> {
                    goForwardIfPossible()
                }
            }
            updateBottomMenu()
            true
        }
    }

    /**
     * Items are addressed by position: item 0 is back and item 1 is forward. Reordering the menu
     * resource would swap their states.
     */
    private fun updateBottomMenu() {
        bottomMenu.menu
            .getItem(0)
            .isEnabled = webView?.canGoBack() == true
        bottomMenu.menu
            .getItem(1)
            .isEnabled = webView?.canGoForward() == true
    }

    /**
     * Showing only changes visibility. Hiding also cancels loadingAnimator when it is set and
     * running.
     */
    private fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            loadingLayout!!.visibility = View.VISIBLE
        } else {
            loadingLayout!!.visibility = View.GONE
            if (loadingAnimator != null &&
                loadingAnimator!!.isRunning
            ) {
                loadingAnimator!!.cancel()
            }
        }
    }

    /**
     * The loading container is cast without a null check, so the layout must contain
     * vg_loading_container. The blank page and the loading view may be absent.
     */
    private fun initView(view: View) {
        webView = view.findViewById(R.id.webView)
        bottomMenu = view.findViewById(R.id.bottom_menu)
        rootLayout = view.findViewById(R.id.rootLayout)
        frameContainer = view.findViewById(R.id.frameContainer)
        webView!!.setBackgroundColor(Color.TRANSPARENT)
        blankPage = view.findViewById(R.id.v_blank_page) as BlankButtonPage?
        loadingLayout = view.findViewById(R.id.vg_loading_container) as RelativeLayout
        loadingView =
            loadingLayout!!.findViewById(R.id.loading_view) as COUILottieLoadingView?
        if (loadingView != null) {
            loadingView?.visibility = View.VISIBLE
        }
        blankPage?.setOnPageButtonClickListener(
            object : BlankButtonPage.OnPageButtonClickListener {
                override fun onPageButtonClick() {
                    showLoadingState()
                }
            },
        )
    }

    /**
     * An empty URL goes straight to the error view and a failed load record. Otherwise the URL is
     * stored and loaded, and the timer is set to now, overwriting any value from onLoadingStart.
     * Exceptions from loadUrl are discarded, and the timer still starts.
     */
    private fun loadUrlWithCheck(url: String?) {
        if (TextUtils.isEmpty(url)) {
            showLoadError(null)
        } else {
            loadingLayout!!.visibility = View.VISIBLE
            webView!!.visibility = View.INVISIBLE
            currentUrl = url
            LogUtil2.d("PictorialWebFragment", "onSuccess, url=$url")
            if (currentUrl != null) {
                try {
                    webView!!.loadUrl(currentUrl!!)
                } catch (throwable: Throwable) {
                }
                timeStampStartLoad = System.currentTimeMillis()
            }
        }
    }

    // 统计

    private fun statPageLoad(
        isLoaded: Boolean,
        loadFailedReason: String?,
    ) {
        // Reports one load outcome, then marks later loads as non-first and remembers success for
        // the next pre_page_type. Durations run from timeStampStartLoad. When that is 0, both
        // durations are "0" and the offline statistics are skipped.
        LogUtil2.d(
            "PageLoad",
            "statPageLoad: isLoaded = $isLoaded, TimeStampStartLoad = $timeStampStartLoad, loadFailedReason = $loadFailedReason",
        )
        if (!isAdDisclosure) {
            val statMap =
                hashMapOf<String?, String?>(
                    "ImageId" to imageInfo.getImageId(),
                    "" to imageInfo.imageKey,
                    "MagazineId" to magazineId,
                    "target" to currentUrl,
                    "author_id" to imageInfo.caption,
                    "author_name" to imageInfo.source,
                    "page_type" to pageType,
                    "source_type" to imageInfo.sortOrder.toString(),
                    "source_key" to
                        imageInfo.sourceKey,
                    "category_id" to
                        imageInfo.category,
                    "" to imageInfo.categoryType.toString(),
                    "service_id" to imageInfo.downloadCount.toString(),
                )

            if (isLoaded) {
                statMap["is_load"] = "1"
            } else {
                statMap["is_load"] = "0"
                statMap["reason"] = loadFailedReason
            }
            if (timeStampStartLoad == 0L) {
                statMap["duration"] = "0"
                statMap["visible_dur"] = "0"
            } else {
                statMap["duration"] = "" + (System.currentTimeMillis() - timeStampStartLoad)
                statMap["visible_dur"] = "" + pageDuration

                // 添加离线包统计
                addOfflineStats(statMap)
            }
            // Zeroing ends the current timed load, so reportPageExit and goBackInWeb will not
            // report it a second time.
            timeStampStartLoad = 0L
            statMap["c_type"] = clickType
            // "1" only for the first load statistic of an entry, read before isFirstLoad is
            // cleared at the end.
            statMap["opt_obj"] = if (isFirstLoad) "1" else "2"
            statMap["pre_page_type"] = getPrePageType()
            // With needStatErrorPage set, a failed load reports current_page_type "6" whatever the
            // WebView is showing.
            fillPageType(statMap, needStatErrorPage = true, isLoadedSuccess = isLoaded)
            statMap["PreloadZipSwitch"] = if (PreConnectConfig.isPreloadZipEnabled()) "1" else "0"
            statMap["PreConnectSwitch"] = if (PreConnectConfig.isPreConnectEnabled()) "1" else "0"
            statMap["trigger_source"] =
                TriggerSourceUtils.getTriggerSource(imageInfo.entranceSource).toString()
            statMap["network"] = NetworkTypeUtils.getNetworkType()
            statMap["page_position"] = pagePosition?.toString()

            statMap["experiment_id"] = ExperimentUtils.getExperimentId()
            statMap["deviceId"] = DeviceUtils.getDeviceId()
            statMap["language"] = Locale.getDefault().language
            statMap["ipv4"] = SettingsManager.getInstance().getIpv4()
            statMap["details_page_id"] = LocalSelfDetailPageConfig.getSelfDetailPageConfig(imageInfo)?.pageId.toString()

            StatisticsReporter.report("3003", "", statMap)
        }
        // Updated even when isAdDisclosure suppresses the report, so the later pre_page_type
        // values stay consistent.
        isFirstLoad = false
        lastLoadSuccess = isLoaded
    }

    /**
     * Each pack flag is "1" when the SDK answers "enable". Otherwise it is "0", and the SDK's
     * answer is added as the reason.
     */
    private fun addOfflineStats(statMap: HashMap<String?, String?>) {
        val instance = CloudSdkProvider.getOfflineSdk()
        if (instance != null) {
            val commonPckEnable = instance.isOfflineEnable(imageInfo.sortOrder, "commonDownload")
            val detailPckEnable = instance.isOfflineEnable(imageInfo.sortOrder, "detailsDownload")
            if ("enable" == commonPckEnable) {
                statMap["is_enable_common_pkg"] = "1"
            } else {
                statMap["is_enable_common_pkg"] = "0"
                statMap["noenable_common_reason"] = commonPckEnable
            }
            if ("enable" == detailPckEnable) {
                statMap["is_enable_detail_pkg"] = "1"
            } else {
                statMap["is_enable_detail_pkg"] = "0"
                statMap["noenable_detail_reason"] = detailPckEnable
            }
        }

        val mappingManager = CloudSdkProvider.getMappingManager()
        if (mappingManager != null) {
            // 匹配成功的数量
            statMap["hit_num"] =
                mappingManager
                    .getMappingSuccessSet()
                    .size
                    .toString()
            val failedItems = mappingManager.getMappingFailedMap()
            statMap["nohit_num"] = failedItems.size.toString()
            // Failed entries are joined as key#value pairs separated by "&", in the map's
            // iteration order. For example, {a→x, b→null} gives "a#x&b#".
            if (failedItems.size > 0) {
                val builder = StringBuffer()
                for (key in failedItems.keys) {
                    if (builder.length > 0) {
                        builder.append("&")
                    }
                    builder.append(key)
                    builder.append("#")
                    var tmp = failedItems[key]
                    if (tmp == null) {
                        tmp = ""
                    }
                    builder.append(tmp)
                }
                statMap["nohit_file_details"] = builder.toString()
            }
            // Format: sortOrder#size&mappingKey#size, for example "2#10&k#3". Any exception while
            // building it leaves the field out.
            try {
                statMap["mapping_size"] =
                    imageInfo.sortOrder.toString() +
                    "#" +
                    mappingManager.getMappingSize(imageInfo.sortOrder.toString()) +
                    "&" +
                    imageInfo.mappingKey +
                    "#" +
                    mappingManager.getMappingSize(imageInfo.mappingKey)
            } catch (throwable: Throwable) {
            }
        }
    }

    private fun statPageLoadHttpError(
        url: String?,
        errorCode: Int,
        reason: String?,
    ) {
        // Reports an HTTP error without changing the loading views or lastLoadSuccess.
        // timeStampStartLoad keeps running, so the later finish or exit still sends a load record.
        LogUtil2.d(
            "statPageLoadHttpError",
            "statPageLoadHttpError: code = $errorCode, loadFailedReason = $reason",
        )
        if (!isAdDisclosure) {
            val statMap = hashMapOf<String?, String?>()
            statMap["ImageId"] = imageInfo.getImageId()
            // Falls back to the stored page URL when the client gave no failing URL.
            statMap["target"] = if (TextUtils.isEmpty(url)) currentUrl else url
            statMap["page_type"] = pageType
            statMap["source_type"] =
                imageInfo
                    .sortOrder
                    .toString()

            statMap["result"] = errorCode.toString()
            statMap["reason"] = reason ?: ""
            StatisticsReporter.report("3003", "", statMap)
        }
        isFirstLoad = false
    }

    /**
     * When needStatErrorPage is set and the load failed, the type is "6". Otherwise it comes from
     * the WebView's current URL, and the key is left out when the WebView has no URL.
     */
    private fun fillPageType(
        statMap: HashMap<String?, String?>,
        needStatErrorPage: Boolean = false,
        isLoadedSuccess: Boolean = true,
    ) {
        if (needStatErrorPage && !isLoadedSuccess) {
            statMap["current_page_type"] = "6"
        } else {
            val currentUrl = webView?.url
            if (currentUrl != null) {
                statMap["current_page_type"] = if (isMiddlePage(currentUrl)) "4" else "5"
            }
        }
    }

    /**
     * Starts timing only when no timed load is pending, so repeated start callbacks keep the
     * earliest timestamp. The about:blank load from resetState is ignored, while null (from
     * onLoadingStart) counts as a real start.
     */
    private fun startLoadTimer(url: String?) {
        if ("about:blank" != url) {
            if (timeStampStartLoad == 0L) {
                timeStampStartLoad = System.currentTimeMillis()
            }
        }
    }

    /**
     * Sends all exit records with one shared timestamp, then resets the state. An unfinished load
     * is first reported as failed with its own reason.
     */
    fun reportPageExit() {
        LogUtil2.d("PageLoad", "onPageShowEnd: mTimeStampStartLoad = $timeStampStartLoad")
        // 清除返回键回调
        (activity as? BaseAppCompatActivity)?.backPressedCallback = null

        val current = System.currentTimeMillis()
        if (timeStampStartLoad != 0L) {
            statPageLoad(isLoaded = false, loadFailedReason = "Exit page not loading")
        }

        statDetailExit(current)
        statImageView(current)
        statImageDuration(current)

        resetState()
    }

    /**
     * Duration runs from the moment showPage accepted the entry until the exit. The ad fields are
     * filled only for layoutType 1; otherwise they hold the literal text "null".
     */
    private fun statDetailExit(current: Long) {
        if (!isAdDisclosure && imageInfo.getImageId() != null) {
            val params = hashMapOf<String?, String?>()
            val duration = current - loadStartTime
            params["author_name"] = imageInfo.source
            params["page_type"] = pageType
            params["ImageId"] = imageInfo.getImageId()
            params[""] =
                imageInfo
                    .layoutType
                    .toString()

            params["source_type"] =
                imageInfo
                    .sortOrder
                    .toString()

            params["duration"] = "$duration"
            params["source_key"] = imageInfo.sourceKey
            params["category_id"] = imageInfo.category
            params[""] =
                imageInfo.categoryType.toString()

            params["service_id"] =
                imageInfo.downloadCount.toString()
            if (imageInfo.layoutType == 1) {
                params["ad_name"] = imageInfo.tag2
                params["ad_source"] =
                    imageInfo.viewCount.toString()
                params["ad_type"] =
                    imageInfo.sortIndex2.toString()
            } else {
                params["ad_name"] = "null"
                params["ad_source"] = "null"
                params["ad_type"] = "null"
            }
            params["c_type"] = clickType
            params["is_show"] = if (hasReportedShow) "1" else "0"
            params["r_from"] = rFrom
            params["page_position"] = pagePosition?.toString()
            fillPageType(params)
            params["experiment_id"] = ExperimentUtils.getExperimentId()
            params["deviceId"] = DeviceUtils.getDeviceId()
            params["language"] = Locale.getDefault().language
            params["ipv4"] = SettingsManager.getInstance().getIpv4()
            params["visible_dur"] = visibleDuration.toString()
            params["details_page_id"] = LocalSelfDetailPageConfig.getSelfDetailPageConfig(imageInfo)?.pageId.toString()

            // For container-type entries, offsetX 3 reports container_type "1" and any other
            // container type reports "2".
            if (OperationResItem.isContainerType(imageInfo.offsetX)) {
                params["container_id"] = imageInfo.containerId
                params["container_type"] = if (imageInfo.offsetX == 3) "1" else "2"
            }

            StatisticsReporter.report("3003", "", params)
            // The partner event reuses the same exit timestamp and duration.
            statCpEvent(current, duration)
        }
    }

    /**
     * Sent only for feed SDK images. iflow_type is "1" for info-card images and "2" otherwise.
     */
    private fun statImageView(current: Long) {
        if (!isAdDisclosure && imageInfo.getImageId() != null && LocalFeedSdkInfo.isFeedSdkImage(imageInfo)) {
            val duration = current - loadStartTime
            val statMap: MutableMap<String?, String?> = HashMap()
            statMap["duration"] = "$duration"
            statMap["iflow_type"] = if (LocalFeedSdkInfo.isIFlowInfoCardsImage(imageInfo)) "1" else "2"
            StatisticsReporter.report("3003", "", statMap)
        }
    }

    /**
     * Only sortOrder 2 and 8 produce a partner event; every other value sends nothing. A pageType
     * of "1" maps to DEFAULT or 1, and anything else maps to BINGE or 2.
     */
    private fun statCpEvent(
        current: Long,
        duration: Long,
    ) {
        when (imageInfo.sortOrder) {
            2 -> {
                // Glance
                CpStatUtils.Glance.cacheEvent(
                    "ctaEndedEvents",
                    imageInfo.getImageId(),
                    glanceImpressionId,
                    MagazineDisplayManager.getInstance().nonce,
                    current,
                    duration,
                    if (pageType == "1") "DEFAULT" else "BINGE",
                    if (clickType == "2") "slideup" else "",
                )
            }

            8 -> {
                // Cosmose
                CpStatUtils.Cosmose.statClick(
                    if (pageType == "1") 1 else 2,
                    current,
                    duration,
                    imageInfo.getImageId(),
                    if (clickType == "2") "slideup" else "",
                )
            }
        }
    }

    /**
     * Sends the pending game record when one exists, timed from gameClickTime. It does not clear
     * the record: goBackInWeb and resetState call clearPendingStat afterwards.
     */
    private fun statImageDuration(current: Long) {
        if (!isAdDisclosure && imageInfo.getImageId() != null) {
            optObj?.let {
                val duration = current - gameClickTime!!
                val statMap = hashMapOf<String?, String?>()
                statMap["ImageId"] = imageInfo.getImageId()
                statMap["business_name"] = imageInfo.author2
                statMap["duration"] = duration.toString()
                statMap["opt_obj"] = optObj
                statMap["data_s"] = dataS
                statMap["c_type"] = gameClickType
                StatisticsReporter.report("3003", "", statMap)
            }
        }
    }

    /**
     * Loads a generated page whose head holds preconnect links for at most 6 URLs, replacing the
     * WebView's current content. Only the URLs actually linked are recorded. For example, with 8
     * inputs, the first 6 are linked and recorded, and the other 2 remain candidates for a later
     * call.
     */
    private fun preConnect(preConnectUrl: List<String>) {
        val selectedUrl: MutableList<String> = ArrayList()
        val sb = StringBuffer()
        sb.append("<!DOCTYPE html><html lang=\"en\"><head><meta charset=\"UTF-8\">")
        val limit = 6 // 限制 preconnect 数量
        for ((i, url) in preConnectUrl.withIndex()) {
            if (i >= limit) break // 超过 6 个就不处理了
            sb.append("<link rel=\"preconnect\" href=\"$url\">")
            selectedUrl.add(url)
        }
        sb.append("</head><body></body></html>")
        webView!!.loadDataWithBaseURL(null, sb.toString(), "text/html", "UTF-8", null)
        preConnectedUrls.addAll(selectedUrl)
        LogUtil2.d("PictorialWebFragment", "preConnectCpSite, preConnectUrl =$selectedUrl")
    }

    /**
     * Clears all four fields together, keeping the rule that gameClickTime is set whenever optObj
     * is set.
     */
    private fun clearPendingStat() {
        optObj = null
        dataS = null
        gameClickType = null
        gameClickTime = null
    }

    // 网络判断
    private class RealIpCallback(
        private val callback: () -> Unit,
    ) : RealIpListener {
        /**
         * Adapts the IP listener to a plain callback. checkNetwork's load continues only when this
         * fires.
         */
        override fun onRealIpReady() {
            callback.invoke()
        }
    }

    /**
     * True only for weather pages (webPageType 2) whose stored IPv4 is empty, or whose last update
     * is at least 1,800,000 ms (30 minutes) away from now in either direction.
     */
    private fun needsRefreshToken(): Boolean {
        val settings = SettingsManager.getInstance()
        return settings != null &&
            webPageType == 2 &&
            (TextUtils.isEmpty(settings.getIpv4()) || Math.abs(System.currentTimeMillis() - settings.getIpv4UpdateTime()) >= 1800000L)
    }

    /**
     * When no refresh is needed, the callback runs synchronously on the caller's thread.
     */
    private fun checkNetwork(callback: () -> Unit) {
        if (needsRefreshToken()) {
            RealIpManager.requestRealIp(
                null,
                RealIpCallback(callback),
            )
        } else {
            callback.invoke()
        }
    }

    // WebView Client与顶栏显示

    override fun callNativeApi(postData: String?): String? {
        // Expects a JSON object with a "type" field. Only "isNightMode" gets an answer, the text
        // "true" or "false". Every other input, including invalid JSON, gives an empty string.
        if (TextUtils.isEmpty(postData)) return ""
        try {
            val dataJson = JSONObject(postData)
            val method = dataJson.optString("type")
            LogUtil2.d("PictorialWebFragment", "callNativeApi: $dataJson")
            // Each parsed call posts a bottom bar refresh through the WebView, so the menu is
            // updated on the WebView's thread.
            webView?.post { updateBottomMenu() }
            if (TextUtils.isEmpty(method)) return ""
            if (method == "isNightMode") {
                return isNightMode(AppUtil.getAppContext()).toString()
            }
        } catch (e: Exception) {
            LogUtil2.e("PictorialWebFragment", "callNativeApi error")
        }
        return ""
    }

    /**
     * Unlike handleBack, it skips exitPage and the back checker when there is no history and
     * finishes the activity directly. The exit report then comes from onDestroy.
     */
    override fun closePage() {
        DelayedTaskUtil.runOnUiThread {
            if (canGoBack()) {
                goBackInWeb()
            } else {
                activity?.finish()
            }
        }
    }

    override fun refresh() {
        DelayedTaskUtil.runOnUiThread {
            webView!!.reload()
        }
    }

    /**
     * 当onPageStarted 发生时该回调会被调用
     *
     * @param url 加载的URL
     */
    override fun onPageStarted(
        view: WebView?,
        url: String,
        favicon: Bitmap?,
    ) {
        // Records the started URL for getPrePageType and starts the load timer unless one is
        // already running.
        startLoadTimer(url)
        loadedUrl = url
    }

    /**
     * 当webView获取到title时回调
     */
    override fun onReceivedTitle(title: String?) {
        LogUtil2.i("PictorialWebFragment", "onTitleReceived,title =$title")
    }

    override fun setTitleBarText(title: String) {
        DelayedTaskUtil.runOnUiThread {
            toolbar?.title = title
        }
    }

    /**
     * Empty URLs are ignored. URLs that start with "http" in any letter case load in the WebView,
     * and anything else is treated as a deep link.
     */
    override fun openPage(url: String) {
        LogUtil2.i("PictorialWebFragment", "openPage: url = $url")
        if (url.isEmpty()) return
        DelayedTaskUtil.runOnUiThread {
            loadUrlLater(url)
        }
    }

    override fun onReceivedError(
        failingUrl: String?,
        errorCode: Int,
        errorString: String?,
        isHttpError: Boolean,
    ) {
        // HTTP errors only add a statistic and keep the page. Other errors replace the page with
        // the no-network or no-content view, depending on connectivity, and unblock touches.
        if (isHttpError) statPageLoadHttpError(failingUrl, errorCode, errorString) else {
            if (!NetworkUtil.isNetworkAvailable(AppUtil.getAppContext())) {
                showNoNetwork()
            } else {
                showLoadError(errorCode)
            }
            touchBlocked = false
        }
    }

    /**
     * Closes the current page's statistics before going back: a pending load is reported as
     * failed, and the pending game record is sent and cleared.
     */
    fun goBackInWeb() {
        if (timeStampStartLoad != 0L) {
            statPageLoad(
                false,
                "Exit page not loading",
            )
        }
        statImageDuration(System.currentTimeMillis())
        clearPendingStat()
        webView?.goBack()
    }

    /**
     * Example: a load started at t=1000 and became visible at t=1800, so pageDuration is 800.
     * visibleDuration keeps that 800 until resetState, even when later pages become visible.
     */
    override fun onPageVisible() {
        if (timeStampStartLoad != 0L) {
            pageDuration = System.currentTimeMillis() - timeStampStartLoad
        }
        if (visibleDuration == 0L) visibleDuration = pageDuration
    }

    /**
     * Below 100, shows the spinner and blocks touches. At 100, hides the spinner and, if touches
     * were blocked, runs checkUrl on the final URL. onPageFinished does the same, and whichever
     * runs first clears touchBlocked, so checkUrl runs once for each blocked period.
     */
    override fun onProgressChanged(newProgress: Int) {
        if (newProgress == 100) {
            setLoadingVisible(false)
            if (touchBlocked) {
                touchBlocked = false
                webView?.post {
                    checkUrl(webView?.url)
                }
            }
        } else {
            setLoadingVisible(true)
            touchBlocked = true // 不能立即点击
        }
    }

    override fun onPageFinished() {
        setLoadingVisible(false)
        if (touchBlocked) {
            touchBlocked = false
            webView?.post {
                checkUrl(webView?.url)
            }
        }

        // Only the first finish of an entry sets rFrom, so a later finish cannot change it.
        if (!hasReportedShow) {
            hasReportedShow = true
            rFrom = if (isFirstLoad) "1" else "2"
        }
        statPageLoad(true, null)
    }

    /**
     * The null URL always counts as a real start for the timer.
     */
    override fun onLoadingStart() {
        startLoadTimer(null)
        setLoadingVisible(true)
    }

    override fun checkStatEvent(
        category: String?,
        optId: String?,
        kv: HashMap<String, String?>,
    ) {
        // Fills the page-supplied map in place with entry data. The caller keeps the same map
        // object.
        LogUtil2.d(
            "PictorialWebFragment",
            "checkStatEvent, category = $category, statId = $optId, statMap = $kv",
        )
        when (optId) {
            "" -> {
                kv["ImageId"] = imageInfo.getImageId()
                kv["business_name"] = imageInfo.author2
                val gameInfo = kv["opt_obj"]
                if (gameInfo != null) {
                    val gameUrl = gameInfo.split("#").getOrNull(2)
                    if (!gameUrl.isNullOrEmpty() &&
                        (
                            PictorialDeviceUtil.isDirectOpenMode() ||
                                GameRankingsView
                                    .getRankInfo(
                                        imageInfo,
                                    ).rankDetailInfoList
                                    ?.getOrNull(0)
                                    ?.openType == 2
                        )
                    ) {
                        webView?.post {
                            openInBrowser(gameUrl)
                        }
                    } else {
                        optObj = gameInfo
                        dataS = kv["data_s"]
                        // c_type "3" maps to "1", and any other value, including a missing one,
                        // maps to "2".
                        gameClickType = if (kv["c_type"] == "3") "1" else "2"
                        gameClickTime = System.currentTimeMillis()
                    }
                }
                kv["source_key"] = imageInfo.sourceKey
                kv["experiment_id"] = ExperimentUtils.getExperimentId()
                kv["deviceId"] = DeviceUtils.getDeviceId()
                kv["language"] = Locale.getDefault().language
                kv["ipv4"] = SettingsManager.getInstance().getIpv4()
                kv["category_id"] = imageInfo.category
                kv[""] =
                    imageInfo.categoryType.toString()

                kv["service_id"] =
                    imageInfo.downloadCount.toString()
            }

            "" -> {
                kv["ImageId"] = imageInfo.getImageId()
                kv["business_name"] = imageInfo.author2
            }

            "" -> {
                kv["ImageId"] = imageInfo.getImageId()
                kv["business_name"] = imageInfo.author2
            }
        }
    }

    private fun loadUrlLater(url: String) {
        if (url.startsWith("http", true)) {
            webView!!.loadUrl(url)
        } else {
            openDeeplink(webView, url)
        }
    }

    /**
     * 1 only while the WebView is VISIBLE. INVISIBLE during loading or errors gives 0.
     */
    override fun getPageVisibility(): Int = if (webView!!.visibility == View.VISIBLE) 1 else 0

    override fun onWindowClosed() {
        LogUtil2.i("PictorialWebFragment", "onWindowClosed: ")
    }

    /**
     * Returns true whenever parsing and the calls do not throw, even when no app was opened. The
     * external app is launched only for trusted type 1 or 2 targets, and only after that launch is
     * unlock requested, with the original URI.
     */
    override fun openDeeplink(
        view: WebView?,
        uri: String?,
    ): Boolean {
        LogUtil2.i("PictorialWebFragment", "openDeeplink: uri = $uri")
        var isSuccess = false
        try {
            val deeplinkParser = DeepLinkParser.parse(uri)
            deeplinkParser.setSourcePackage(AppUtil.getPackageName(context))
            var url = deeplinkParser.getTargetUrl()
            if (url == null) url = ""
            if (canHandleIntent(url) && openOtherApp(url)) {
                jumpToOneLink(uri)
            }
            isSuccess = true
        } catch (e: Exception) {
        }
        return isSuccess
    }

    /**
     * Opens the URL in the browser and reports it handled. Only a throw falls back to the
     * interface's default.
     */
    override fun openAndroidChrome(
        view: WebView,
        url: String?,
    ): Boolean = try {
        PictorialLog.i("PictorialWebFragment", "openAndroidChrome url=$url")
        openInBrowser(url)
        true
    } catch (e: Throwable) {
        super.openAndroidChrome(view, url)
    }

    /**
     * Requests an unlock first, then tries IntentUtil.openUrl. If that reports failure, a plain
     * VIEW intent is tried. Only ActivityNotFoundException is caught, and it is printed.
     */
    private fun openInBrowser(url: String?) {
        LogUtil2.d(
            "PictorialWebFragment",
            "checkUrl: \u8df3\u8f6c\u6d4f\u89c8\u5668\uff08\u5982\u672a\u89e3\u9501\u9700\u8981\u89e3\u9501\uff09, url = $url",
        )
        if (url == null) return
        SlideDialogHelper.unlockScreen(activity, true)
        if (!IntentUtil.openUrl(
                activity,
                url,
            )
        ) {
            try {
                val view = Uri.parse(url)
                val ave = Intent("android.intent.action.VIEW", view)
                startActivity(ave)
            } catch (activityNotFoundException: ActivityNotFoundException) {
                activityNotFoundException.printStackTrace()
            }
        }
    }

    override fun openGoogleStore(
        view: WebView,
        url: String,
    ): Boolean = try {
        PictorialLog.i("PictorialWebFragment", "openGoogleStore url=$url")
        SlideDialogHelper.unlockScreen((view.context as Activity), false)
        val intent = Intent("android.intent.action.VIEW")
        if (url.startsWith("market://details?id=")) {
            intent.setData(Uri.parse(url.replace("market://details", "https://play.google.com/store/apps/details")))
        } else {
            intent.setData(Uri.parse(url))
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        view.context?.startActivity(intent)
        true
    } catch (e: Exception) {
        super.openGoogleStore(view, url)
    }

    /**
     * Runs when the page is back on the last checked domain, which is not the origin. Special
     * domains open in the browser, and login URLs request an unlock.
     */
    private fun checkLoginDomain(
        currentDomain: String,
        url: String,
    ) {
        LogUtil2.d("PictorialWebFragment", "")
        firstDomain = currentDomain
        if (isSpecialDomain(currentDomain)) {
            openInBrowser(url)
        } else {
            val urlLowerCase = url.lowercase(Locale.ROOT)
            if (isLoginUrl(urlLowerCase)) {
                LogUtil2.d(
                    "PictorialWebFragment",
                    "checkUrl: \u767b\u5f55\u9875-\u5982\u672a\u89e3\u9501\u9700\u8981\u89e3\u9501",
                )
                showUnlockPage()
            }
        }
    }

    /**
     * Runs when the page first leaves the origin. After the special-domain check, hosts with more
     * than 4 labels, such as a.b.c.d.example.com, request an unlock even when the URL is not a
     * login page.
     */
    private fun checkSecondDomain(
        currentDomain: String,
        url: String,
        host: String?,
    ) {
        LogUtil2.d("PictorialWebFragment", "checkUrl: \u4ece\u7b2c\u4e00\u57df\u8fdb\u5165\u7b2c\u4e8c\u57df")
        firstDomain = currentDomain
        if (isSpecialDomain(currentDomain)) {
            openInBrowser(url)
        } else {
            if (host != null && host.split(".").size > 4) {
                LogUtil2.d(
                    "PictorialWebFragment",
                    "checkUrl: \u5b8c\u6574\u57df\u540d\u957f\u5ea6\u8d85\u8fc74\u6216\u767b\u5f55\u9875-\u5982\u672a\u89e3\u9501\u9700\u8981\u89e3\u9501",
                )
                showUnlockPage()
            } else {
                val urlLowerCase = url.lowercase(Locale.ROOT)
                if (isLoginUrl(urlLowerCase)) {
                    LogUtil2.d(
                        "PictorialWebFragment",
                        "checkUrl: \u5b8c\u6574\u57df\u540d\u957f\u5ea6\u8d85\u8fc74\u6216\u767b\u5f55\u9875-\u5982\u672a\u89e3\u9501\u9700\u8981\u89e3\u9501",
                    )
                    showUnlockPage()
                }
            }
        }
    }

    /**
     * Runs when the page moves between two non-origin domains. It requests an unlock unless the
     * domain is special; showUnlockPage itself acts only while the keyguard is locked.
     */
    private fun checkThirdDomain(
        currentDomain: String,
        url: String,
    ) {
        LogUtil2.d(
            "PictorialWebFragment",
            "checkUrl: \u4ece\u7b2c\u4e8c\u57df\u8fdb\u5165\u7b2c\u4e09\u57df\uff08\u4ece\u975e\u7b2c\u4e00\u57df\u8fdb\u5165\u975e\u7b2c\u4e00\u57df\uff09",
        )
        firstDomain = currentDomain
        if (isSpecialDomain(currentDomain)) {
            openInBrowser(url)
        } else {
            LogUtil2.d(
                "PictorialWebFragment",
                "checkUrl: \u7b2c\u4e09\u57df\uff08\u975e\u7b2c\u4e00\u7b2c\u4e8c\u57df\uff09-\u5982\u672a\u89e3\u9501\u9700\u8981\u89e3\u9501",
            )
            showUnlockPage()
        }
    }

    /**
     * Adopts the domain as the origin. This branch never opens the browser, but login URLs on the
     * origin still request an unlock.
     */
    private fun checkFirstDomain(
        currentDomain: String,
        url: String,
    ) {
        LogUtil2.d("PictorialWebFragment", "checkUrl: \u8df3\u8f6c\u81f3\u7b2c\u4e00\u57df")
        firstDomain = currentDomain
        originDomain = currentDomain
        val urlLowerCase = url.lowercase(Locale.ROOT)
        if (isLoginUrl(urlLowerCase)) {
            LogUtil2.d(
                "PictorialWebFragment",
                "checkUrl: \u6253\u5f00\u7b2c\u4e00\u57df\uff0c\u5b58\u5728\u767b\u9646\u9875\uff0c\u767b\u5f55\u9875-\u5982\u672a\u89e3\u9501\u9700\u8981\u89e3\u9501",
            )
            showUnlockPage()
        }
    }

    private fun checkUrl(url: String?) {
        LogUtil2.d("PictorialWebFragment", "checkUrl: url = $url")
        if (url == null) return
        val urlLowerCase = url.lowercase(Locale.ROOT)
        val host = Uri.parse(urlLowerCase).host
        val currentDomain = extractDomain(host)
        LogUtil2.d(
            "PictorialWebFragment",
            "checkUrl: host = $host, domain = $currentDomain, originDomain = $originDomain",
        )
        // History is cleared while no origin is set, so back navigation cannot return to pages
        // loaded earlier, such as about:blank from resetState or the preconnect page.
        if (originDomain == null) {
            LogUtil2.d("PictorialWebFragment", "checkUrl: clearHistory")
            webView?.clearHistory()
        }
        // A URL without a host stops here, and this call does not make the WebView visible.
        if (currentDomain == null) return
        // The WebView becomes visible here again after loadUrlWithCheck hid it.
        webView?.visibility = View.VISIBLE
        if (originDomain == null || currentDomain == originDomain) {
            checkFirstDomain(currentDomain, url)
        } else if (currentDomain == firstDomain) {
            checkLoginDomain(currentDomain, url)
        } else if (currentDomain != originDomain && firstDomain == originDomain) {
            checkSecondDomain(currentDomain, url, host)
        } else {
            checkThirdDomain(currentDomain, url)
        }
    }

    private fun extractOrigin(url: String?): String? {
        if (TextUtils.isEmpty(url)) return null
        return try {
            val urlUrl = URL(url)
            urlUrl.protocol + "://" + urlUrl.host
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs at view creation and again when the startup config reports an update.
     */
    private fun loadConfig() {
        SettingsManager.getInstance().let {
            multiDomainSet = it.getMultiDomainSet()
            specialUrlSet = it.getSpecialUrlSet()
            loginUrlSet = it.getLoginUrlSet()
            cacheTimeA = it.getCacheTimeA()
            cacheTimeB = it.getCacheTimeB()
        }
    }

    /**
     * Requires an AppCompatActivity host. Makes the toolbar the untitled action bar, then sizes
     * the header as 50 dp plus the status bar height.
     */
    private fun bindViews(view: View) {
        toolbar = view.findViewById(R.id.toolbar)
        appBarLayout = view.findViewById(R.id.app_bar_layout)
        headerView = view.findViewById(R.id.root_layout)
        contentLayout = view.findViewById(R.id.content_layout)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.title = null

        updateToolbar(false)

        val dp50 = DensityUtil.dp2px(AppUtil.getAppContext(), 50f)
        val statusBarHeight = StatusBarHeightUtils.getStatusBarHeight(AppUtil.getAppContext())
        val totalHeight = dp50 + statusBarHeight
        appBarLayout?.setPadding(0, statusBarHeight, 0, 0)
        toolbarHeight = totalHeight

        // Example at 3x density with a 72 px status bar: totalHeight 222, topMarginPx 150, and a
        // screen height of 2400 gives translationOffset 2250. The content's top then sits at the
        // screen's bottom edge.
        if (isSlideUpMode) {
            // 底部向上滑入模式：先向下偏移
            topMarginPx = totalHeight - statusPaddingPx
            (contentLayout?.layoutParams as? CoordinatorLayout.LayoutParams)?.setMargins(0, topMarginPx, 0, 0)
            contentLayout?.setPadding(0, statusPaddingPx, 0, 0)
            translationOffset = (Sizes.getScreenHeight() - topMarginPx).toFloat()
            contentLayout?.translationY = translationOffset
            // 初始隐藏 Toolbar
            appBarLayout?.alpha = 0f
            (contentLayout as? SlideFrameLayout)?.let {
                it.setSlideUpMode(isSlideUpMode)
                loadingLayout?.isClickable = true
            }
        } else {
            // Standard mode just pads the content below the full header height, with no margin or
            // translation.
            contentLayout?.setPadding(0, totalHeight, 0, 0)
        }
    }

    private fun goForwardIfPossible() {
        webView?.apply {
            if (canGoForward()) goForward()
        }
    }

    /**
     * Accepts a new entry only while currentUrl is null; otherwise it returns false, and only the
     * back callback is installed. url wins over generateUrl, which is invoked only when url is
     * null. A game opt_obj starts a pending record timed from now, with data_s "1".
     */
    fun showPage(
        url: String?,
        imageInfo: LocalImageInfo3,
        magazineId: String?,
        pageType: String,
        isAdDisclosure: Boolean,
        itemStartTime: Long,
        glanceImpressionId: String,
        clickType: String,
        gameStringInfoOptObj: String?,
        gameClickType: String?,
        webPageType: Int,
        pagePosition: Int?,
        generateUrl: (() -> String)?,
    ): Boolean {
        (activity as? BaseAppCompatActivity)?.backPressedCallback = Runnable { handleBack() }
        if (currentUrl == null) {
            val loadUrl = url ?: generateUrl?.invoke()
            currentUrl = loadUrl
            parseUrlParams(loadUrl)
            this.imageInfo = imageInfo
            this.magazineId = magazineId
            this.pageType = pageType
            this.isAdDisclosure = isAdDisclosure
            this.itemStartTime = itemStartTime
            this.glanceImpressionId = glanceImpressionId
            val currentTimeMillis = System.currentTimeMillis()
            loadStartTime = currentTimeMillis
            this.clickType = clickType
            optObj = null
            if (gameStringInfoOptObj != null) {
                dataS = "1"
                gameClickTime = currentTimeMillis
                this.gameClickType = gameClickType
                optObj = gameStringInfoOptObj
            }
            this.webPageType = webPageType
            webViewClient?.let {
                it.setPopupType(popupType)
                // Passes the client whether offsetX equals 6, and the entry's sortOrder.
                it.setSpecialResource(imageInfo.offsetX == 6)
                it.setSourceType(imageInfo.sortOrder)
            }
            this.pagePosition = pagePosition
            showLoadingState()
            if (clickType == "2") {
                mainHandler.sendEmptyMessageDelayed(reloadWhat, delayMs)
            }
            return true
        }
        return false
    }

    fun canGoBack(): Boolean = webView?.canGoBack() == true

    fun setOnShowCallback(callback: (() -> Unit)?) {
        onShowCallback = callback
    }

    // 设置是否可以返回
    fun setBackChecker(checker: (() -> Boolean)?) {
        backChecker = checker
    }

    /**
     * Exit statistics and the reset happen only when a back checker is set and returns true. With
     * no checker, only the pending feedback message is cancelled.
     */
    fun exitPage() {
        if (backChecker?.invoke() == true) {
            reportPageExit()
        }
        mainHandler.removeMessages(reloadWhat)
    }

    fun isSlideDownToClose(): Boolean = canSlideDownToClose

    fun setSlideDownToClose(enable: Boolean) {
        canSlideDownToClose = enable
    }

    fun setEnableSwipe(isEnable: Boolean) {
    }

    fun isHeaderHidden(): Boolean = headerHidden


    fun getTranslationOffset(): Float = translationOffset

    // URL 中的 slideDown 参数是否为 1
    fun isSlideDownUrl(): Boolean = slideDownEnabled

    fun getAppBar(): AppBarLayout? = appBarLayout

    fun getHeaderView(): View? = headerView

    fun getWebView(): BridgeWebView? = webView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reads the mode flag set by newInstance. Without arguments, slide-up mode stays off.
        arguments?.let {
            isSlideUpMode = it.getBoolean("is_slide_up_mode")
        }
        return inflater.inflate(R.layout.fragment_pictorial_web, container, false)
    }

    /**
     * offlineManager is fetched before setupViews, so initWebView can hand it to the client. The
     * show callback runs last, after the views and config are ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offlineManager = CloudSdkProvider.getOfflineSdk()
        setupViews(view)
        loadConfig()
        onShowCallback?.invoke()
    }

    override fun onResume() {
        super.onResume()
        if (webView != null) {
            webView!!.onResume()
            // Re-applies force-dark on every resume, so the WebView follows a night-mode change
            // made while the fragment was paused.
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES) {
                webView!!.settings.setForceDark(WebSettings.FORCE_DARK_ON)
            } else {
                webView!!.settings.setForceDark(WebSettings.FORCE_DARK_OFF)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        webView?.onPause()
    }

    /**
     * Reports the exit unconditionally, unlike exitPage, then detaches the WebView from its parent
     * before destroying it. The window state is restored after super.onDestroy.
     */
    override fun onDestroy() {
        reportPageExit()
        if (webView != null) {
            val parent = webView!!.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(webView)
            }
            webView!!.destroy()
        }
        super.onDestroy()
        activity?.let {
            WindowStateHelper.restore(it)
        }
    }

    /**
     * Resets both flags before parsing, so a blank or unparsable URL leaves them off. For example,
     * ?slideDown=1&popupType=3 gives true and 3. popupType=abc gives 0, because toInt throws and
     * the reset value stays.
     */
    private fun parseUrlParams(url: String?) {
        LogUtil2.d("PictorialWebFragment", "handleUrl url=$url")
        slideDownEnabled = false
        popupType = 0

        if (url.isNullOrBlank()) return

        try {
            val uri = Uri.parse(url)
            if (uri == null) return
            slideDownEnabled = "1" == uri.getQueryParameter("slideDown")
            try {
                popupType = uri.getQueryParameter("popupType")?.toInt() ?: 0
            } catch (t: Throwable) {
            }
            LogUtil2.d(
                "PictorialWebFragment",
                "handleUrl slideDown=$slideDownEnabled|popupType=$popupType",
            )
        } catch (t: Throwable) {
        }
    }

    fun setPreConnectUrl(posUrl: String?) {
        LogUtil2.d("PictorialWebFragment", "setPreConnectUrl, preConnectUrlSet = $preConnectedUrls")
        val targetConnectUrl: MutableList<String> = ArrayList()
        val preConnectUrl = extractOrigin(posUrl)
        if (preConnectUrl != null) targetConnectUrl.add(preConnectUrl)
        LogUtil2.d("PictorialWebFragment", "setPreConnectUrl, targetConnectUrl =$targetConnectUrl")

        val preConnectUrlFromConfig = PreConnectConfig.getPreConnectUrls()
        if (preConnectUrlFromConfig.isNotEmpty()) {
            targetConnectUrl.addAll(preConnectUrlFromConfig)
            LogUtil2.d(
                "PictorialWebFragment",
                "PreConnectUrlFromConfig is Not null. targetConnectUrl =$targetConnectUrl",
            )
        }
        // The switch is checked inside the filter, so turning preconnect off empties the list and
        // nothing is loaded.
        val fillPreConnectUrl = targetConnectUrl.filter { url -> !preConnectedUrls.contains(url) && PreConnectConfig.isPreConnectEnabled() }.toList()
        if (fillPreConnectUrl.isEmpty()) return
        preConnect(fillPreConnectUrl)
    }
}
