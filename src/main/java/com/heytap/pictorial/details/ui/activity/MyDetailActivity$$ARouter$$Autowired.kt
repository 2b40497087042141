/*
 * Fills MyDetailActivity's two service fields by resolving the router paths "/detail/service" and
 * "/webview/service" through ServiceRouter and casting each result to its nullable interface.
 */
package com.heytap.pictorial.details.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.heytap.pictorial.api.webview.IWebViewService
import com.heytap.pictorial.details._api.IDetailService

import router.ServiceRouter

class `MyDetailActivity$$ARouter$$Autowired`:ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {

        serializationService = ServiceRouter.getInstance().navigation(SerializationService::class.java)
        // Autowired
        var target: MyDetailActivity = `object` as MyDetailActivity
        // The nullable cast lets a null lookup leave the field null, but an object of another type
        // throws.
        target.detailService = ServiceRouter.getInstance().build("/detail/service").navigation() as IDetailService?
        target.webViewService = ServiceRouter.getInstance().build("/webview/service").navigation() as IWebViewService?
    }
}
