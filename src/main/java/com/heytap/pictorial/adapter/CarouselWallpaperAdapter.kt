/*
 * Shows an add tile at position 0 followed by one tile per wallpaper. When the list is empty it
 * shows the add tile plus a description tile instead. toDataPosition maps adapter positions back
 * to list indices for binding, ids and clicks, and getItemViewType picks tile types by the same
 * layout: 2 for add, 3 for description, 1 for wallpaper. Clicks go to a WallpaperClickListener
 * that is set after construction. Once the list reaches maxWallpaperCount, the add tile reports
 * the limit instead of asking to add.
 */
package com.heytap.pictorial.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.checkbox.COUICheckBox
import com.heytap.pictorial.R
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.nearme.imageloader.ImageOptions
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.DimenUtil
import com.nearme.utils.ImageLoadUtils
import screen.Sizes
import kotlin.math.roundToInt

class CarouselWallpaperAdapter(
    private val context: Context,
    private val wallpapers: List<LocalImageInfo3>,
    private val maxWallpaperCount: Int
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by every wallpaper tile; the requested width comes from itemWidth in the companion.
     */
    private val imageOptions = ImageOptions.Builder()
        .overrideSize(itemWidth, 0)
        .urlOriginal(false)
        .build()
    private var listener: WallpaperClickListener? = null

    /**
     * With wallpapers present, position 0 is the add tile, so position p maps to p - 1. For
     * example, three wallpapers give itemCount 4, and position 2 binds wallpapers[1]. With an
     * empty list, position 1 maps to -1, which callers treat as having no data.
     */
    private fun toDataPosition(position: Int) = when {
        wallpapers.isEmpty() -> position - 2
        wallpapers.size < itemCount -> position - 1
        else -> position

    }

    private fun onWallpaperClicked(dataPosition: Int, view: View) {
        listener?.onWallpaperClick(view, dataPosition, wallpapers)
    }

    private fun onAddClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Uses >= here, matching the label in the binder; a list at or above the maximum
        // reports the limit.
        if (wallpapers.size >= maxWallpaperCount) {
            listener?.onWallpaperLimitReached()
        } else {
            listener?.onAddWallpaper()
        }
    }

    private fun bindWallpaperItem(holder: WallpaperViewHolder, position: Int) {
        val index = toDataPosition(position)
        // Stops rows that have no matching list entry before the list is indexed.
        if (index < 0 || wallpapers.isEmpty()) return
        val wallpaper = wallpapers[index]
        // For fileType 3, the remark is replaced by the one MagazineDisplayManager holds for the
        // tag and is then used as a drawable resource id. The tag must be non-null here, or the !!
        // throws.
        if (wallpaper.fileType == 3) {
            wallpaper.remark = MagazineDisplayManager.getInstance()
                .getBuiltInImageById(wallpaper.tag!!).remark
        }

        wallpaper.remark?.let { img ->
            if (wallpaper.fileType == 3) {
                holder.getImageView().setImageResource(img.toInt())
            } else {
                ImageLoadUtils.getImageLoader().loadImage(img, holder.getImageView(), imageOptions)
            }
        }
        // Holders are reused by RecyclerView, so the checkbox is hidden and unchecked on every
        // bind.
        holder.getCheckBox().visibility = View.GONE
        holder.getCheckBox().isChecked = false
        // The click reports the list index, not the adapter position.
        holder.itemView.setOnClickListener { v -> onWallpaperClicked(index, v) }
    }

    fun setListener(listener: WallpaperClickListener) {
        this.listener = listener
    }

    /**
     * An empty list gives the add tile plus the description tile; otherwise there is one extra row
     * for the add tile.
     */
    override fun getItemCount() =
        if (wallpapers.isEmpty()) 2 else wallpapers.size + 1

    override fun getItemId(position: Int): Long {
        val index = toDataPosition(position)
        // Rows without data get -1, because -1.hashCode() parses as -(1.hashCode()). Wallpaper
        // rows get the hash of their mediaId.
        return if (index >= 0) wallpapers[index].mediaId.hashCode().toLong()
        else -1.hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // In the empty case, position 0 still falls through to the add tile, because this
            // first test requires position > 0.
            wallpapers.isEmpty() && position > 0 -> 3 // desc
            position == 0 -> 2  // add
            else -> 1 // wallpaper
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is WallpaperViewHolder -> {
                bindWallpaperItem(holder, position)
            }

            is AddViewHolder -> {
                if (wallpapers.size >= maxWallpaperCount) {
                    holder.getLabel().setText(R.string.stamp_wallpaper_max)
                } else {
                    holder.getLabel().setText(R.string.stamp_wallpaper_add)
                }
                holder.itemView.setOnClickListener { v -> onAddClicked(v) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> {
                val adView =
                    LayoutInflater.from(context).inflate(R.layout.item_wallpaper_add, parent, false)
                AddViewHolder(adView)
            }

            3 -> {
                val descView =
                    LayoutInflater.from(context).inflate(R.layout.item_empty_desc, parent, false)
                DescViewHolder(descView)
            }

            else -> {
                val wallpaperView =
                    LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false)
                WallpaperViewHolder(wallpaperView)
            }
        }
    }

    interface WallpaperClickListener {
        fun onWallpaperClick(view: View, index: Int, wallpaperList: List<LocalImageInfo3>)

        fun onWallpaperLimitReached()

        fun onAddWallpaper()
    }

    class WallpaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val checkBox: COUICheckBox = itemView.findViewById(R.id.cb_select)
        private val imageView: AppCompatImageView = itemView.findViewById(R.id.iv_item)
        fun getCheckBox(): COUICheckBox {
            return checkBox
        }

        fun getImageView(): AppCompatImageView {
            return imageView
        }
    }

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val label = itemView.findViewById<TextView>(R.id.label)

        fun getLabel(): TextView {
            return label
        }
    }

    class DescViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    companion object {
        /**
         * A third of the screen width after 56dp is taken off, rounded. For example, on a 1080px
         * screen where 56dp is 168px, (1080 - 168) / 3 = 304px.
         */
        private val itemWidth = ((Sizes.getScreenWidth() - DimenUtil.dpToPx(56.0)) / 3.0F).roundToInt()
    }

    /** Sets the wallpaper click listener, under the name the grid page calls. */
    fun setWallpaperClickListener(listener: WallpaperClickListener) = setListener(listener)
}
