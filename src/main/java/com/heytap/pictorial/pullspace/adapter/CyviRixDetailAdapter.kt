/*
 * Shows CyviRixContent rows as flip cards (type 14) or a footer (type 11) and drives a
 * scroll-linked animation on the cards. The host passes scroll deltas to recordScroll. While
 * animationEnabled is true, each flip card attached to the window gets a new ScrollController that
 * starts from the last recorded direction and is stored on the holder. Detaching ends that
 * controller's strategy, and recycling releases the cover.
 */
package com.heytap.pictorial.pullspace.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.heytap.pictorial.pullspace.R
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.pullspace.fragment.PullSpaceDetailFragment
import com.heytap.pictorial.cyvirix.strategy.anim.ScrollTranslateAnimator
import com.heytap.pictorial.pullspace.viewholder.BaseCyviRixVH
import com.heytap.pictorial.pullspace.viewholder.CyviRixDetailViewHolder
import com.heytap.pictorial.pullspace.viewholder.CyviRixFooterViewHolder
import app.scroll.ScrollController

private const val TYPE_FOOTER = 11
private const val TYPE_CONTENT_FLIP = 14

class CyviRixDetailAdapter(
    private val detailListener: PullSpaceDetailFragment.ContentClickListener
) : BaseCyviRixAdapter<CyviRixContent>() {

    var animationEnabled: Boolean = false
    private var scrollingDown: Boolean = false

    fun recordScroll(dy: Int) {
        // Only the sign of dy counts: a positive value means scrolling down, and zero or a
        // negative value means not down.
        scrollingDown = dy > 0
    }

    override fun onViewAttachedToWindow(holder: BaseCyviRixVH<CyviRixContent>) {
        super.onViewAttachedToWindow(holder)
        if (animationEnabled && holder.itemViewType == TYPE_CONTENT_FLIP) {
            val scrollController = ScrollController(ScrollTranslateAnimator())
            // The cast assumes that every flip-type holder was created as a
            // CyviRixDetailViewHolder in createItemViewHolder.
            scrollController.scrollView(holder.itemView, scrollingDown)
            (holder as CyviRixDetailViewHolder).listener = scrollController
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseCyviRixVH<CyviRixContent>) {
        super.onViewDetachedFromWindow(holder)
        // Runs even when animation is off; the safe calls skip holders that never received a
        // controller.
        if (holder.itemViewType == TYPE_CONTENT_FLIP) {
            (holder as CyviRixDetailViewHolder)
                .listener?.strategy?.end()
        }
    }

    override fun onViewRecycled(holder: BaseCyviRixVH<CyviRixContent>) {
        super.onViewRecycled(holder)
        if (holder.itemViewType == TYPE_CONTENT_FLIP) {
            (holder as CyviRixDetailViewHolder).releaseCover()
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseCyviRixVH<CyviRixContent> {
        return when (viewType) {
            TYPE_CONTENT_FLIP -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.pull_space_detail_card, parent, false)
                    .let {
                        CyviRixDetailViewHolder(it, detailListener)
                    }
            }
            TYPE_FOOTER -> {
                CyviRixFooterViewHolder.create(
                    parent.context,
                    parent.context.getString(R.string.search_footer_nomre)
                )
            }
            else -> {
                // Any other type, including the -1 that the base data setter assigns, throws
                // IllegalStateException.
                error("[CyviRixDetailAdapter] invalid type: $viewType")
            }
        }
    }

    override fun bindItem(
        holder: BaseCyviRixVH<CyviRixContent>,
        position: Int
    ) {
        // data rebuilds the item list from pairs on each call, so position indexes the same order
        // that getItemViewType uses.
        holder.bind(data[position], position)
    }
}
