/*
 * Renders the fixed local wallpaper item. Binding delegates to the base renderer and adds a debug
 * log of the image id and download URL, and the base renderer is given a FixedSwipeViewHolder as
 * its holder. The isChild flag goes to the base constructor and also decides whether the item type
 * is the plain 101 or its cache-key form.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.FixedSwipeViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder

class LocalWallpaperRenderer(
    lifecycleOwner: LifecycleOwner,
    commonSuits: SlidePage,
    private val isChild: Boolean = false
) : BasicRenderer(
    lifecycleOwner,
    commonSuits,
    isChild = isChild
) {
    /**
     * Log tag used only by the bind log below.
     */
    private val TAG = "LocalWallpaperRender"

    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        // The log runs after the base binding and does not change what is bound.
        super.bindViewHolder(viewHolder, data, isFirstEnter, position)
        PictorialLog.logDebug(
            TAG,
            "[LocalWallpaperRender] onBindViewHolder imageId = ${data.data.imageId} , " +
                "url = ${data.data.downloadUrl}"
        )
    }

    override fun getItemType(): Int {
        // fixed wallpaper item type, mapped to a cache key when used as a child
        return if (isChild()) {
            101.toCacheKey()
        } else {
            101
        }
    }

    override fun createBaseViewHolder(
        binding: SlideItemBinding,
        lifecycleOwner: LifecycleOwner,
        commonSuits: SlidePage
    ): BaseViewHolder {
        return FixedSwipeViewHolder(binding, lifecycleOwner, commonSuits)
    }

    /**
     * Returns the constructor flag, which getItemType reads to choose between 101 and its
     * cache-key form.
     */
    override fun isChild(): Boolean {
        return isChild
    }
}
