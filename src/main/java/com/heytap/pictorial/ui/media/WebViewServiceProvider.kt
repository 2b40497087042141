/*
 * Obtains ReadyGate's instance via awaitInstance and asks it for the web view service by interface
 * class; the result may be null.
 */
package com.heytap.pictorial.ui.media

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.webview.IWebViewService

internal object WebViewServiceProvider: () -> IWebViewService? {
    override fun invoke(): IWebViewService? {
        return  ReadyGate.awaitInstance().getService(IWebViewService::class.java)
    }
}
