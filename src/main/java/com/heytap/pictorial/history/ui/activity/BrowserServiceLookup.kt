/*
 * Builds the browser controller service from its route path each time it is invoked, waiting on
 * ReadyGate first and casting the result.
 */
package com.heytap.pictorial.history.ui.activity

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.viewpicture._api.IBrowserControllerService

/**
 * 从路由表获取浏览器服务
 * @return 浏览器服务对象
 */
private object BrowserServiceLookup : () -> IBrowserControllerService {
    override fun invoke(): IBrowserControllerService {
        // The cast throws if the route yields null or an object of another type.
        return ReadyGate.awaitInstance()
            .build("/viewpicture/browsercontrollerservice")
            .navigation() as IBrowserControllerService
    }
}
