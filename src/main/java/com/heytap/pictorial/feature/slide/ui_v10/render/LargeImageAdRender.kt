/*
 * Renders large static image ad items in the slide list. createViewHolder inflates the ad layout,
 * puts a shared image view beneath its other children and wraps it in a LargeImageAdViewHolderV10.
 * bindItem runs the base binding first and then passes the data, position and first-enter flag to
 * that holder.
 */
package com.heytap.pictorial.feature.slide.ui_v10.render

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import app.slide3.SlidePage
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.LargeImageAdViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.ViewHolderFinder
import com.heytap.pictorial.slide.R

class LargeImageAdRender(
    lifecycleOwner: LifecycleOwner,
    private val suits: SlidePage,
    private val isChild: Boolean = false,
) : BasicRendererV10(lifecycleOwner, suits, isChild = isChild) {

    override fun getViewType(): Int {
        // Fixed view type for this render; items reporting 125 are created and bound here.
        return 125
    }

    override fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder2<NonImmGroupList> {
        // Inflated with attachToRoot false so that the list attaches the view itself.
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_item_static_large_image_ad, parent, false)
        val imageView = BasicRendererV10.createImageView(parent.context).apply {
            // The tag marks this image view so it can be found later by tag.
            setTag(R.id.tag_slide_imageV10, "slideLargeImageV10")
        }
        // Index 0 places the image behind the layout's existing children; if item_container is
        // absent, no image view is added.
        itemView.findViewById<ViewGroup>(R.id.item_container)?.addView(imageView, 0)
        return LargeImageAdViewHolderV10(ViewHolderFinder(itemView), itemView, lifecycleOwner, suits)
    }

    override fun bindItem(
        viewHolder: SlideViewHolder2<NonImmGroupList>,
        data: NonImmGroupList,
        isFirstEnter: Boolean,
        position: Int
    ) {
        // The base binding must run before the ad-specific binding; the cast below relies on the
        // holder having come from createViewHolder above.
        super.bindItem(viewHolder, data, isFirstEnter, position)
        (viewHolder as LargeImageAdViewHolderV10).bindData(data, position, isFirstEnter)
    }
}
