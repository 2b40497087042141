/*
 * Looks up the ad download service factory by interface on first access, then reuses it.
 */
package com.heytap.pictorial.atlas

import com.heytap.pictorial.mainapp._api.IAdDownloadServiceFactory
import router.ServiceRouter as PictorialRouter

internal val downloadServiceFactoryLazy = lazy {
    PictorialRouter.getInstance().navigation(IAdDownloadServiceFactory::class.java)
}
