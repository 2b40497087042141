/*
 * Renders life-cycle cards in the slide list, choosing among three holders by item type: 117 gets
 * the jump card layout, 116 the wallpaper card layout, and any other type the guide card layout.
 * createViewHolder obtains each view through LayoutPreloadHelper with the page's listener and
 * wraps it in a SlideItemBinding. bindViewHolder runs the base binding first, then hands the data
 * to whichever of the three holder types it receives.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide.LayoutPreloadHelper
import app.slide5.SlidePage
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.LifeCycleGuideCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.LifeCycleJumpCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.LifeCycleWallpaperCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

class ImageLifeCycleRenderer(
    lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage,
    private val referer: String? = null,
    data: BasePictorialData? = null,
    private val itemType: Int = 114
) : BasicRenderer(
    lifecycleOwner,
    suits,
    data
) {

    /**
     * The base renderer binds first, and only then does the holder's own bindData receive the
     * data, so holder code can rely on the base binding having run.
     */
    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        super.bindViewHolder(viewHolder, data, isFirstEnter, position)

        // Dispatches on the holder's runtime type, and any holder that is neither a wallpaper nor
        // a jump card is cast to the guide holder, so passing another SlideViewHolder type throws
        // ClassCastException.
        when (viewHolder) {
            is LifeCycleWallpaperCardViewHolder -> {
                viewHolder.bindData(viewHolder, data)
            }
            is LifeCycleJumpCardViewHolder -> {
                viewHolder.bindData(viewHolder, data)
            }
            else -> {
                (viewHolder as LifeCycleGuideCardViewHolder).bindData(viewHolder, data)
            }
        }
    }

    /**
     * Reports the constructor's itemType, which is 114 unless the caller passes another value.
     */
    override fun getItemType() = itemType

    override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {
        // Example: itemType 117 builds the jump card and 116 the wallpaper card, while 114 (the
        // default from getItemType) or any other value falls through to the guide card.
        return when (itemType) {
            // jump card
            117 -> {
                val itemView = LayoutPreloadHelper.getItemView(
                    parent,
                    itemType,
                    R.layout.image_item_life_cycle_jump_card,
                    suits.getPageListener()
                )

                // Only the jump card holder also receives pageName from the base renderer; the
                // other two get just the binding, owner and page.
                LifeCycleJumpCardViewHolder(
                    SlideItemBinding(itemView),
                    lifecycleOwner,
                    suits,
                    pageName
                )
            }
            // wallpaper card
            116 -> {
                val itemView = LayoutPreloadHelper.getItemView(
                    parent,
                    itemType,
                    R.layout.image_item_life_cycle_wallpaper_card,
                    suits.getPageListener()
                )

                LifeCycleWallpaperCardViewHolder(
                    SlideItemBinding(itemView),
                    lifecycleOwner,
                    suits
                )
            }
            else -> {
                val itemView = LayoutPreloadHelper.getItemView(
                    parent,
                    itemType,
                    R.layout.image_item_life_cycle_guide_card,
                    suits.getPageListener()
                )

                LifeCycleGuideCardViewHolder(
                    SlideItemBinding(itemView),
                    lifecycleOwner,
                    suits
                )
            }
        }
    }

    companion object
}
