/*
 * Binds the fragment's card list to RecyclerView items, with stable ids taken from each card's id.
 * The list is held by reference, so callers must notify the adapter after they change it. Each
 * holder loads the card image with center crop and 19 dp rounded corners, uses a grey placeholder,
 * lays a dark rounded overlay and a bottom gradient over it, and shows the card's type text.
 */
package com.heytap.pictorial.slidepicture.interest.tantan

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.slidepicture.databinding.InterestTantanItemBinding
import com.heytap.pictorial.slidepicture.interest.tantan.mode.TanTanContent

class TanTanAdapter(private val contents: List<TanTanContent>): RecyclerView.Adapter<TanTanAdapter.TanTanViewHolder>() {

    init {
        // Stable ids let RecyclerView keep each card's view matched to its card when
        // notifyDataSetChanged is called.
        super.setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return contents.size
    }

    /**
     * Stable ids come from the interest id, so every card has its own id even when URLs repeat,
     * and the id stays with the card when cards ahead of it are removed.
     */
    override fun getItemId(position: Int): Long {
        return contents[position].id
    }

    override fun onBindViewHolder(holder: TanTanViewHolder, position: Int) {
        holder.bind(contents[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TanTanViewHolder {
        return TanTanViewHolder(InterestTantanItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class TanTanViewHolder(private val binding: InterestTantanItemBinding) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            private const val CORNER_RADIUS_DP = 19f
        }

        private val TAG = "TanTanViewHolder"

        /**
         * Lazy, because converting dp to pixels needs the item view's context.
         */
        private val cornerRadiusPx by lazy { DensityUtil.dp2px(itemView.context, CORNER_RADIUS_DP) }

        private val maskDrawable = GradientDrawable().apply {
            setColor("#D9D9D9".toColorInt())
            cornerRadius = cornerRadiusPx.toFloat()
        }

        /**
         * The gradient runs from transparent at the top to a darker shade at the bottom, behind
         * the type text.
         */
        private val bottomMaskDrawable =
            GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf("#001C1C1C".toColorInt(), "#1F1C1C1C".toColorInt(), "#4D1C1C1C".toColorInt()),
            ).apply { cornerRadius = cornerRadiusPx.toFloat() }

        fun bind(content: TanTanContent) {
            PictorialLog.logDebug(TAG, "bind url ${content.url}")
            Glide.with(itemView.context)
                .load(content.url)
                .transform(CenterCrop(), RoundedCorners(cornerRadiusPx))
                .placeholder(maskDrawable)
                .skipMemoryCache(false)
                .dontAnimate()
                .into(binding.imageShow)
            // A new dark overlay is made on each bind, while the bottom gradient is shared within
            // the holder.
            binding.imageMask.setImageDrawable(GradientDrawable().apply {
                setColor("#CC000000".toColorInt())
                cornerRadius = cornerRadiusPx.toFloat()
            })
            binding.bottomMask.setImageDrawable(bottomMaskDrawable)
            binding.interestType.text = content.type
        }
    }


}
