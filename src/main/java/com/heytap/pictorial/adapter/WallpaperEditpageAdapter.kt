/*
 * Shows wallpapers in an edit page where every item has a visible checkbox. Checked state lives in
 * the caller's checkedIndexSet and is read on bind. It is read again right after the click
 * listener runs, so the listener's changes to the set show on the tapped item. Thumbnails come
 * from a drawable resource for built-in images (fileType 3) or from the image loader otherwise.
 * There is no selection limit or preset checked set.
 */
package com.heytap.pictorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView.Adapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.garberex.appcompat.checkbox.COUICheckBox
import com.heytap.pictorial.R
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.nearme.imageloader.ImageOptions
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DimensionUtil
import com.nearme.utils.ImageLoadUtils
import screen.Sizes
import kotlin.math.roundToInt

/**
 *  @ClassName WallpaperEditpageAdapter
 */
class WallpaperEditpageAdapter(
    private val context: Context,
    private val wallpaperList: List<LocalImageInfo3>,
    private val checkedIndexSet: HashSet<Int>
) :  Adapter<ViewHolder>() {

    /**
     * Taps update nothing in the set by themselves. The listener, when set, is what changes
     * checkedIndexSet.
     */
    private var onItemClickListener: OnItemClickListener? = null
    // build the option for loading images
    private val imageOptions: ImageOptions = ImageOptions.Builder()
        .overrideSize(itemWidth, 0)
        .isUrlOriginal(false)
        .build()

    override fun getItemCount(): Int = wallpaperList.size

    /**
     * A negative position gives -1L. Otherwise the id is the mediaId hash, so equal mediaIds share
     * an id.
     */
    override fun getItemId(position: Int): Long =
        if (position >= 0) {
            wallpaperList[position].mediaId.hashCode().toLong()
        } else {
            -1.hashCode().toLong()
        }

    override fun onBindViewHolder(viewHolder: ViewHolder, index: Int) {
        // This cast throws ClassCastException for any other holder type, though onCreateViewHolder
        // only creates WallpaperViewHolder.
        viewHolder as WallpaperViewHolder
        // With an empty list or a negative index nothing is bound, and the holder keeps its
        // previous content.
        if (index >= 0 && wallpaperList.size > 0) {
            val imageInfo = wallpaperList[index]

            // For built-in images, remark is replaced by the built-in entry's remark looked up by
            // tag, and is later parsed as a resource id.
            if (imageInfo.fileType == 3) {
                imageInfo.remark = MagazineDisplayManager.getInstance().getBuiltInImageById(imageInfo.tag!!).remark
            }
            val picUrl = imageInfo.remark
            if (picUrl != null) {
                if (imageInfo.fileType == 3) {
                    viewHolder.imageView.setImageResource(picUrl.toInt())
                } else {
                    ImageLoadUtils.getImageLoader().loadImage(picUrl, viewHolder.imageView, imageOptions)
                }
            }
            viewHolder.checkBox.visibility = View.VISIBLE
            // The checkbox is set on every bind because recycled holders may carry another
            // position's check.
            viewHolder.checkBox.isChecked = checkedIndexSet.contains(index)
            viewHolder.itemView.setOnClickListener { view: View ->
                onItemClickListener?.onItemClick(view, index, wallpaperList)

                // This re-reads the set after the listener may have added or removed this index,
                // keeping the checkbox in step without a rebind.
                viewHolder.checkBox.isChecked = checkedIndexSet.contains(index)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        WallpaperViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_wallpaper_edit_mode,
                parent, false))

    /**
     * Replaces any previous listener. Holders bound earlier pick up the new one because their
     * click lambdas read the field at tap time.
     */
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    /**
     * item click listener
     */
    fun interface OnItemClickListener {
        fun onItemClick(view: View, index: Int, wallpaperList: List<LocalImageInfo3>)
    }

    /**
     * item holder
     */
    class WallpaperViewHolder(itemView: View) : ViewHolder(itemView) {
        val imageView: AppCompatImageView = itemView.findViewById(R.id.iv_item)
        val checkBox: COUICheckBox = itemView.findViewById(R.id.cb_select)
    }

    companion object {
        /**
         * The width is a third of the screen width minus 56dp, computed once and used as the
         * loader's override width.
         */
        private val itemWidth = ((Sizes.getScreenWidth() - DimensionUtil.dpToPx(56.0)) / 3f).roundToInt()
    }
}
