/*
 * Opens the slide preview for one item through the controller's router, with looping off and the
 * given button type.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 直接跳转到幻灯片预览页（不开启轮播）。
 */
internal class JumpToSlidePreviewAction(
    private val controller: WallpaperController,
    private val data: BasePictorialData,
    private val buttonType: Int,
) : () -> Unit {

    override fun invoke() {
        controller.jumpToWallpaperSlidePreviewWithRouter(data, false, buttonType)
    }
}
