/*
 * Supplies the slide picture service by building the route "/slideviewpicture/slide_view_picture"
 * on the ReadyGate router instance and casting the result to ISlideService.
 */
package com.heytap.pictorial.subscription.ui.detail.utils

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.slidepicture._api.ISlideService

/**
 * 通过路由获取滑动图片服务
 */
internal object SlideServiceProvider : () -> ISlideService {

    override fun invoke(): ISlideService {
        return ReadyGate.awaitInstance()
            .build("/slideviewpicture/slide_view_picture")
            .navigation() as ISlideService
    }
}
