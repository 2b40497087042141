/*
 * Sets up the bar above the web content of a detail page. bindViews fixes its height, sets a night
 * background and a click listener, then picks its visibility from global options, the page config
 * and the view model. Views resolve lazily and a null result stays cached, so bindViews must run
 * once rootView holds the layout.
 */
package com.heytap.pictorial.details.ui.uisections

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.anim.DetailContext
import app.config3.OptionConfig

class WebViewBarUnit(rootView: ViewGroup, detailContext: DetailContext) : BaseContentUnit(rootView, detailContext) {

    val webViewBar by lazy {
        (viewCache[R.id.webview_bar] ?: rootView.findViewById<View>(R.id.webview_bar)?.also { viewCache[R.id.webview_bar] = it }) as? RelativeLayout
    }
    val detailDivider by lazy {
        viewCache[R.id.detail_divider] ?: rootView.findViewById<View>(R.id.detail_divider)?.also { viewCache[R.id.detail_divider] = it } ?: return@lazy null
    }
    override val containerId: Int
        get() = R.id.webview_bar

    override fun bindViews() {
        super.bindViews()
        webViewBar?.setOnClickListener { onBarClick(it) }
        // webview_bar must exist and carry RelativeLayout.LayoutParams for this cast, and
        // reassigning layoutParams is what applies the new height.
        val lp = webViewBar?.layoutParams as RelativeLayout.LayoutParams
        lp.height = detailContext.activity.resources.getDimensionPixelOffset(R.dimen.dimen_92)
        webViewBar?.layoutParams = lp
        if (isNightMode) {
            webViewBar?.setBackgroundResource(R.color.detail_content_media_bg_color_night)
        }
        val isReaderMode = detailContext.viewModel.isReaderMode() == true
        // Any one condition hides the bar. For example, reader mode true with all else false still
        // gives GONE, and a null reader-mode result counts as false.
        if (OptionConfig.isScreenAdaptive()  || (!detailContext.detailPageConfig.supportsWebViewBar()
                || (detailContext.viewModel.getBasePictorialData()?.isOpenUnity() == true || isReaderMode || detailContext.viewModel.hidesWebViewBar() || detailContext.viewModel.isWebViewBarSuppressed()))
        ) {
            webViewBar?.visibility = View.GONE
        }
        // Runs after the hide checks, so forced visibility wins over every one of them.
        if (detailContext.viewModel.forcesWebViewBarVisible()) {
            webViewBar?.visibility = View.VISIBLE
        }
    }

    // Intentionally empty: the listener only makes the bar consume clicks.
    private fun onBarClick(v: View) {
    }
}
