/*
 * Backs an album spinner. The closed spinner shows an album's name, and the dropdown shows each
 * album's cover and name, a check mark on the selected row, and a divider under every row but the
 * last. Both kinds of view are built once per row and then reused through a holder stored in the
 * view's tag. Display names come from the album key: on Android Q or later, keys are matched as
 * folder paths; on older versions they are matched as bare bucket names; any other key uses the
 * album's own bucket name. Changing selectedPosition or the data list triggers no redraw from this
 * class.
 */
package com.heytap.pictorial.wallpaper.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.model.AlbumInfo
import com.heytap.pictorial.wallpaper.model.MediaStoreCompat
import com.heytap.pictorial.wallpaper.widget.SpinnerCheckedTextView

class GallerySpinnerAdapter(private val mContext: Context, private var mAlbumSetData: ArrayList<AlbumInfo>?) :
    BaseAdapter() {
    /**
     * Index of the checked row in the dropdown. It is only read while dropdown views are built.
     */
    var selectedPosition = 0
    inner class AlbumSetViewHolder{
        var nameView: TextView? = null
    }

    inner class DropDownVH {
        lateinit var mAlbumIconView: ImageView
        lateinit var mAlbumNameView: SpinnerCheckedTextView
        lateinit var divider: View
        lateinit var ivChecked: ImageView
    }

    override fun getCount(): Int {
        // A null list counts as empty, so the spinner shows no rows.
        return mAlbumSetData?.size ?: 0
    }

    override fun getItem(position: Int): AlbumInfo? {
        // Returns null when there is no list. An index outside a present list throws.
        return mAlbumSetData?.let { it[position] }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        val viewHolder: AlbumSetViewHolder
        // A view is inflated only when none is offered for reuse. A reused view must carry the
        // holder stored here in its tag.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(
                R.layout.gallery_album_set_item, parent, false)
            viewHolder = AlbumSetViewHolder()
            viewHolder.nameView = view.findViewById(R.id.name_view)
            view.tag = viewHolder
        } else {
            viewHolder = convertView.tag as AlbumSetViewHolder
        }
        // If the layout lacks the name view, the row is returned without text.
        if (viewHolder.nameView == null) {
            return view
        }
        viewHolder.nameView?.text = getDisplayName(getItem(position))
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        val view: View
        val viewHolder: DropDownVH
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(
                R.layout.gallery_spinner_dropdown_item, parent, false)
            viewHolder = DropDownVH()
            viewHolder.mAlbumIconView = view.findViewById(R.id.album_icon)
            viewHolder.mAlbumNameView = view.findViewById(R.id.album_name)
            viewHolder.divider = view.findViewById(R.id.divider)
            viewHolder.ivChecked = view.findViewById(R.id.iv_checkec)
            view.tag = viewHolder

        } else {
            view = convertView
            viewHolder = convertView.tag as DropDownVH
        }
        // The placeholder shows while the cover loads, and the same drawable stands in when the
        // load fails or the cover path is null.
        val builder = Glide.with(mContext).asBitmap()
            .placeholder(R.drawable.album_set_cover_bg)
            .error(R.drawable.album_set_cover_bg)
        val data = getItem(position) as AlbumInfo?
        builder.load(data?.coverPath).into(viewHolder.mAlbumIconView)

        PictorialLog.logDebug("GallerySpinnerAdapter",
            "Key=${getItem(position)?.key}, id=${getItem(position)?.bucketId}")
        viewHolder.mAlbumNameView.text = getDisplayName(data)
        viewHolder.mAlbumNameView.isChecked = position == selectedPosition
        viewHolder.ivChecked.visibility =
            if (position == selectedPosition) View.VISIBLE else View.GONE
        // Example: with 5 albums, only position 4 hides its divider.
        viewHolder.divider.visibility =
            if (position == (mAlbumSetData?.size ?: 0) - 1) View.GONE else View.VISIBLE

        return view
    }

    fun getDisplayName(albumItem: AlbumInfo?): String? {
        // Example: the key "Pictures/Screenshots/" gives the screenshots label on Q or later.
        // Before Q it matches neither "Camera" nor "Screenshots", so the bucket name is shown.
        return if (MediaStoreCompat.isAndroidQOrLater()) {
            getBucketName(albumItem)
        } else {
            getFallbackName(albumItem)
        }
    }

    fun getFallbackName(albumItem: AlbumInfo?): String? {
        // A null album yields null through the safe calls.
        return when {
            albumItem?.key == "Camera" -> {
                mContext.getString(R.string.gallery_bucket_camera)
            }
            albumItem?.key == "Screenshots" -> {
                mContext.getString(R.string.gallery_bucket_screenshots)
            }
            else -> {
                albumItem?.bucketName
            }
        }
    }

    fun getBucketName(albumItem: AlbumInfo?): String? {
        return when (albumItem?.key) {
            "DCIM/Camera/" -> {
                mContext.getString(R.string.gallery_bucket_camera)
            }
            "DCIM/Screenshots/", "Pictures/Screenshots/" -> {
                mContext.getString(R.string.gallery_bucket_screenshots)
            }
            else -> {
                albumItem?.bucketName
            }
        }
    }

    /**
     * Only the reference is swapped. Rows change once the spinner next asks for views.
     */
    fun setAlbumSetData(albumSetData: ArrayList<AlbumInfo>) {
        mAlbumSetData = albumSetData
    }

}
