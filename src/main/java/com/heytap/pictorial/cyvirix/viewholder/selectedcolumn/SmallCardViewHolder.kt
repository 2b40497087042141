/*
 * Inflates and binds one small card inside the horizontal small-card row. It has no button, and
 * the base class fills the cover, titles and footer from the views exposed here. Each bind sets
 * the end margin so that only the last card gets a 16dp end gap. recycleImage lets callers release
 * the cover image and its Glide request.
 */
package com.heytap.pictorial.cyvirix.viewholder.selectedcolumn

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.TypeFaceUtil
import com.heytap.pictorial.cyvirix.R
import com.heytap.pictorial.cyvirix.adapter.CyviRixAdapter
import com.heytap.pictorial.cyvirix.bean.CyviRixContent
import com.heytap.pictorial.cyvirix.databinding.ItemCyviRixSmallCardsBinding
import support.isContextAlive

class SmallCardViewHolder(
    private val parentView: ViewGroup,
    listener: CyviRixAdapter.CardListener?
) : BaseSelectedColumnVH(
    LayoutInflater.from(parentView.context)
        .inflate(R.layout.item_pull_space_small_cards, parentView, false),
    listener) {
    private val binding by viewBinding<ItemCyviRixSmallCardsBinding>()
    private var defaultMarginEnd: Int? = null

    override val columnType: Int
        get() = 5
    override val cardView: View?
        get() = binding?.rlContainer
    override val coverImage: ImageView?
        get() = binding?.ivCover
    override val titleView: TextView?
        get() = binding?.tvSecondTitle
    override val subtitleView: TextView?
        get() = binding?.tvTitle
    override val button: COUIButton?
        get() = null
    override val footerView: View?
        get() = binding?.borderInside

    override fun bind(data: CyviRixContent?, position: Int) {
        super.bind(data, position)
        // 前端控制最后一个边距
        val itemCounts = data?.selectedColumnSmallCards?.size
        var layoutParams = container.layoutParams
        // The inflated end margin is captured once, on the first bind. This holder can be rebound
        // at another position after its margin was set to 16dp, and later binds need the original
        // value to restore it.
        if (layoutParams is RecyclerView.LayoutParams && defaultMarginEnd == null) {
            defaultMarginEnd = layoutParams.marginEnd
        }
        // With five cards, only position 4 matches. A null list makes the comparison false, so the
        // default margin is applied.
        if (position == itemCounts?.minus(1)) {
            if (layoutParams is RecyclerView.LayoutParams) {
                layoutParams.marginEnd = DensityUtils2.dpToPx(parentView.context, 16f)
            }
        } else if (layoutParams is RecyclerView.LayoutParams) {
            layoutParams.marginEnd = defaultMarginEnd ?: layoutParams.marginEnd
        }

        binding?.tvTitle.let {
            if (it != null) {
                TypeFaceUtil.setMediumStyle(it)
            }
        }
    }
    /**
     * Drops the cover drawable first, then clears the Glide request only while the context is
     * alive, so Glide is not called for a finished screen.
     */
    fun recycleImage() {
        coverImage?.apply {
            setImageDrawable(null)
            if (parentView.context.isContextAlive()) {
                Glide
                    .with(parentView.context)
                    .clear(this)
            }
        }
    }
}
