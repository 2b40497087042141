/*
 * Uses the base renderer for creating and binding the wallpaper set item and adds only a type and
 * logging. Recycle and destroy each write an info log and then defer to the base renderer.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import app.slide5.SlidePage as SlideContext

class WallpaperSetRenderer(lifecycleOwner: LifecycleOwner, private val suits: SlideContext, private val isChild: Boolean = false)
    : BasicRenderer(lifecycleOwner, suits, isChild = isChild) {

    private val TAG = "WallpaperSetRender"

    /**
     * Not a child gives 119, and a child gives getChildViewType(119).
     */
    override fun getViewType(): Int = if (isChild()) getChildViewType(119) else 119

    override fun isChild(): Boolean = isChild

    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        PictorialLog.logInfo(TAG, "WallpaperSet onViewRecycled")
        // The log is written before the base renderer does its recycle work.
        super.onViewRecycled(holder)
    }

    override fun onViewDestroy(holder: SlideViewHolder<PictorialDataInfo>) {
        PictorialLog.logInfo(TAG, "WallpaperSet onViewDestroy")
        super.onViewDestroy(holder)
    }
}
