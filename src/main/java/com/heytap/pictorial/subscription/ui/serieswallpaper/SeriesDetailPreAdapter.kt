/*
 * Specialises the explore detail adapter for series wallpaper previews: it supplies Glide options,
 * inflates a rounded-corner item layout, and, after the base binding, shows the middle preview
 * image and loads video covers.
 */
package com.heytap.pictorial.subscription.ui.serieswallpaper

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common_ui.view.CustomCardLayout
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.subscription.R
import explore.ExploreDetailAdapter

class SeriesDetailPreAdapter : ExploreDetailAdapter() {
    private val tag = "SeriesDetailPreAdapter"

    @SuppressLint("CheckResult")
    override fun buildRequestOptions(context: Context): RequestOptions {
        val options = RequestOptions()
        options.centerCrop()
        options.dontAnimate()
        // Preview images bypass Glide's memory cache, so they are not held in memory between
        // loads.
        options.skipMemoryCache(true)
        return options
    }

    override fun createItemView(itemType: Int, parent: ViewGroup): View {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.layout_series_detail_pre_item, parent, false
        )
        val customCardLayout: CustomCardLayout = view.findViewById(R.id.custom_card_layout)
        // All four corners of the card use the same radius, read from the series_wallpaper_radius
        // dimension.
        val radius = parent.context.run { resources.getDimension(R.dimen.series_wallpaper_radius) }
        customCardLayout.apply {
            setCornerRadii(radius, radius, radius, radius)
        }
        return view
    }

    override fun onBindViewHolder(holder: DetailHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        val middleImage: ImageView = holder.itemView.findViewById(R.id.iv_preview_time_middle)
        middleImage.visibility = View.VISIBLE
        if (holder is VideoHolder) {
            // Only VideoData items in a VideoHolder get a cover; a null player or a null fileUrl
            // skips the load, and other item types fall through the when untouched.
            when (val item = getItemAt(position)) {
                is VideoData -> {
                    holder.player?.let { player ->
                        item.fileUrl?.let { player.loadCover(holder.context, it) }
                    }
                }
            }
        }
    }
}
