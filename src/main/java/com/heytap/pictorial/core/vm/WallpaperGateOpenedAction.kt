/*
 * Runs once the wallpaper gate has opened. Depending on the controller's state and openLoop, it
 * either jumps to the slide preview or inserts the item.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import app.config3.MainHandler

/**
 * 壁纸入口打开后的后续动作：
 * 需要时延迟 350ms 跳转预览；开启轮播时先弹窗再应用，否则直接应用。
 */
internal class WallpaperGateOpenedAction(
    private val controller: WallpaperController,
    private val openLoop: Boolean,
    private val data: BasePictorialData,
    private val buttonType: Int,
) : () -> Unit {

    override fun invoke() {
        // When this holds, the 350 ms delayed jump replaces the insert entirely, and the return
        // keeps both from running.
        if (controller.findWallpaperSlidePreviewFromSlide()) {
            MainHandler.postDelayed(350L) {
                controller.jumpToWallpaperSlidePreviewWithRouter(data, openLoop, buttonType)
            }
            return
        }

        if (openLoop) {
            controller.openBottomDialog {
                controller.insertImageInternal(data, buttonType, true)
            }
        } else {
            controller.insertImageInternal(data, buttonType, false)
        }
    }
}
