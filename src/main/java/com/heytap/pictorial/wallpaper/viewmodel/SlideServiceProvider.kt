/*
 * Calling this object builds a route on ReadyGate.awaitInstance() to the slide picture path and
 * casts its navigation result to ISlideService.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.ISlideService

/**
 * Slide 服务加载
 */
internal object SlideServiceProvider : () -> ISlideService {
    override operator fun invoke(): ISlideService {
        return ReadyGate.awaitInstance().build("/slideviewpicture/slide_view_picture").navigation() as ISlideService
    }
}
