/*
 * Shows a web page inside a WebView made by the game zone config's factory, with a download engine
 * tied to it and a toolbar above it. onCreate registers the activity with ActivityStack, inflates
 * the layout and creates the downloader. It then calls initToolbar and then initWebView.
 * initWebView needs container and downloadEngineManager to be set first. The title and the url are
 * read from intent extras. onDestroy releases the downloader and then destroys the WebView.
 */
package com.heytap.distribution_game.page

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import app.webview2.UnifiedWebView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.heytap.distribution_game.R
import com.heytap.unified_distribution.core.DistributionManager
import download.MarketDownloader2
import gamezone.UnifiedGameZoneManager
import com.heytap.pictorial.common_ui.ActivityStack
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import ui.window.StatusBarUtils

class UnifiedWebDetailActivity : AppCompatActivity() {
    lateinit var webView: UnifiedWebView
    lateinit var downloadEngineManager: MarketDownloader2


    lateinit var toolbar: COUIToolbar
    lateinit var appBarLayout: AppBarLayout

    lateinit var container: LinearLayout
    private fun initWebView() {
        webView = UnifiedGameZoneManager.getInstance().getConfig().webViewFactory.createWebView(this)
        // This relies on downloadEngineManager being assigned already, which onCreate does before
        // it calls this method.
        downloadEngineManager.attachWebView(webView)
        container.addView(webView.realWebView)
    }

    fun initToolbar() {
        StatusBarUtils.setTransparentStatusBar(this)
        toolbar = findViewById(R.id.toolbar)
        appBarLayout = findViewById(R.id.appBarLayout)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The status bar was made transparent above, so without this top padding the toolbar would
        // sit under it.
        appBarLayout.setPadding(0, LayoutUtils.getStatusBarHeight(this), 0, 0)

        // The app bar is only switched to visible here; when the config says no, it keeps the
        // visibility set by the layout.
        if(UnifiedGameZoneManager.getInstance().getConfig().isShowAppBar()){
            appBarLayout.visibility = View.VISIBLE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance().addActivity(this)
        setContentView(R.layout.activity_web_detail)
        container = findViewById(R.id.container)
        // The cast throws ClassCastException if createMarketSdk returns some other type.
        downloadEngineManager =
            DistributionManager.instance
                .createMarketSdk(this) as MarketDownloader2
        initToolbar()
        initWebView()
        // If the title extra is missing, the toolbar title stays as it is; if the url extra is
        // missing, nothing is loaded.
        intent.getStringExtra("title")?.let {
            toolbar.setTitle(it)
        }
        intent.getStringExtra("url")?.let {
            webView.loadUrl(it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        downloadEngineManager.release()
        webView.destroy()
    }

    companion object

}
