package com.heytap.pictorial.details.detail_v10.ui.fragment

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.js.IJavaScriptInterfaceService

/**
 * Js路由服务
 */
// Js路由服务
internal val jsServiceInit = {
    ReadyGate.awaitInstance()
        .build("/js/javaScriptInterfaceService")
        .navigation() as IJavaScriptInterfaceService
}
