/*
 * Shows wallpapers in a grid and lets the user check several of them in an edit mode. Each item is
 * wrapped with its own check flag in wallpaperInfos, which backs every count, position and
 * selection query. Content holders are sized from the list width when they are created, and that
 * size is reused as the Glide target size when binding. Taps find their item by imageId at click
 * time and report the whole list to the listener, while bulk selection and list replacement use
 * payloads and DiffUtil.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.InnerColorRecyclerView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.GlideColorSpaceUtils
import com.heytap.pictorial.wallpaper.HeaderFooterAdapter
import com.heytap.pictorial.wallpaper.R
import java.util.Collections
import kotlin.math.roundToInt

class WallpaperEditAdapter(
    mContext: Context,
    private val spanCount: Int,
    private val wallpaperListener: WallpaperItemListener?
) : HeaderFooterAdapter<WallpaperEditAdapter.ItemViewHolder>(
    mContext
) {
    /**
     * Called on every content tap in both modes; curPosition indexes into items, and isEditMode
     * tells whether the tap also toggled a check.
     */
    interface WallpaperItemListener {
        fun onItemClick(
            items: List<BasePictorialData>,
            curView: ImageView?,
            curPosition: Int,
            isEditMode: Boolean
        )
    }

    inner class ItemViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var image: ImageView? = null
            private set
        var cardRoot: FrameLayout? = null
            private set
        var checkBox: CheckBox? = null
            private set
        var data: BasePictorialData? = null

        /**
         * Header and footer views lack these children, so for them all three views stay null,
         * which is why every use goes through a safe call.
         */
        init {
            if (convertView != getHeaderView() && convertView != getFooterView()) {
                this.image = convertView.findViewById(R.id.iv_avatar)
                this.cardRoot = convertView.findViewById(R.id.card_root)
                this.checkBox = convertView.findViewById(R.id.ck_flag)
            }
        }
    }

    /**
     * Sent as the payload of partial updates and read back in onBindContentWithPayloads.
     */
    private enum class UpdateType(val value: Int) {
        ALL_UNSELECTED(0), ALL_SELECTED(1), EDIT_MODE(2), NORMAL(3);
    }

    /**
     * Keeps the check state beside the data rather than on it, so the state is lost whenever the
     * list is rewrapped.
     */
    private data class WallpaperInfo(val data: BasePictorialData, var isChecked: Boolean)

    private val context: Context = mContext
    /**
     * Set by createContentViewHolder and read by loadImage as the decode size; stays 0 until a
     * holder is created under an InnerColorRecyclerView.
     */
    private var itemWidth = 0f
    private var itemHeight = 0f
    private var editMode = false
    private val wallpaperInfos: MutableList<WallpaperInfo> = ArrayList()
    val isEditMode get() = editMode

    /**
     * Switching mode either way clears every check and rebinds all rows, so each edit session
     * starts with nothing selected.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setEditMode(mode: Boolean) {
        editMode = mode
        for (info in wallpaperInfos) {
            info.isChecked = false
        }
        notifyDataSetChanged()
    }

    private fun wrapAsInfos(data: List<BasePictorialData>): MutableList<WallpaperInfo> {
        return data.map { WallpaperInfo(it, false) }.toMutableList()
    }

    fun getAllData(): MutableList<BasePictorialData> {
        return wallpaperInfos.map { it.data }.toMutableList()
    }

    /* 所有壁纸，并将每项标记为壁纸*/
    private fun collectAllWallpapers(): MutableList<BasePictorialData> {
        // Sets isWallPaper on the stored objects themselves, so the flag stays on the adapter's
        // items after the call.
        val result = wallpaperInfos.map {
            it.data.isWallPaper = true
            it.data
        }
        return result.toMutableList()
    }

    fun countChecked(): Int {
        return wallpaperInfos.count { it.isChecked }
    }

    /* 所有选中的壁纸*/
    fun getCheckedData(): MutableList<BasePictorialData> {
        val result = wallpaperInfos.filter { it.isChecked }.map { it.data }
        return result.toMutableList()
    }

    private fun indexOfData(data: BasePictorialData?): Int {
        if (data == null) {
            return -1
        }
        // Matches by imageId, not by reference. With duplicate ids the first match wins, and -1
        // means null input or no match.
        return wallpaperInfos.indexOfFirst { it.data.imageId == data.imageId }
    }

    /**
     * 通过相邻交换把 fromPosition 处的元素移到 toPosition，出错时只记录日志
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        // Any exception from the swaps or the notify is caught and only logged.
        kotlin.runCatching {
            if (fromPosition < toPosition) {
                // Adjacent swaps carry the item step by step: moving 1 to 4 swaps (1,2), (2,3) and
                // (3,4), so items 2 to 4 each move up one place. Swaps past the end are skipped.
                for (i in fromPosition until toPosition) {
                    if (i < wallpaperInfos.size - 1) {
                        Collections.swap(wallpaperInfos, i, i + 1)
                    }
                }
            } else {
                // In the mirror case, moving 4 to 1 swaps (4,3), (3,2) and (2,1).
                for (i in fromPosition downTo toPosition + 1) {
                    if (i > 0 && i < wallpaperInfos.size) {
                        Collections.swap(wallpaperInfos, i, i - 1)
                    }
                }
            }
            // When the target equals the size, the item still ends up in the last slot, but no
            // move is notified.
            if (toPosition != wallpaperInfos.size) {
                notifyItemMoved(fromPosition, toPosition)
            }
        }.onFailure {
            PictorialLog.logVerbose(TAG, "moveItemPosition error:${it.message}")
        }
    }

    private fun loadImage(url: String, holder: ItemViewHolder) {
        holder.image?.let {
            // DATA keeps the original fetched bytes on disk, so the image is decoded again from
            // the cache instead of being fetched again. The 12dp corners match the fallback in
            // bindImage.
            Glide.with(context)
                .asBitmap()
                .placeholder(R.color.wallpaper_default_item)
                .error(R.drawable.ic_thumb_load_failed)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .apply(
                    GlideColorSpaceUtils.applyColorSpace(
                        RequestOptions()
                            .transform(
                                CenterCrop(),
                                RoundedCorners(DensityUtils2.dpToPx(context, 12f))
                            )
                            .override(itemWidth.roundToInt(), itemHeight.roundToInt())
                    )
                )
                .load(url)
                .into(it)
        }
    }

    private fun bindImage(data: BasePictorialData, imageHolder: ItemViewHolder) {
        // Source order is the local file if it exists and is not empty, then the thumbnail URL if
        // it is not empty, then the download URL, which may be null.
        val path = if (!FileUtils2.isFileMissingOrEmpty(data.path)) data.path
        else if (!TextUtils.isEmpty(data.thumbUrl)) {
            data.thumbUrl
        } else {
            data.downloadUrl
        }

        if (path != null) {
            loadImage(path, imageHolder)
        } else {
            // With no source, the failure icon is drawn directly and rounded by hand to the same
            // 12dp as cells loaded by Glide.
            imageHolder.image?.let {
                val placeHolderImage =
                    BitmapFactory.decodeResource(
                        context.resources,
                        R.drawable.ic_thumb_load_failed
                    )
                val placeHolderDrawable =
                    RoundedBitmapDrawableFactory.create(context.resources, placeHolderImage)
                placeHolderDrawable.cornerRadius = DensityUtils2.dpToPx(context, 12f).toFloat()
                it.setImageDrawable(placeHolderDrawable)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindContentViewHolder(myHolder: ItemViewHolder, position: Int) {
        val itemInfo = wallpaperInfos[position]
        myHolder.data = itemInfo.data
        // Looks the item up from myHolder.data at click time rather than from the bound position,
        // because moves and diff updates can shift an item without rebinding its holder.
        myHolder.cardRoot?.setClickWithTrigger {
            val pos = indexOfData(myHolder.data)
            if (pos == -1) {
                PictorialLog.logVerbose(TAG, "data is null error")
                return@setClickWithTrigger
            }
            val itemData = wallpaperInfos[pos]
            if (editMode) {
                // Flips the stored flag and the checkbox in place, so no rebind is needed. In
                // normal mode the tap only reaches the listener.
                itemData.isChecked = !itemData.isChecked
                myHolder.checkBox?.isChecked = itemData.isChecked
                PictorialLog.logInfo(
                    TAG,
                    "click edit bind holder pos:${pos} checked:${itemInfo.isChecked}"
                )
            }
            // Passes the full list rather than only the checked items, and pos indexes into it.
            wallpaperListener?.onItemClick(collectAllWallpapers(), myHolder.image, pos, editMode)
        }
        myHolder.checkBox?.setButtonDrawable(R.drawable.wallpaper_item_checkbox_select)
        if (editMode) {
            myHolder.image?.visibility = View.VISIBLE
            myHolder.checkBox?.visibility = View.VISIBLE
            myHolder.checkBox?.isChecked = itemInfo.isChecked
            PictorialLog.logInfo(
                TAG,
                "bind edit holder pos:${position} checked:${itemInfo.isChecked}"
            )
        } else {
            myHolder.image?.visibility = View.VISIBLE
            myHolder.checkBox?.visibility = View.GONE
            myHolder.checkBox?.isChecked = false
            PictorialLog.logInfo(TAG, "bind holder pos:${position} checked:${itemInfo.isChecked}")
        }

        bindImage(itemInfo.data, myHolder)

    }

    override fun createContentViewHolder(parent: ViewGroup?, contentViewType: Int): ItemViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.wallpaper_item, parent, false)
        val holder = ItemViewHolder(view)
        PictorialLog.logInfo(TAG, "add item:$holder")

        if (parent is InnerColorRecyclerView) {
            val rv = parent as InnerColorRecyclerView
            // Width is the inner list width, minus two decoration gaps per column, split evenly.
            // For example, width 1080, no padding, 4 columns and a 6px gap give (1080 − 48) / 4 =
            // 258. The fields belong to the adapter, so the last holder created sets the size for
            // every load.
            itemWidth =
                1.0f * (rv.width - rv.paddingLeft - rv.paddingRight - spanCount * 2 *
                        view.context.resources.getDimensionPixelSize(R.dimen.wallpaper_main_panel_self_select_item_decoration)) /
                        spanCount
            // Uses a fixed 104:184 ratio: a width of 258 gives 258 / 104 × 184 ≈ 456.46, which
            // rounds to 456.
            itemHeight = itemWidth / 104.0f * 184.0f
            view.layoutParams = ConstraintLayout.LayoutParams(itemWidth.roundToInt(), itemHeight.roundToInt())
        }

        return holder
    }

    /**
     * Ids are plain positions, so an item's id changes when it moves.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getContentCount(): Int {
        return wallpaperInfos.size
    }

    override fun createFooterViewHolder(footerView: View): ItemViewHolder {
        return ItemViewHolder(footerView)
    }

    override fun createHeaderViewHolder(headerView: View): ItemViewHolder {
        return ItemViewHolder(headerView)
    }

    fun selectAll(isSelect: Boolean) {
        for (info in wallpaperInfos) {
            info.isChecked = isSelect
        }
        // Sends the selection as a payload, so rows update only their checkbox and keep their
        // loaded images.
        notifyItemRangeChanged(
            0,
            wallpaperInfos.size,
            if (isSelect) UpdateType.ALL_SELECTED else UpdateType.ALL_UNSELECTED
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<BasePictorialData>) {
        // Rewrapping resets every check flag to false, so any update drops the current selection.
        val newWallpapers = wrapAsInfos(data)
        // An empty list has nothing to diff against, so the first load is added and fully
        // refreshed.
        if (wallpaperInfos.isEmpty()) {
            wallpaperInfos.addAll(newWallpapers)
            notifyDataSetChanged()
            PictorialLog.logInfo(TAG, "first data update")
            return
        }
        PictorialLog.logInfo(TAG, "data update")

        // The callback reads wallpaperInfos, so the diff is computed while it still holds the old
        // list; the list is replaced only after dispatch. Items are matched by imageId.
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return wallpaperInfos.size
            }

            override fun getNewListSize(): Int {
                return newWallpapers.size
            }

            override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                return wallpaperInfos[oldItemPosition].data.imageId == newWallpapers[newItemPosition].data.imageId
            }

            override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
            ): Boolean {
                // Contents count as equal only when both imageId values are the same reference;
                // otherwise the matched item is reported as changed and rebound.
                return wallpaperInfos[oldItemPosition].data.imageId === newWallpapers[newItemPosition].data.imageId
            }
        })

        diffResult.dispatchUpdatesTo(this)
        wallpaperInfos.clear()
        wallpaperInfos.addAll(newWallpapers)
    }

    override fun onBindContentWithPayloads(
        myHolder: ItemViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Reads only the first payload, so the list passed in must hold at least one.
        val updateType = payloads[0]
        PictorialLog.logInfo(TAG, "updateType $updateType position $position")
        // Skips the checkbox's transition animation so the new state shows at once.
        myHolder.checkBox?.jumpDrawablesToCurrentState()
        when (updateType) {
            UpdateType.ALL_UNSELECTED, UpdateType.ALL_SELECTED -> {
                myHolder.checkBox?.visibility = View.VISIBLE
                myHolder.checkBox?.alpha = 1f
                myHolder.checkBox?.isChecked = updateType == UpdateType.ALL_SELECTED
            }

            UpdateType.EDIT_MODE, UpdateType.NORMAL -> {
                myHolder.checkBox?.visibility =
                    if (updateType == UpdateType.EDIT_MODE) View.VISIBLE else View.GONE
                myHolder.checkBox?.isChecked = false
            }

            else -> {
            }
        }
    }

    companion object {
        private const val TAG = "WallpaperEditAdapter"
    }
}
