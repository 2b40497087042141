/*
 * Opens the wallpaper slide preview screen for the bound data whenever it is invoked with any time
 * value, but only while the holder's context is a live Activity.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.app.Activity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.core.bean.BasePictorialData
import support.isContextAlive

internal class JumpToWallpaperSlidePreviewAction(
    private val holder: LifeCycleWallpaperCardViewHolder,
    private  val data: BasePictorialData
) : (Long) -> Unit {
    override fun invoke(time: Long) {
        // The Activity check makes the cast in navigation below valid, and a context that is no
        // longer alive gets no navigation at all.
        if (holder.context is Activity && isContextAlive(holder.context)) {
            ReadyGate.awaitInstance()
                .build("/wallpaper/WallpaperSlidePreviewActivity")
                .withParcelable("data", data)
                .withBoolean("isOpenLoop", false)
                .withInt("buttonType", 0)
                .navigation(holder.context as Activity, 10001)
        }
    }
}
