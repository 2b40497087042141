/*
 * Opens the wallpaper slide preview activity with the item, loop flag, controller lifecycle key
 * and button type as extras. The Long argument is unused.
 */
package com.heytap.pictorial.core.vm

import android.app.Activity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.core.bean.BasePictorialData

/**
 * 幻灯片预览跳转封装。
 */
internal class SlidePreviewNavigator(
    private val activity: Activity?,
    private val data: BasePictorialData,
    private val isOpenLoop: Boolean,
    private val controller: WallpaperController,
    private val buttonType: Int,
) : (Long) -> Unit {

    override fun invoke(p1: Long) {
        val localActivity = activity
        // A null or finishing activity skips the jump. The result comes back under request code
        // 10001.
        if (localActivity != null && !localActivity.isFinishing) {
            ReadyGate
                .awaitInstance()
                .build("/wallpaper/WallpaperSlidePreviewActivity")
                .withParcelable("data", data)
                .withBoolean("isOpenLoop", isOpenLoop)
                .withString("EVENT_CLICK_KEY", controller.getLifecycleKey())
                .withInt("buttonType", buttonType)
                .navigation(localActivity, 10001)
        }
    }
}
