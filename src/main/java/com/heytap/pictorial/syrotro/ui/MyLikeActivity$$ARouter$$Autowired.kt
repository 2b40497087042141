/*
 * Gives MyLikeActivity its routed dependency. inject casts the target to MyLikeActivity, which
 * throws for any other type, and sets its web view service from the router path
 * "/webview/service".
 */
package com.heytap.pictorial.syrotro.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.heytap.pictorial.api.webview.IWebViewService
import router.ServiceRouter

class `MyLikeActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ServiceRouter.getInstance().navigation(SerializationService::class.java)

        val targetProxy = target as MyLikeActivity
        // A null navigation result passes through the nullable cast, so the field stays null.
        targetProxy.mWebViewService = ServiceRouter.getInstance().build("/webview/service")
            .navigation() as IWebViewService?
    }
}
