/*
 * Debug style, registered under the name "debug". It inflates a layout with a web view, a status
 * layer, a URL field and a confirm button, and hands these to the ViewReceiver. The confirm button
 * loads whatever URL was typed into the web view.
 */
package com.heytap.webview.extension.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import com.garberex.appcompat.button.COUIButton
import com.heytap.webview.extension.R
import com.heytap.webview.extension.fragment.ViewReceiver

@Style(name = "debug")
class DebugStyleFragment : BaseStyleFragment() {

    @Suppress("SpellCheckingInspection")
    private var editText: EditText? = null
    private var confirmBtn: COUIButton? = null

    private fun init() {
        confirmBtn?.setOnClickListener {
            val nuri = editText?.text.toString()
            // Empty input is ignored rather than loading a blank URL.
            if (!TextUtils.isEmpty(nuri)) {
                getWebView(WebView::class.java)?.loadUrl(nuri)
            }
        }
    }

    override fun onCreateView(container: ViewGroup?, savedInstanceState: Bundle?, receiver: ViewReceiver) {
        val root = LayoutInflater.from(activity).inflate(R.layout.fragment_debug_style_layout, null)
        val webView = root.findViewById<WebView>(R.id.webext_webview)
        val statusLayer = root.findViewById<ViewGroup>(R.id.debug_status_Layer)
        editText = root.findViewById(R.id.debug_style_url_input)
        confirmBtn = root.findViewById(R.id.debug_style_confirm)
        receiver.receiveRoot(root).receiveWebView(webView).receiveStatusLayer(statusLayer)
        setStatusBarModel(true)
        // init must run after the findViewById calls so confirmBtn is set; otherwise the safe call
        // attaches no listener.
        init()
    }
}
