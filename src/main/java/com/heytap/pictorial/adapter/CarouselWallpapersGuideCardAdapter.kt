/*
 * Feeds an endlessly scrolling carousel of circular wallpaper thumbnails. It reports Int.MAX_VALUE
 * items for any non-empty list and wraps each position onto the list with modulo. Binding, item
 * ids and getWallpaperId all go through that one mapping, so positions a whole list length apart
 * show the same wallpaper and share an id. Clicks pass the wrapped index and the whole list to
 * onItemClickListener, which must be assigned before the first click. replaceWallpapers swaps the
 * contents of the constructor's list in place and rebinds everything.
 */
package com.heytap.pictorial.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.databinding.CarouselWallpapersGuideCardBinding
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.nearme.imageloader.ImageOptions
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DimenUtil
import com.nearme.utils.ImageLoadUtils

class CarouselWallpapersGuideCardAdapter(
    private val wallpapers: MutableList<LocalImageInfo3>
) :
    RecyclerView.Adapter<CarouselWallpapersGuideCardAdapter.CarouselWallpapersGuideCardViewHolder>() {

    /**
     * For example, with 4 wallpapers, position 10 maps to index 2. An empty list makes % throw
     * ArithmeticException, so getWallpaperId needs a non-empty list. Binding is not reached in
     * that case because getItemCount returns 0.
     */
    private fun toWallpaperIndex(position: Int) = position % wallpapers.size

    private fun onItemClicked(position: Int, view: View) {
        onItemClickListener.onItemClick(view, position, wallpapers)
    }

    fun getWallpaperId(position: Int): String {
        return wallpapers[toWallpaperIndex(position)].mediaId
    }

    fun getWallpapers(): List<LocalImageInfo3> {
        // Returns the list the adapter holds, not a copy.
        return wallpapers;
    }

    class CarouselWallpapersGuideCardViewHolder(
        val binding: CarouselWallpapersGuideCardBinding
    ) : RecyclerView.ViewHolder(binding.root)

    lateinit var onItemClickListener: GuideCardClickListener

    override fun onBindViewHolder(holder: CarouselWallpapersGuideCardViewHolder, position: Int) {
        val index = toWallpaperIndex(position)
        val wallpaper = wallpapers[index]
        // For fileType 3, the remark is taken from MagazineDisplayManager by tag and later loaded
        // as a resource id; a null tag throws.
        if (wallpaper.fileType == 3) {
            wallpaper.remark = MagazineDisplayManager.getInstance().getBuiltInImageById(wallpaper.tag!!).remark
        }

        holder.binding.setClickListener { view -> onItemClicked(index, view) }
        // When remark is null nothing is loaded, so a reused view keeps the image it showed
        // before.
        wallpaper.remark?.let { img ->
            val imageOptions = ImageOptions.Builder()
                .overrideSize(DimenUtil.dpToPx(66.0), 0)
                .urlOriginal(false)
                .setCircleCrop(true)
                .build()
            if (wallpaper.fileType == 3) {
                ImageLoadUtils.getImageLoader().loadResourceImage(
                    img.toInt(),
                    holder.binding.image,
                    imageOptions
                )
            } else {
                ImageLoadUtils.getImageLoader().loadImage(
                    img,
                    holder.binding.image,
                    imageOptions
                )
            }

        }
    }

    override fun getItemCount(): Int {
        return if (wallpapers.isEmpty()) 0 else Int.MAX_VALUE
    }

    override fun getItemId(position: Int): Long {
        return wallpapers[toWallpaperIndex(position)].mediaId.hashCode()
            .toLong()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarouselWallpapersGuideCardViewHolder {
        val binding = CarouselWallpapersGuideCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CarouselWallpapersGuideCardViewHolder(binding)
    }

    interface GuideCardClickListener {
        fun onItemClick(view: View, position: Int, wallpaperList: List<LocalImageInfo3>)
    }

    fun replaceWallpapers(list: List<LocalImageInfo3>) {
        // Clears and refills the constructor's list, so any caller still holding that list sees
        // the new contents.
        wallpapers.clear()
        wallpapers.addAll(list)
        notifyDataSetChanged()
    }
}
