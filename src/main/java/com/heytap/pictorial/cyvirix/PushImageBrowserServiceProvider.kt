/*
 * Each invoke routes to the push image browser path and casts the navigation result, so callers
 * depend only on the interface.
 */
package com.heytap.pictorial.cyvirix

import com.heytap.pictorial.AppRouter
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService

/**
 * Kotlin function-type provider：延迟获取 [IPushImageBrowserService]。
 * 通过路由 navigation 出服务实现。
 */
internal object PushImageBrowserServiceProvider : () -> IPushImageBrowserService {
    override fun invoke(): IPushImageBrowserService {
        // cyvirix 只引用接口
        return AppRouter.getInstance()
            .build("/slideviewpicture/push_image_browser")
            .navigation() as IPushImageBrowserService
    }
}
