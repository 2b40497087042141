/*
 * Looks up the push image browser service in ARouter by path on each call and casts it; a missing
 * route or a route of another type makes the cast throw.
 */
package com.heytap.pictorial.slidepicture.cyvirix

import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService

internal object PushImageBrowserServiceLookup : () -> IPushImageBrowserService {
    override fun invoke() =
        ARouter.getInstance()
            .build("/slideviewpicture/push_image_browser")
            .navigation() as IPushImageBrowserService
}
