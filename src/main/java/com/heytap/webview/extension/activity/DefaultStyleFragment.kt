/*
 * Default style, registered as "default". onCreateView inflates a layout with a toolbar and a web
 * view, and passes the root, web view and status layer to the ViewReceiver. It then wires the
 * toolbar: its navigation button pops this fragment from the host, and its title starts from the
 * arguments.
 */
package com.heytap.webview.extension.activity

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.webview.extension.R
import com.heytap.webview.extension.fragment.ViewReceiver

@Style(name = "default")
class DefaultStyleFragment : BaseStyleFragment() {

    private fun initView(root: View) {
        val toolbar = root.findViewById<COUIToolbar>(R.id.default_style_toolbar)
        toolbar.setNavigationOnClickListener { fragmentHost.pop(this@DefaultStyleFragment) }
        // This is the same argument key BaseStyleFragment reads; when it is set, page titles no
        // longer overwrite it.
        toolbar.title = arguments?.getString("DefaultStyle.title")
        this.toolbar = toolbar
        showHomeAsUpIndicator(true)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The up indicator drawable is fetched from the theme again after each configuration
        // change.
        showHomeAsUpIndicator(true)
    }

    override fun onCreateView(container: ViewGroup?, savedInstanceState: Bundle?, receiver: ViewReceiver) {
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_default_style_layout, null)
        val webView = root.findViewById<WebView>(R.id.webext_webview)
        val statusLayer = root.findViewById<ViewGroup>(R.id.default_status_Layer)
        receiver.receiveRoot(root).receiveWebView(webView).receiveStatusLayer(statusLayer)
        initView(root)
        setStatusBarModel(true)
    }
}
