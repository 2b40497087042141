/*
 * Provides the lazy initializer for SeriesWallpaperFragment.slideService. It resolves
 * /slideviewpicture/slide_view_picture through ReadyGate and casts the result to ISlideService.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.ISlideService

internal object SeriesWallpaperFragmentSlideService : () -> ISlideService{
    override fun invoke(): ISlideService {
        return ReadyGate.getInstance().await("/slideviewpicture/slide_view_picture").navigation() as ISlideService
    }
}
