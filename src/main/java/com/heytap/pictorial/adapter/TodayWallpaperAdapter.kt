/*
 * Shows today's wallpapers as items that gain a checkbox in edit mode. The caller owns
 * checkedIndexSet, and this adapter only reads it. The click listener is expected to change the
 * set, after which the tapped item's checkbox is re-read. Positions in defaultCheckedSet are shown
 * checked and disabled. Once the set reaches maxCheckedCount, unchecked items are dimmed and
 * ignore taps. None of the setters rebind, so the caller must notify the adapter after using them.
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
 *  @ClassName TodayWallpaperAdapter
 *  @Description today wallpaper adapter
 */
class TodayWallpaperAdapter(
    private val context: Context,
    private val wallpaperList: List<LocalImageInfo3>,
    private val checkedIndexSet: HashSet<Int>): Adapter<ViewHolder>() {

    /**
     * This is read only during binding, so toggling it shows or hides checkboxes only for items
     * rebound afterwards.
     */
    private var editMode = false
    /**
     * Taps do nothing while this is null.
     */
    private var onItemClickListener: OnItemClickListener? = null
    // build image load options
    private val imageOptions: ImageOptions = ImageOptions.Builder()
        .overrideSize(itemWidth, 0)
        .isUrlOriginal(false)
        .build()
    /**
     * This is compared with the size of checkedIndexSet in limitCheckState, and the default is 50.
     */
    private var maxCheckedCount = 50
    /**
     * Positions in this set stay checked and disabled whatever checkedIndexSet holds.
     */
    private var defaultCheckedSet = HashSet<Int>()

    fun setDefaultCheckedSet(defaultCheckedSet: HashSet<Int>) {
        this.defaultCheckedSet = defaultCheckedSet
    }

    override fun getItemCount(): Int {
        return wallpaperList.size
    }

    /**
     * The id is always the mediaId hash, with no position fallback, so equal mediaIds share an id.
     */
    override fun getItemId(position: Int): Long {
        return wallpaperList[position].mediaId.hashCode().toLong()
    }

    /**
     * There is a single view type, and onCreateViewHolder ignores it.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun setMaxCheckedCount(maxCheckedCount: Int) {
        this.maxCheckedCount = maxCheckedCount
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // onCreateViewHolder only creates WallpaperViewHolder, so this check always passes for
        // holders from this adapter.
        if (holder is WallpaperViewHolder) {
            bindItem(holder, position)
        }
    }

    private fun bindItem(holder: WallpaperViewHolder, position: Int) {
        val imageInfo = wallpaperList[position]

        // Built-in images (fileType 3) take their remark from MagazineDisplayManager by tag, which
        // must be non-null. That remark is then used as a resource id instead of a URL.
        if (imageInfo.fileType == 3) {
            imageInfo.remark = MagazineDisplayManager.getInstance().getBuiltInImageById(imageInfo.tag!!).remark
        }
        val picUrl = imageInfo.remark
        if (picUrl != null) {
            if (imageInfo.fileType == 3) {
                holder.imageView.setImageResource(picUrl.toInt())
            } else {
                ImageLoadUtils.getImageLoader().loadImage(picUrl, holder.imageView, imageOptions
                )
            }
        }
        // State is applied after the image so the enabled flag and alpha reflect the current edit
        // mode and limits.
        updateItemState(holder, position)
        holder.itemView.setOnClickListener { view: View ->
            // only fully visible items react to clicks
            if (onItemClickListener != null && holder.itemView.alpha == 1f) {
                onItemClickListener!!.onItemClick(view, position, wallpaperList)
                if (editMode)  {
                    // The listener may have changed checkedIndexSet, so this checkbox is re-read
                    // immediately. Other items' dimming changes only when they are rebound.
                    holder.checkBox.isChecked = checkedIndexSet.contains(position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return WallpaperViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_wallpaper_edit_mode,
                parent,
                false))
    }

    private fun updateItemState(holder: WallpaperViewHolder, position: Int) {
        // Holders are recycled, so alpha and enabled are reset first. Without this, a dimmed
        // holder would carry 0.54 alpha to an unrelated position.
        holder.itemView.alpha = 1f
        holder.itemView.isEnabled = true
        if (editMode) {
            holder.checkBox.visibility = View.VISIBLE
            // The limit is applied before bindCheckState, so a default-checked item ends up
            // disabled and dimmed even when the limit is not reached.
            limitCheckState(holder, position)
            bindCheckState(holder, position)
        } else {
            holder.checkBox.visibility = View.GONE
            // Outside edit mode the check is cleared, so a recycled holder shows no stale state
            // when edit mode is turned on later.
            holder.checkBox.isChecked = false
        }
    }

    private fun bindCheckState(holder: WallpaperViewHolder, position: Int) {
        // Membership in the default set takes priority over checkedIndexSet.
        if (defaultCheckedSet.contains(position)) {
            holder.itemView.isEnabled = false
            holder.itemView.alpha = 0.54f
            holder.checkBox.isChecked = true
        } else {
            holder.checkBox.isChecked = checkedIndexSet.contains(position)
        }
    }

    private fun limitCheckState(holder: WallpaperViewHolder, position: Int) {
        // Example: with a max of 50 and 50 positions checked, unchecked position 7 is disabled at
        // 0.54 alpha. Already checked positions stay enabled so they can be unchecked.
        if (checkedIndexSet.size >= maxCheckedCount && !checkedIndexSet.contains(position)) {
            holder.itemView.isEnabled = false
            holder.itemView.alpha = 0.54f
        }
    }

    class WallpaperViewHolder internal constructor(itemView: View) : ViewHolder(itemView) {
        val imageView: AppCompatImageView = itemView.findViewById(R.id.iv_item)
        val checkBox: COUICheckBox = itemView.findViewById(R.id.cb_select)
    }

    companion object {
        /**
         * The width is a third of the screen width minus 56dp. For example, a 1080px screen at
         * density 3 gives (1080 − 168) / 3 = 304px. It is computed once when the companion loads.
         */
        private val itemWidth = ((Sizes.getScreenWidth() - DimensionUtil.dpToPx(56.0)) / 3f).roundToInt()
    }

    fun interface OnItemClickListener {
        /**
         * The listener receives the tapped position and the whole list, so it can read the item
         * and update the shared checked set.
         */
        fun onItemClick(
            view: View,
            index: Int,
            wallpaperList: List<LocalImageInfo3>)
    }
}
