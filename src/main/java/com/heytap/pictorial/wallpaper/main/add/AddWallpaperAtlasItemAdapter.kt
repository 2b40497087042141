package com.heytap.pictorial.wallpaper.main.add

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.WallPaperMainAtlasData
import com.heytap.pictorial.wallpaper.viewholder.add.AddWallpaperAtlasItemViewHolder

/**
 * The pictures of one atlas row on the add-wallpaper atlas page: [setData] shows the atlas's
 * pictures, [appendData] adds the next page of them; a tap opens the browse page on the row's list.
 */
internal class AddWallpaperAtlasItemAdapter(
    private val tabName: String,
    private val tabNum: Int,
) : RecyclerView.Adapter<AddWallpaperAtlasItemViewHolder>() {

    private val pictures = mutableListOf<BasePictorialData>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: WallPaperMainAtlasData) {
        pictures.clear()
        pictures.addAll(data.data.atlasInfoList)
        notifyDataSetChanged()
    }

    fun appendData(list: List<BasePictorialData>) {
        if (list.isEmpty()) return
        val start = pictures.size
        pictures.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun getItemCount(): Int = pictures.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddWallpaperAtlasItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.add_wallpaper_atlas_item_layout, parent, false)
        return AddWallpaperAtlasItemViewHolder(view, tabName, tabNum)
    }

    override fun onBindViewHolder(holder: AddWallpaperAtlasItemViewHolder, position: Int) {
        holder.bindData(pictures.getOrNull(position), pictures, position)
    }

    override fun onViewRecycled(holder: AddWallpaperAtlasItemViewHolder) {
        super.onViewRecycled(holder)
        holder.clearImage()
    }
}
