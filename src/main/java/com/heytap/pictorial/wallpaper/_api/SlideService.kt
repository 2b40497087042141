/*
 * Gets the slide service from the "/slideviewpicture/slide_view_picture" path on the ReadyGate
 * instance; a missing or mismatched provider makes the cast throw.
 */
package com.heytap.pictorial.wallpaper._api

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.ISlideService

internal fun slideService(): ISlideService =
    ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture")
        .navigation() as ISlideService
