/*
 * Supplies the preview deep-link service as a function value; the activity wraps it in lazy, so
 * the lookup and cast run once, on first use.
 */
package com.heytap.pictorial.syrotro.ui

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService

/**
 * Provides the [IPreviewDeepLinkService] instance from the router.
 */
internal object DeepLinkServiceProvider : () -> IPreviewDeepLinkService {
    override fun invoke(): IPreviewDeepLinkService {
        return ReadyGate.awaitInstance().b("/mainapp/preview_deepLink").navigation() as IPreviewDeepLinkService
    }
}
