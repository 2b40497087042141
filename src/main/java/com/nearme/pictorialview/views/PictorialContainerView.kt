/*
 * Shows one web page, a cached view or a hot-news view inside a FrameLayout placed in a
 * ConstraintLayout. showWebView detaches the web view from any earlier parent, sets up its
 * settings, bridge and clients, builds a detail URL from the image info and adds the view. It
 * records the view in currentView, so a repeat call with the same view returns early and
 * removeWebView can detach it later. Load results flow from the client callback into reportLoad,
 * and a missing URL or a load error hides this container and calls onErrorResult. Hot-news views
 * are tracked on their own through hotNewsView and hotViewMode.
 */
package com.nearme.pictorialview.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.jsbridge.obj.AndroidCommonObj
import com.heytap.pictorial.utils.ImageInfoUtils
import com.heytap.pictorial.utils.NightModeUtil
import com.heytap.pictorial.utils.UrlUtils
import com.nearme.common.util.AppUtil
import com.nearme.pictorialview.views.hot.AbstractHotNewsView
import com.nearme.pictorialview.views.hot.HotNewsHorizontalView
import com.nearme.pictorialview.views.hot.HotNewsVerticalView
import com.nearme.pictorialview.web.WebViewPool
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DensityUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.StatusBarHeightUtils

import cloud.CloudSdkProvider
import cloud.MappingReadCallback
import config.SwitchManager
import statistics.StatisticsReporter
import viewcache.ViewCacheManager
import webcallback.WebViewCallback
import webclient.PictorialWebChromeClient
import webclient.PictorialWebViewClient

import java.net.URLEncoder
import java.util.Locale

class PictorialContainerView : FrameLayout {

    companion object {
        private const val TAG = "PictorialContainerView"
        private const val HOT_VIEW_MODE_NONE = 0
        private const val HOT_VIEW_MODE_HOT = 1
    }

    /**
     * Only HOT_VIEW_MODE_NONE or HOT_VIEW_MODE_HOT is ever assigned. hasHotNewsView reads this
     * flag rather than hotNewsView, which stays set after removeHotNewsView.
     */
    private var hotViewMode = HOT_VIEW_MODE_NONE
    private var currentView: View? = null

    var hotNewsView: AbstractHotNewsView? = null
        private set

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * Null and empty input both return an empty string, so a missing field still leaves its key in
     * the URL with nothing after the equals sign. Other values are form-encoded as UTF-8, e.g. "en
     * US" becomes "en+US".
     */
    private fun encodeParam(`val`: String?): String {
        return if (TextUtils.isEmpty(`val`)) {
            ""
        } else {
            URLEncoder.encode(`val`!!, "UTF-8")
        }
    }

    /**
     * The cast throws unless the view already holds ConstraintLayout.LayoutParams. The top margin
     * is the status bar height plus 52dp, e.g. a 63px bar plus 156px gives 219px. The bottom
     * margin is 16dp in night mode and 0 otherwise.
     */
    private fun updateLayoutMargins() {
        val layoutParams = layoutParams as ConstraintLayout.LayoutParams
        val marginTop = StatusBarHeightUtils.getStatusBarHeight(AppUtil.getAppContext()) + DensityUtil.dip2px(context, 52f)
        val isNightMode = NightModeUtil.isNightMode(context)
        val marginBottom = if (isNightMode) DensityUtil.dip2px(context, 16f) else 0
        layoutParams.setMargins(0, marginTop, 0, marginBottom)
    }

    /**
     * The context is cast to AppCompatActivity, so this view must be created with such an activity
     * as its context or the cast throws.
     */
    private fun configureWebView(webView: CustomWebView) {
        val settings = webView.settings
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.builtInZoomControls = false
        settings.setSupportZoom(false)
        webView.bridge.compatibilityMode = true
        webView.bridge.isDebuggable = false
        val appCompatActivity = context as AppCompatActivity
        webView.setWebChromeClient(PictorialWebChromeClient(appCompatActivity))
        webView.register(AndroidCommonObj(appCompatActivity))
    }

    /**
     * Appends the l, r, t, a and ju parameters, joining with & when the URL already has a query
     * and ? otherwise. For example, "page?id=1" becomes "page?id=1&l=en&r=..." and "page" becomes
     * "page?l=en&r=...".
     */
    private fun loadImageUrl(imageInfo: LocalImageInfo3, webView: CustomWebView, pagePos: Int, onErrorResult: (() -> Unit)?) {
        val locale = Locale.getDefault()
        val imageInfoUrl = imageInfo.adsenceUrl
        // A null adsenceUrl is handled like the empty case below.
        val url = imageInfoUrl ?: ""
        if (url.isEmpty()) {
            reportLoad("0", "", "url is empty", pagePos.toString())
            visibility = GONE
            onErrorResult?.invoke()
            return
        }
        val detailUrl = StringBuilder(url)
        detailUrl.append(if (UrlUtils.containsQuery(url)) '&' else '?')
        detailUrl.append("l=")
                .append(encodeParam(locale.language))
                .append("&r=")
                .append(encodeParam(RegionManager.getIsoRegionCode()))
                .append("&t=")
                .append(encodeParam(imageInfo.thumbnailPath))
                .append("&a=")
                .append(encodeParam(imageInfo.filePath))
                .append("&ju=")
                .append(encodeParam(imageInfo.albumName))
        webView.loadUrl(detailUrl.toString())
    }

    /**
     * Sends one statistics event with result "1" or "0", the load time in milliseconds as a string
     * (empty when nothing was loaded), a failure reason and the page position.
     */
    private fun reportLoad(loadResult: String, delay: String, failReason: String, pagePos: String) {
        StatisticsReporter.report("3003", "300308", hashMapOf(
                "load_results" to loadResult,
                "load_dur" to delay,
                "fail_reason" to failReason,
                "page_position" to pagePos
        ))
    }

    /**
     * Calling this again with the view already shown does nothing, so the setup below runs once
     * per attach. bottomView receives the page's link clicks.
     */
    fun showWebView(webView: CustomWebView, imageInfo: LocalImageInfo3, pagePos: Int, bottomView: PictorialBottomView, onErrorResult: (() -> Unit)?) {
        if (currentView === webView) {
            return
        }
        val cloudSdk = CloudSdkProvider.getCloudSdk()
        // Anything from "_copy_" onward is cut off, e.g. "abc_copy_2" becomes "abc".
        var mediaId = imageInfo.mediaId
        if (mediaId.contains("_copy_")) {
            mediaId = mediaId.substring(0, mediaId.indexOf("_copy_"))
        }
        // Offline slide data is requested only when the switch is on, the tag line is non-empty
        // and a cloud SDK exists. The callback below only logs the outcome.
        if (SwitchManager.getInstance().isSwitchOn("slide_offline") && !TextUtils.isEmpty(imageInfo.tagLine) && cloudSdk != null) {
            val mappingResultCallback = object : MappingReadCallback {
                override fun onMappingReadSuccess(resultCode: Int) {
                    LogUtil2.d(TAG, "[addAdsenceView] onMappingReadSuccess resultCode=$resultCode")
                }

                override fun onMappingReadFailed(msg: String?) {
                    LogUtil2.d(TAG, "[addAdsenceView] onMappingReadFailed msg=$msg")
                }
            }
            cloudSdk.initSlideOfflineData(imageInfo.sortOrder, mediaId, imageInfo.tagLine, mappingResultCallback)
        }

        // Only the view tracked by currentView is removed here. Cached or hot-news views stay in
        // place.
        currentView?.let {
            removeView(it)
        }

        // A view can have only one parent, so a web view still attached elsewhere must be detached
        // first, or addView below throws.
        val parentView = webView.parent
        if (parentView is ViewGroup) {
            parentView.removeView(webView)
        }

        configureWebView(webView)

        val client = PictorialWebViewClient()
        client.setOffsetX(imageInfo.offsetX)
        client.setCallback(object : WebViewCallback {
            private var startTime: Long = 0

            override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
                startTime = System.currentTimeMillis()
            }

            override fun onPageFinished() {
                val loadDelay = (System.currentTimeMillis() - startTime).toString()
                reportLoad("1", loadDelay, "", pagePos.toString())
            }

            override fun onReceivedTitle(title: String?) {
            }

            override fun onProgressChanged(newProgress: Int) {
            }

            override fun onReceivedError(url: String?, errorCode: Int, errorReason: String?, isHttpError: Boolean) {
                val loadDelay = (System.currentTimeMillis() - startTime).toString()
                reportLoad("0", loadDelay, errorReason ?: "", pagePos.toString())
                this@PictorialContainerView.visibility = GONE
                onErrorResult?.invoke()
            }

            override fun onShowCustomView() {
            }

            override fun onCloseWindow() {
            }

            override fun onHideCustomView() {
            }

            // Returning true keeps every navigation out of the WebView. A URL found inside
            // albumName triggers onLinkClick, and any other URL gets slideDown=1 appended and
            // opens through bottomView.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url != null && imageInfo.albumName?.contains(url) == true) {
                    bottomView.onLinkClick()
                } else {
                    val newUrl = ImageInfoUtils.appendParams(url, mapOf("slideDown" to "1"))
                    bottomView.openLink(newUrl)
                }
                return true
            }
        })

        if (cloudSdk != null) {
            client.setCloudSdk(cloudSdk)
        }
        webView.setWebViewClient(client)

        updateLayoutMargins()

        loadImageUrl(imageInfo, webView, pagePos, onErrorResult)
        if (imageInfo.adsenceUrl.isNullOrEmpty()) {
            PictorialLog.w(TAG, "imageInfo.adsenceUrl is null or empty")
        }

        webView.setBackgroundColor(Color.TRANSPARENT)
        addView(webView)
        WebViewPool.getInstance().reportStats(true)
        WebViewPool.getInstance().dumpState("after add view")
        currentView = webView
    }

    /**
     * currentView is not updated here, so removeWebView does not remove the cached view.
     */
    fun addCachedView(imageInfo: LocalImageInfo3) {
        // A missing cache entry gives null, and nothing is added.
        val view = ViewCacheManager.getViewCache()[imageInfo.mediaId] as View?
        val parent = view?.parent as? ViewGroup
        parent?.removeView(view)
        if (view != null) addView(view)
    }

    /**
     * Returns without adding anything when the fragment has no activity. Type 6 builds a
     * HotNewsHorizontalView, which receives changeInfoCallback; any other value builds a
     * HotNewsVerticalView, which never gets the callback.
     */
    fun addHotNewsView(fragment: Fragment, parentFragment: Fragment?, hotViewImageId: String, containerId: String, hotViewType: Int, changeInfoCallback: ((Int) -> Unit)?) {
        val context = fragment.activity ?: return
        val hotNewsView: AbstractHotNewsView = if (hotViewType == 6) {
            HotNewsHorizontalView(context).apply {
                setChangeInfoCallback(changeInfoCallback)
            }
        } else {
            HotNewsVerticalView(context)
        }
        this.hotNewsView = hotNewsView
        hotNewsView.setupHotView(fragment, parentFragment, hotViewImageId, containerId)
        addView(hotNewsView)
        // hotViewMode is reset by removeHotNewsView.
        hotViewMode = HOT_VIEW_MODE_HOT
    }

    fun hasHotNewsView(): Boolean {
        return hotViewMode == HOT_VIEW_MODE_HOT
    }

    fun removeHotNewsView() {
        // Either variant is detached.
        hotNewsView?.let { removeView(it) }
        hotViewMode = HOT_VIEW_MODE_NONE
    }

    /**
     * Detaches the tracked view and, 50 ms later on the main thread, dumps the pool state along
     * with the cause. With no current view, this only clears currentView.
     */
    fun removeWebView(isRemoveByDestroyFragment: Boolean) {
        currentView?.let {
            removeView(it)
            Handler(Looper.getMainLooper()).postDelayed({
                WebViewPool.getInstance().dumpState("after remove view, isRemoveByDestroyFragment: $isRemoveByDestroyFragment")
            }, 50)
        }
        currentView = null
    }
}
