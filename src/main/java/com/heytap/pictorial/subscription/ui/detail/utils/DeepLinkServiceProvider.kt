/*
 * Supplies the preview deep-link service by building the route "/mainapp/preview_deepLink" on the
 * ReadyGate router instance and casting the navigation result.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService

/**
 * 通过路由获取预览深链服务
 */
internal object DeepLinkServiceProvider : () -> IPreviewDeepLinkService {
    override fun invoke(): IPreviewDeepLinkService {
        return ReadyGate.awaitInstance()
            .build("/mainapp/preview_deepLink")
            .navigation() as IPreviewDeepLinkService
    }
}
