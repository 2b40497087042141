/*
 * Shows wallpaper thumbnails in a RecyclerView with a radio button marking one selected row, built
 * on HeaderFooterAdapter for the optional header and footer. updateData replaces the backing list
 * and rebinds everything. loadThumb pulls each thumbnail through Glide, from a local file when one
 * exists and from a remote URL otherwise. Clicking a row checks its radio and sends a payload-only
 * change to the previously selected row so that only its radio is cleared. The click then records
 * the new selection and reports the list, the row's image view and its position to the
 * ItemSelectListener.
 */
package com.heytap.pictorial.wallpaper

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.FileUtils2
import support.isContextAlive

class WallpaperReplaceAdapter(
    private val context: Context,
    private val wallpaperListener: ItemSelectListener?,
    private val listener: HeaderFooterAdapter.AdapterListener?
) : HeaderFooterAdapter<WallpaperReplaceAdapter.ContentViewHolder>(context, listener) {
    private val items = mutableListOf<BasePictorialData>()

    // adapter position of the checked item, -1 when none
    var selectedPosition = -1
        private set

    interface ItemSelectListener {
        fun onItemSelected(items: List<BasePictorialData>, curView: ImageView?, curPosition: Int)
    }

    override fun onBindContentViewHolder(contentViewHolder: ContentViewHolder, position: Int) {
        loadThumb(items[position], contentViewHolder)
        PictorialLog.logDebug(TAG, "onBindContentItemViewHolder mSelectedPos:$selectedPosition position:${position + 1}")
        // The selection is compared with the content index after one is subtracted for the header
        // row; for example, selectedPosition 3 checks content index 2.
        val checked = selectedPosition - 1 == position
        contentViewHolder.radioButton?.isChecked = checked
        if (checked) {
            PictorialLog.logInfo(TAG, "onBindContentItemViewHolder setChecked $selectedPosition")
        }
    }

    /**
     * Empty payloads mean a full bind, which also installs the click listener. That listener reads
     * selectedPosition at click time but uses the position captured when the row was bound.
     */
    override fun onBindViewHolder(holder: ContentViewHolder, position: Int, payloads: List<Any>) {
        PictorialLog.logDebug(TAG, "onBindViewHolder: $position $payloads")
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            holder.itemView.setOnClickListener {
                PictorialLog.logDebug(TAG, "setOnClickListener last mSelectedPos:$selectedPosition position:$position")
                if (selectedPosition != position) {
                    holder.radioButton?.isChecked = true
                    val lastPosition = selectedPosition
                    if (lastPosition != -1) {
                        // Payload 0 sends the old row down the partial path below, which only
                        // resets its radio and does not reload the thumbnail.
                        notifyItemChanged(lastPosition, 0)
                    }
                    selectedPosition = position
                }
                wallpaperListener?.onItemSelected(items, holder.thumbImage, position)
            }
            return
        }
        // On the partial path the radio is checked against the adapter position directly, with no
        // header offset.
        PictorialLog.logDebug(TAG, "onBindViewHolder mSelectedPos:$selectedPosition position:$position")
        holder.radioButton?.isChecked = selectedPosition == position
        if (selectedPosition == position) {
            PictorialLog.logInfo(TAG, "onBindViewHolder setChecked $position")
        }
    }

    override fun createContentViewHolder(parent: ViewGroup?, contentViewType: Int): ContentViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.wallpaper_replace_item, null)
        val holder = ContentViewHolder(view)
        PictorialLog.logInfo(TAG, "add item:$holder")
        return holder
    }

    override fun createFooterViewHolder(footer: View): ContentViewHolder {
        return ContentViewHolder(footer)
    }

    override fun createHeaderViewHolder(header: View): ContentViewHolder {
        return ContentViewHolder(header)
    }

    /**
     * Nothing loads once the context is no longer alive, and a null item shows the failure
     * drawable directly.
     */
    fun loadThumb(info: BasePictorialData?, holder: ContentViewHolder) {
        if (!context.isContextAlive()) {
            return
        }
        if (info == null) {
            holder.thumbImage?.setImageResource(R.drawable.ic_thumb_load_failed)
            return
        }
        val path: String?
        val isLocalPath: Boolean
        // An existing local file wins; otherwise thumbUrl is used when it is non-empty and
        // downloadUrl when it is empty.
        if (!FileUtils2.isFileAbsent(info.path)) {
            path = info.path
            isLocalPath = true
        } else {
            path = if (!TextUtils.isEmpty(info.thumbUrl)) info.thumbUrl else info.downloadUrl
            isLocalPath = false
        }
        // Local files are decoded at the thumbnail dimen size and kept out of Glide's disk cache,
        // while remote loads use Glide's default sizing and caching.
        val options = if (isLocalPath) {
            RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dpToPx(context, 2.0f)))
                .override(
                    context.resources.getDimensionPixelOffset(R.dimen.wallpaper_thumb_image_width),
                    context.resources.getDimensionPixelOffset(R.dimen.wallpaper_thumb_image_height)
                )
                .diskCacheStrategy(DiskCacheStrategy.NONE)
        } else {
            RequestOptions().transform(CenterCrop(), RoundedCorners(DensityUtils2.dpToPx(context, 2.0f)))
        }
        // Header and footer holders have no image view, so no load starts for them.
        val view = holder.thumbImage ?: return
        Glide.with(context).load(path).dontAnimate().error(R.drawable.ic_thumb_load_failed)
            .placeholder(R.color.wallpaper_default_item).apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    PictorialLog.logInfo(
                        TAG,
                        "[onLoadFailed] imageId = ${info.imageId}, id = ${view.id}, reason = ${e?.message}"
                    )
                    // Returning false lets Glide go on to show the error drawable.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide put the drawable on the view as usual.
                    return false
                }
            })
            .into(view)
    }

    fun updateData(value: List<BasePictorialData>) {
        items.clear()
        items.addAll(value)
        notifyDataSetChanged()
    }

    /**
     * Setting a position rebinds every row, so all radios reflect the new selection.
     */
    fun updateSelectMode(position: Int) {
        PictorialLog.logDebug(TAG, "updateSelectMode position:$position ")
        selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * Ids are the adapter positions, so an item's id changes whenever rows shift.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getContentCount(): Int {
        return items.size
    }

    /**
     * Header and footer holders skip the lookups and leave thumbImage and radioButton null, which
     * is why every use of them in this adapter is null-safe.
     */
    inner class ContentViewHolder(convertView: View) : RecyclerView.ViewHolder(convertView) {
        var thumbImage: ImageView? = null
        var radioButton: RadioButton? = null

        init {
            if (convertView != getHeaderView() && convertView != getFooterView()) {
                thumbImage = convertView.findViewById(R.id.iv_avatar)
                radioButton = convertView.findViewById(R.id.ck_flag)
            }
        }
    }

    companion object {
        private const val TAG = "ReplaceAdapter"
    }
}
