package com.nearme.pictorialview.views

import android.content.Context
import android.util.AttributeSet
import com.heytap.jsbridge.common.BridgeWebView

/**
 * The bridge web view the pictorial container shows a picture's H5 page in; WebViewPool creates and
 * reuses them (isDestroyed tells a torn-down one from a reusable one).
 */
class CustomWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BridgeWebView(context, attrs)
