/*
 * Draws nothing for its slides. Each view holder wraps an empty, transparent View that fills its
 * parent, and every bind, click and visibility callback is a no-op. As a result, the data item
 * never reaches the screen.
 */
package app.slide6

import android.view.View
import android.view.ViewGroup
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder

/**
 * Renderer that shows a transparent, full-size placeholder view and binds nothing.
 */
class PlaceholderSlideRenderer : com.heytap.pictorial.feature.slide.ui.renderer.SlideRenderer<PictorialDataInfo> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlideViewHolder<PictorialDataInfo> {
        // A new View is created from the parent's context on every call. Holders therefore never
        // share a view.
        return SlideViewHolder(View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Colour 0 is fully transparent in ARGB, so whatever lies behind the slide shows
            // through.
            setBackgroundColor(0)
        })
    }

    /**
     * Both bind overloads ignore the data, payloads and position.
     */
    override fun onBindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        payloads: List<Any>,
        position: Int
    ) {
    }

    override fun onBindViewHolder(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        data: PictorialDataInfo,
        forceRefresh: Boolean,
        position: Int
    ) {
    }

    /**
     * The same constant 100 is returned for every item this renderer handles.
     */
    override fun getViewType(): Int {
        return 100
    }

    override fun onItemClick(viewHolder: SlideViewHolder<PictorialDataInfo>) {
    }

    override fun onItemVisibleInActivity(viewHolder: SlideViewHolder<PictorialDataInfo>) {
    }

    override fun onItemOutVisible(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
    }

    override fun onItemOutInvisible(viewHolder: SlideViewHolder<PictorialDataInfo>, newCurPosition: Int) {
    }

    override fun onCheckpointVisible(viewHolder: SlideViewHolder<PictorialDataInfo>, data: PictorialDataInfo) {
    }

    override fun onCheckpointInvisible(
        viewHolder: SlideViewHolder<PictorialDataInfo>,
        newCurPosition: Int
    ) {
    }
}
