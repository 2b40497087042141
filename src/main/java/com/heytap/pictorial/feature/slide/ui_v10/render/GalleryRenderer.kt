/*
 * Specialises the base renderer for gallery pages: holders are always GalleryImageViewHolderV10
 * wrapping a rounded image view, whatever the item type, and binding runs the base flow before the
 * gallery holder's own bindData.
 */
package com.heytap.pictorial.feature.slide.ui_v10.render

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.GalleryImageViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.ViewHolderFinder
import com.heytap.pictorial.slide.R
import app.slide3.SlidePage

/**
 * Renderer for gallery image items.
 */
class GalleryRenderer(lifecycleOwner: LifecycleOwner,
                      slideSuits: SlidePage,
                      val isChild:Boolean =false): BasicRendererV10(lifecycleOwner, slideSuits, isChild = isChild) {

    companion object {}

    override fun getViewType(): Int {
        // Fixed view type for this renderer's items, replacing ImageType.NORMAL.type returned by
        // the base.
        return 126;
    }
    override fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder2<NonImmGroupList> {

        val rootView = LayoutInflater.from(parent.context).inflate(R.layout.non_imm_image_item, parent, false);
        // Built directly rather than through createHolder, so the base video container path never
        // applies to gallery items.
        val holder = GalleryImageViewHolderV10(ViewHolderFinder(rootView), lifecycleOwner, slideSuits);

        val view = BasicRendererV10.createImageView(parent.context)
        view.setTag(R.id.tag_slide_imageV10, "slideLargeImageV10")
        holder.imageTextAgent.setImageView(view);
        // initViews runs only after the image view has been handed to imageTextAgent.
        holder.initViews()
        return holder
    }

    override fun bindItem(
        viewHolder: SlideViewHolder2<NonImmGroupList>,
        data: NonImmGroupList,
        isFirstEnter: Boolean,
        position: Int
    ) {
        // Base binding, holder bindData and bottom view notification, runs first; the cast below
        // then requires the holder created in createViewHolder above.
        super.bindItem(viewHolder, data, isFirstEnter, position)
        val holder = viewHolder as GalleryImageViewHolderV10
        holder.bindData(data, isFirstEnter, position)
    }
}
