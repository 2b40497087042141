/*
 * Shows wallpapers as a horizontal row of cards and lets the host react to taps. On each bind, the
 * card whose position equals selectedItem gets a thicker stroke. The thumbnail comes from a
 * drawable resource for built-in images (fileType 3) or from the image loader for all others. The
 * card's accessibility text depends on whether MagazineDisplayManager's carousel map holds the
 * item's tag. Taps are forwarded to onItemClickListener together with the bound position.
 */
package com.heytap.pictorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.R
import com.heytap.pictorial.databinding.HorizontalWallpaperListItemBinding
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.nearme.imageloader.ImageOptions
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DensityUtil
import com.nearme.utils.DimensionUtil
import com.nearme.utils.ImageLoadUtils

/**
 *  @ClassName HorizontalWallpaperListItemAdapter
 *  @Description horizontal wallpaper list
 */
class HorizontalWallpaperListItemAdapter(
    private val context: Context,
    private val wallpaperList: List<LocalImageInfo3>,
    private var selectedItem: Int
) : RecyclerView.Adapter<HorizontalWallpaperListItemAdapter.HorizontalWallpaperListItemViewHolder>() {

    /**
     * This must be assigned before any card is tapped, because lateinit throws
     * UninitializedPropertyAccessException if it is read unset.
     */
    lateinit var onItemClickListener: OnItemClickListener

    /**
     * This only stores the index and does not rebind, so the caller must notify the adapter before
     * the stroke change appears.
     */
    fun setSelectedIndex(index: Int) {
        selectedItem = index
    }
    override fun onBindViewHolder(holder: HorizontalWallpaperListItemViewHolder, position: Int) {
        // draw boundary
        val strokeWidth = if (position == selectedItem) {
            3f
        } else {
            1f
        }
        val dp = DensityUtil.dip2px(context, strokeWidth)
        holder.binding.card.strokeWidth = dp
        // The lambda captures the position at bind time and passes it on unchanged.
        holder.binding.setClickListener { view: View -> onItemClickListener.onItemClick(view, position)}
        val imageInfo = wallpaperList[position]
        // For built-in images, remark is overwritten from the built-in entry found by tag, so tag
        // must be non-null or !! throws.
        if (imageInfo.fileType == 3) {
            imageInfo.remark = MagazineDisplayManager.getInstance().getBuiltInImageById(imageInfo.tag!!).remark
        }
        val picUrl = imageInfo.remark
        if (picUrl != null) {
            if (imageInfo.fileType == 3) {
                // For built-in images, remark holds a resource id as digits. toInt throws
                // NumberFormatException if it is not numeric.
                holder.binding.image.setImageResource(picUrl.toInt())
            } else {
                // Other items treat remark as a URL and load it with the decoded width overridden
                // to 66dp and animation on.
                val imageOptions = ImageOptions.Builder()
                    .overrideSize(DimensionUtil.dpToPx(66.0), 0)
                    .isUrlOriginal(false)
                    .setAnimate(true)
                    .build()
                ImageLoadUtils.getImageLoader().loadImage(picUrl, holder.binding.image, imageOptions)
            }
        }
        // The description switches between two strings based on whether the carousel map has a
        // non-null entry for this tag.
        if (MagazineDisplayManager.getInstance().carouselImagesByServerId[imageInfo.tag] != null) {
            val desDescription: String = context.getString(R.string.desktop_has_beed_set)
            holder.binding.card.contentDescription = desDescription
        } else {
            val desDescription: String = context.getString(R.string.current_item_describe)
            holder.binding.card.contentDescription = desDescription
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HorizontalWallpaperListItemViewHolder = HorizontalWallpaperListItemViewHolder(
        HorizontalWallpaperListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun getItemCount(): Int = wallpaperList.size

    /**
     * The id is the mediaId hash unless mediaId is "-1", in which case the position is used. Two
     * items with the same mediaId get the same id.
     */
    override fun getItemId(pos: Int): Long =
        if (wallpaperList.isNotEmpty() && wallpaperList[pos].mediaId != "-1") {
            wallpaperList[pos].mediaId.hashCode().toLong()
        } else {
            pos.toLong()
        }


    class HorizontalWallpaperListItemViewHolder(val binding: HorizontalWallpaperListItemBinding
    ) : RecyclerView.ViewHolder(binding.root)

    fun interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }
}
