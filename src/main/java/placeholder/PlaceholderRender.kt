package placeholder

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import com.heytap.pictorial.common_ui.view.viewpager.ViewPagerItem
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.renderer.SlideRenderer
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder

/**
 * The browser's swipe-back page (the "invalid_image_id" placeholder item, view type 100): a full,
 * transparent page that binds nothing, so the list behind the browser shows while it is swiped to.
 */
class PlaceholderRender : SlideRenderer<PictorialDataInfo> {

    override fun getItemType() = 100

    override fun createViewHolder(parent: ViewGroup, itemType: Int): SlideViewHolder<PictorialDataInfo> {
        val view = View(parent.context).apply { layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT) }
        return PlaceholderViewHolder(view)
    }

    override fun onBindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        isFirstEnter: Boolean,
        position: Int
    ) {
    }

    override fun onViewAttached(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
    }

    override fun onViewDetached(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
    }

    private class PlaceholderViewHolder(itemView: View) : SlideViewHolder<PictorialDataInfo>(itemView), ViewPagerItem {
        override fun isScrollEnabled() = true
    }
}
