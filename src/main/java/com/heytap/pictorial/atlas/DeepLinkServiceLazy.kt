/*
 * Resolves the preview deep-link service by route on first use; the cast throws on another type.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.mainapp._api.IPreviewDeepLinkService
import router.ServiceRouter as PictorialRouter

internal val deepLinkServiceLazy = lazy {
    PictorialRouter.getInstance().build("/mainapp/preview_deepLink").navigation() as IPreviewDeepLinkService
}
