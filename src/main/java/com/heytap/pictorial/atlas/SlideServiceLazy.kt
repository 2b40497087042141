/*
 * Resolves the slide picture service by route on first use; the cast throws on another type.
 */
package com.heytap.pictorial.atlas

import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.slidepicture._api.ISlideService

internal val slideServiceLazy = lazy { PictorialRouter.getInstance().build("/slideviewpicture/slide_view_picture").navigation() as ISlideService }
