/*
 * Binds ranking entries into a horizontal list on top of RankListAdapter: each row gets a rank
 * number and badge, a formatted hot value, a title and a cover loaded with Glide. The row whose
 * groupId equals the adapter's groupId gets a selection background and side padding.
 * CoverLoadListener hides the row's LoadingView when the cover arrives, and onViewRecycled cancels
 * that row's pending load.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import support.isContextAlive
import v2.TransitionOptionsFactory
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.view.LoadingView
import com.heytap.pictorial.feature.slide.ui.viewholder.RankItemViewHolder
import com.heytap.pictorial.slide.R

/**
 * Compared with each item's groupId on bind, where null matches only items whose groupId is also
 * null.
 */
class HorizontalRankListAdapter(private val groupId: String?) : RankListAdapter() {
    companion object {}

    override fun getItemImageView(holder: RankItemViewHolder): ImageView {
        return holder.itemView.findViewById<ImageView>(R.id.cover_iv)
    }

    override fun getLayoutId(): Int = R.layout.item_rank_list_horizontal

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RankItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val itemView = holder.itemView

        // The rank comes from absoluteAdapterPosition, not from the position parameter that this
        // local shadows.
        val position = holder.absoluteAdapterPosition
        val data = getItem(position)
        val coverIv = itemView.findViewById<ImageView>(R.id.cover_iv)
        val titleTv = itemView.findViewById<TextView>(R.id.title_tv)
        val hotValueTv = itemView.findViewById<TextView>(R.id.hot_value_tv)
        hotValueTv.text = itemView.context.resources.getString(R.string.rank_list_hot_value) +
                " " + NumberFormatUtils.formatCount(itemView.context, data.hotValue)

        val topTv = itemView.findViewById<TextView>(R.id.top_tv)
        topTv.text = "${position + 1}"

        // Ranks are one-based, so position 4 shows "5". Positions 0 to 2 each get their own badge,
        // and all later positions share one.
        val topFlResourceId = when (position) {
            0 -> R.drawable.ic_rank_list_label_first
            1 -> R.drawable.ic_rank_list_label_second
            2 -> R.drawable.ic_rank_list_label_third
            else -> R.drawable.ic_rank_list_label_other
        }
        val topFl = itemView.findViewById<View>(R.id.top_fl)
        topFl.setBackgroundResource(topFlResourceId)


        val progress = itemView.findViewById<LoadingView>(R.id.progress)
        holder.itemView.setBackgroundResource(
            if (data.groupId == groupId)
                R.drawable.item_rank_list_horizontal_bg_select_shape
            else
                 0
            )
        // Top and bottom padding is 4dp on every row, but side padding goes only to the selected
        // one: (4dp, 4dp, 4dp, 4dp) versus (0, 4dp, 0, 4dp). The background of 0 above clears a
        // selection shape left on a recycled view.
        val selectedItemPadding = DensityUtils.toPx(itemView.context, 4F)
        holder.itemView.setPadding(
            if (data.groupId == groupId) selectedItemPadding else 0,
            selectedItemPadding, if (data.groupId == groupId) selectedItemPadding else 0,
            selectedItemPadding
        )
        // Glide.with throws for a destroyed Activity, so binding stops here, which also skips the
        // title assignment below.
        if (!isContextAlive(itemView.context)) {
            return
        }


        // Both caches are bypassed, so each bind fetches the cover again while the progress view
        // stays shown.
        Glide.with(itemView.context)
            .load(data.cover)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .transition(TransitionOptionsFactory.defaultOptions())
            .listener(
                CoverLoadListener(progress)
            )
            .apply(
                RequestOptions().transform(
                    com.bumptech.glide.load.resource.bitmap.CenterCrop(),
                    RoundedCornersTransformation(
                        DensityUtils.toPx(itemView.context.applicationContext, 4F), 0,
                        RoundedCornersTransformation.CornerType.TOP
                    ),
                )
            )
            .into(coverIv)

        titleTv.text = data.title
    }

    /**
     * Clearing cancels an in-flight load so it cannot land in this view after the view is rebound.
     */
    override fun onViewRecycled(holder: RankItemViewHolder) {
        super.onViewRecycled(holder)
        val coverIv = holder.itemView.findViewById<ImageView>(R.id.cover_iv)
        coverIv?.let { view ->
            if (isContextAlive(view.context)) {
                Glide.with(view.context).clear(view)
            }
        }
    }

    /**
     * Both callbacks return false, so Glide still sets the drawable or failure state on the
     * target, and progress is hidden only on success.
     */
    class CoverLoadListener(private val progress: LoadingView) : RequestListener<Drawable?> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable?>,
            isFirstResource: Boolean
        ): Boolean {
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable?>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            progress.visibility = View.INVISIBLE
            return false
        }

    }
}
