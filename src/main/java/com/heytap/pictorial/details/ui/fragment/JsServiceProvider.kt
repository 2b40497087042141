/*
 * Resolves the JavaScript-interface service by route path on each call, using the instance
 * returned by ReadyGate.awaitInstance, and casts the navigation result to
 * IJavaScriptInterfaceService.
 */
package com.heytap.pictorial.details.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.js.IJavaScriptInterfaceService

object JsServiceProvider : () -> IJavaScriptInterfaceService {
    override fun invoke(): IJavaScriptInterfaceService {
        return ReadyGate.awaitInstance()
            .build("/js/javaScriptInterfaceService")
            .navigation() as IJavaScriptInterfaceService
    }
}
