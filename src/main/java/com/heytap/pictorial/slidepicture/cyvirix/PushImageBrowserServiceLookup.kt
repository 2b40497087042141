package com.heytap.pictorial.slidepicture.cyvirix

import a2.a_2
import com.heytap.pictorial.slidepicture._api.IPushImageBrowserService

/**
 * Looks the browser service up through the router each time it is invoked; the cast fails if the
 * route yields another type.
 */
internal object PushImageBrowserServiceLookup : () -> IPushImageBrowserService {
    override fun invoke() =
        a_2.d()
            .b("/slideviewpicture/push_image_browser")
            .navigation() as IPushImageBrowserService
}
