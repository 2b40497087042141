/*
 * Backs a RecyclerView grid of album images from which the user picks up to a capped number of
 * wallpapers. setData fills items, and after the first fill it computes a DiffUtil diff off the
 * main thread. Each view holder binds one item, loads its bitmap with Glide and sends taps either
 * to preview or to selection. Selection state is kept in two places: the isChecked flag on each
 * AlbumItem and the path-keyed mCheckedList shared with the caller. mCheckedList drives
 * checkedCount, the limit covers and the time-ordered list passed to the listener.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.browse.GlideUtil
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class AlbumAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private var mCheckedList: HashMap<String, AlbumItem>,
    private val mOnAlbumClickListener: OnAlbumClickListener?
) : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {
    /**
     * Target size passed to Glide's override; it stays 0 until setItemSize is called.
     */
    private var itemWidth: Int = 0
    private var itemHeight: Int = 0

    private var diffResult: DiffUtil.DiffResult? = null
    /**
     * Makes each setData update finish its diff, clear, addAll and dispatch before the next diff
     * reads items.
     */
    private val diffMutex = Mutex()
    internal val items: MutableList<AlbumItem> = java.util.ArrayList()

    /** 最大可选壁纸数量 */
    private var maxSelectCount = 9

    @SuppressLint("NotifyDataSetChanged")
    fun setData(value: MutableList<AlbumItem>) {
        // The first fill skips diffing; an empty value leaves items empty, so the next call takes
        // this branch again.
        if (items.isEmpty()) {
            items.addAll(value)
            notifyDataSetChanged()
        } else {
            lifecycleOwner.lifecycleScope.launch {
                diffMutex.withLock {
                    // AlbumDiffCallback reads items on an IO thread, and items is replaced only
                    // after the diff returns to the lifecycleScope dispatcher, so the diff always
                    // compares the old list with value.
                    withContext(Dispatchers.IO) {
                        diffResult = DiffUtil.calculateDiff(AlbumDiffCallback(this@AlbumAdapter, value))
                    }
                    items.clear()
                    items.addAll(value)
                    diffResult?.dispatchUpdatesTo(this@AlbumAdapter)
                }
            }
        }
    }

    fun setItemSize(width: Int, height: Int) {
        itemWidth = width
        itemHeight = height
    }

    class AlbumItem(
        var isChecked: Boolean,
        val imageData: BasePictorialData
    ) {
        /**
         * 时间戳，用于排序
         */
        var timestamp: Long = -1
    }

    interface OnAlbumClickListener {
        fun onSelectionChanged(
            checkedList: MutableList<AlbumItem>,
            albumFile: AlbumItem,
            position: Int
        )

        fun onPreviewClick(
            mImageInfoList: MutableList<AlbumItem>,
            currentAlbumFile: AlbumItem,
            currentPosition: Int
        )
    }

    inner class AlbumViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val albumImage: AppCompatImageView = itemView.findViewById<AppCompatImageView>(R.id.album_view)

        val checkBox: CheckBox = itemView.findViewById<CheckBox>(R.id.ck_flag)

        private val checkView: FrameLayout = itemView.findViewById<FrameLayout>(R.id.check_view)

        private val coverView: View = itemView.findViewById<View>(R.id.album_item_cover)

        private val checkedItemCover: View = itemView.findViewById<View>(R.id.album_item_checked_cover)

        /**
         * Updates the flag, checkbox, overlay, timestamp and mCheckedList together. An item whose
         * path is null flips its flag but never enters mCheckedList, so checkedCount does not
         * count it.
         */
        private fun toggleSelection(albumInfo: AlbumItem, position: Int) {
            albumInfo.isChecked = !albumInfo.isChecked
            checkBox.isChecked = albumInfo.isChecked
            checkedItemCover.visibility = if (albumInfo.isChecked) View.VISIBLE else View.GONE
            if (albumInfo.isChecked) {
                albumInfo.timestamp = System.currentTimeMillis()
                albumInfo.imageData.path?.let { mCheckedList.put(it, albumInfo) }
            } else {
                albumInfo.timestamp = -1
                albumInfo.imageData.path?.let { mCheckedList.remove(it) }
            }
            PictorialLog.logDebug("AlbumAdapter", "path=" + albumInfo.imageData.path + ", isCheck=" + checkBox.isChecked)
            // The listener gets a new list sorted by check time, not the map itself.
            mOnAlbumClickListener?.onSelectionChanged(getSortedCheckedItems().toMutableList(), albumInfo, position)
        }

        @SuppressLint("NotifyDataSetChanged")
        fun bind(position: Int) {
            val albumInfo = items[position]
            val imageData = albumInfo.imageData
            PictorialLog.logDebug("AlbumAdapter", "bind path=" + imageData.path)
            checkView.setOnClickListener {
                // The position is read at click time rather than taken from bind's argument,
                // because the holder may have moved since binding; clicks that come while the
                // position is NO_POSITION are ignored.
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    handleSelectionClick(albumInfo, currentPosition)
                }
            }
            checkBox.setButtonDrawable(R.drawable.wallpaper_item_checkbox_select)
            itemView.setOnClickListener {
                val currentPosition = adapterPosition
                if (currentPosition != RecyclerView.NO_POSITION) {
                    // onPreviewClick receives the live items list, not a copy.
                    mOnAlbumClickListener?.onPreviewClick(items, albumInfo, currentPosition)
                }
            }

            // The path string is the Glide signature, and override scales the decode to the item
            // size.
            Glide.with(itemView.context).asBitmap().placeholder(R.drawable.album_item_placeholder)
                .load(imageData.path)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).signature(ObjectKey("" + imageData.path))
                .override(itemWidth, itemHeight).into(albumImage)

            checkBox.isChecked = albumInfo.isChecked
            checkedItemCover.visibility = if (albumInfo.isChecked) View.VISIBLE else View.GONE
            // At the limit, every unchecked item gets the cover: with a limit of 9 and 9 checked,
            // only those 9 stay uncovered.
            if (checkedCount >= getMaxSelectCount()) {
                coverView.visibility = if (albumInfo.isChecked) View.GONE else View.VISIBLE
            } else {
                coverView.visibility = View.GONE
            }
        }

        @SuppressLint("NotifyDataSetChanged")
        fun handleSelectionClick(albumInfo: AlbumItem, position: Int) {
            // 如果选中数量已经达到上限 并且当前点击的项没有被选中 则提示不可选
            if (checkedCount >= getMaxSelectCount()) {
                // At the limit, only unchecking is allowed; a new pick shows a toast naming the
                // limit.
                if (!albumInfo.isChecked) {
                    ToastUtil.showTextToast(
                        itemView.context,
                        itemView.context.getString(R.string.gallery_toast_max_selected_count, getMaxSelectCount())
                    )
                } else {
                    toggleSelection(albumInfo, position)
                    // Unchecking from the limit drops checkedCount below it, so every holder must
                    // rebind to hide its cover.
                    notifyDataSetChanged()
                }
            } else {
                toggleSelection(albumInfo, position)
                // A pick that reaches the limit, such as the 9th of 9, needs a full rebind so that
                // all unchecked items get covered.
                if (checkedCount >= getMaxSelectCount()) {
                    notifyDataSetChanged()
                }

                // When the path is null, return leaves handleSelectionClick after the toggle has
                // already run, so only the prefetch is skipped.
                GlideUtil.prefetchImage(WeakReference(itemView.context), albumInfo.imageData.path ?: return, false, GlideUtil.GlideOptionType.OPTIONTHREE)
            }
        }
    }

    val checkedCount: Int
        get() {
            // Counts map entries, not item flags, so items without a path are left out.
            return mCheckedList.values.size
        }

    /**
     * The item flags, their timestamps and mCheckedList are all cleared, so checkedCount drops to
     * zero.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun deselectAll() {
        items.forEach {
            it.isChecked = false
            it.timestamp = -1
        }
        mCheckedList.clear()
        notifyDataSetChanged()
    }

    fun getSortedCheckedItems(): MutableList<AlbumItem> {
        // Ascending timestamp puts the earliest-checked item first.
        return mCheckedList.values.sortedWith(AlbumItemComparator()).toMutableList()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun getMaxSelectCount(): Int {
        // Caps the limit at 9: setMaxSelectCount(12) gives 9 and setMaxSelectCount(3) gives 3.
        // Zero or negative values pass through unchanged, which makes checkedCount >= limit true
        // at once.
        return maxSelectCount.coerceAtMost(9)
    }

    fun setMaxSelectCount(maxSelectCount: Int) {
        this.maxSelectCount = maxSelectCount
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.album_list_item, parent, false)
        return AlbumViewHolder(view)
    }

}
