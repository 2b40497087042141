/*
 * Renders mini game cards. createViewHolder inflates the layout itself with LayoutInflater from
 * the page's context instead of going through LayoutPreloadHelper, and bindViewHolder sets the
 * data and then lets MiniGameCardViewHolder bind it with the position.
 */
package com.heytap.pictorial.feature.slide.ui.renderer

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide5.SlidePage
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.MiniGameCardViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.slide.R

class MiniGameCardRenderer : BasicRenderer {
    /**
     * Kept as a field because the secondary constructor's parameter is not a property, and
     * createViewHolder needs the page's context.
     */
    private val suits: SlidePage

    constructor(
        lifecycleOwner: LifecycleOwner,
        suits: SlidePage
    ) : super(
        lifecycleOwner,
        suits
    ) {
        this.suits = suits
    }

    override fun getItemType(): Int {
        // mini game card item type
        return 121
    }

    /**
     * Unlike the image and wallpaper renderers here, this does not call the base bindViewHolder; a
     * holder of another type gets its data set and nothing else.
     */
    override fun bindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
        viewHolder.data = data
        if (viewHolder is MiniGameCardViewHolder) {
            viewHolder.onBindData(data,position)
        }
    }

    public override fun createViewHolder(
        parent: ViewGroup,
        itemType: Int
    ): SlideViewHolder<PictorialDataInfo> {
        // attachToRoot is false, so parent only supplies layout params and the view is left for
        // the list to attach.
        val rootView =
            LayoutInflater.from(suits.context).inflate(R.layout.mini_game_card_item, parent, false)
        return MiniGameCardViewHolder(
            lifecycleOwner, SlideItemBinding(rootView),
            suits,
            rootView
        )
    }
}
