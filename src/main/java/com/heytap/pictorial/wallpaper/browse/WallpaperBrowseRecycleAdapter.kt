/*
 * Drives a strip of wallpaper thumbnails whose taps move a ViewPager2. Each bound image view
 * carries its position and its data as view tags. A tap resolves the current index by image id,
 * jumps the pager there and hands that index to the smooth-scroll callback. Highlighting is kept
 * apart from binding: refreshSelection walks the weakly held holders that onCreateViewHolder
 * registers and animates only those showing the selected image. updateDataList either replaces the
 * whole list or diffs the items by image id and dispatches fine-grained changes.
 */
package com.heytap.pictorial.wallpaper.browse

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.repo.DefaultRepository
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.clip.ClipImageUtil
import support.isContextAlive
import java.lang.ref.WeakReference

class WallpaperBrowseRecycleAdapter(
    mViewPager: WeakReference<ViewPager2>,
    mContext: WeakReference<Context>,
    recycleViewSmoothToPosition: ((Int)-> Unit)?,
) :
    RecyclerView.Adapter<WallpaperBrowseRecycleAdapter.WallpaperBrowseViewHolder<BasePictorialData>>() {

    companion object{
        const val TAG = "WallpaperBrowseRecycleAdapter"
    }

    /**
     * Index highlighted during binding, and changed by refreshSelection. It starts at 0, so the
     * first item is drawn selected before any refresh.
     */
    private var selectedPosition = 0
    private var pagerRef =  mViewPager
    private var contextRef= mContext
    private var smoothScrollCallback : ((Int)-> Unit)? = null

    private val dataList = mutableListOf<BasePictorialData>()
    /**
     * Every holder this adapter has created, held through weak references. refreshSelection uses
     * it to restyle on-screen items without rebinding them.
     */
    private var holderRefs = mutableListOf<WeakReference<WallpaperBrowseViewHolder<BasePictorialData>>>()

    init {
        smoothScrollCallback = recycleViewSmoothToPosition
    }

    private fun onItemClick(view:View){
        val tagPosition = view.getTag(R.id.tag_first) as Int
        var position:Int = tagPosition
        // The stored position may be stale after list updates, so look the item up by its image id
        (view.getTag(R.id.tag_second) as? BasePictorialData)?.let { data->
            val index = dataList.indexOfFirst {
                data.imageId == it.imageId
            }
            // If the image is no longer in the list, the index is -1 and the tag position is used.
            // For example, an item bound at 3 with two items inserted before it and no rebind
            // finds index 5: its tag is rewritten to 5 and the pager jumps to 5.
            if (index >= 0){
                if (index != position) {
                    view.setTag(R.id.tag_first,index)
                }
                position = index
            }
        }
        pagerRef.get()?.setCurrentItem(position,false)
        // Receives the corrected index, so the strip and the pager stay in step after a list
        // change.
        smoothScrollCallback?.invoke(position)
    }

    /**
     * One listener is shared by all holders. It receives the image view, not the item root,
     * because that is where the tags are set.
     */
    private var clickListener = View.OnClickListener{view->
        onItemClick(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    @SuppressLint("ObjectAnimatorBinding")
    override fun onBindViewHolder(holder: WallpaperBrowseViewHolder<BasePictorialData>, position: Int) {
        holder.setOnClickListener(clickListener)
        // The position tag is written before the emptiness check, so it is set even when no data
        // is bound.
        holder.imageView.setTag(R.id.tag_first,position)
        if (dataList.size > 0){
            val data = dataList[position]
            // Image source priority: the local file if it exists and is non-empty, then the
            // thumbnail URL, then the download URL, which may still be null.
            val path = if (!FileUtils3.isFileMissingOrEmpty(dataList[position].path))
                dataList[position].path
            else if(!dataList[position].thumbUrl.isNullOrEmpty())
                dataList[position].thumbUrl
            else {
                dataList[position].downloadUrl
            }
            // HEIC paths load with OPTIONTHREE; every other path uses OPTIONTWO.
            val glideOptionType = when {
                ClipImageUtil.isHeicPath(path) -> {
                    GlideUtil.GlideOptionType.OPTIONTHREE
                }
                else ->{
                    GlideUtil.GlideOptionType.OPTIONTWO
                }
            }
            // With no source at all, default items get their drawable from DefaultRepository;
            // other items get no new image here.
            if (path != null){
                GlideUtil.loadImage(holder.imageView,contextRef,path,null,false,glideOptionType)
            } else if (data.isDefault) {
                holder.imageView.setImageDrawable(DefaultRepository.instance.getDefaultDrawable(data))
            }
            // Selection is re-applied on every bind because holders are reused for other
            // positions.
            holder.imageView.setSelectedAnimated(selectedPosition == position)
            holder.data = dataList[position]
            // onItemClick reads this tag to find the item's current index after list changes.
            holder.imageView.setTag(R.id.tag_second, data)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WallpaperBrowseViewHolder<BasePictorialData> {
        return WallpaperBrowseViewHolder<BasePictorialData>(
            LayoutInflater.from(contextRef.get()).inflate(R.layout.wallpaper_create_item, parent, false)
        ).also {
            // Registers the holder so that refreshSelection can reach it later.
            holderRefs.add(WeakReference(it))
        }
    }


    override fun onViewAttachedToWindow(holder: WallpaperBrowseViewHolder<BasePictorialData>) {
        super.onViewAttachedToWindow(holder)
        PictorialLog.logInfo(TAG, "onViewAttachedToWindow imageID: ${holder.data?.imageId}")
    }

    override fun onViewDetachedFromWindow(holder: WallpaperBrowseViewHolder<BasePictorialData>) {
        PictorialLog.logInfo(TAG, "onViewDetachedFromWindow")
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: WallpaperBrowseViewHolder<BasePictorialData>) {
        super.onViewRecycled(holder)
        // Cancels the pending Glide load for a recycled view, so a late result cannot land on a
        // reused holder. This is skipped when the context is gone or isContextAlive reports false.
        contextRef.get()?.let {
            if(it.isContextAlive()){
                Glide.with(it).clear(holder.imageView)
            }
        }
    }

    inner class WallpaperBrowseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var imageView: RoundImageView = itemView.findViewById(R.id.wallpaper_holder_img)

        fun setOnClickListener(listener: View.OnClickListener) {
            itemView.setOnClickListener {
                // A click anywhere on the item is forwarded with the image view as the clicked
                // view, matching where the tags live.
                listener.onClick(imageView)
            }
        }
        var data:T? = null
    }

    fun clearData() {
        // Once the registry is emptied, refreshSelection reaches only holders created after this
        // call.
        holderRefs.clear()
        dataList.clear()
    }

    /**
     * Turns off the highlight on every live holder, then turns it on for holders whose data has
     * the selected image id. Matching is by id, not by adapter position. A position outside the
     * list only updates selectedPosition, which the next bind uses.
     */
    fun refreshSelection(position: Int) {
        selectedPosition = position
        if (position < dataList.size) {
            for (it in holderRefs) {
                it.get()?.imageView?.setSelectedAnimated(false)
            }
            for (it in holderRefs) {
                if (dataList[position].imageId == it.get()?.data?.imageId) {
                    if (it.get()?.imageView == null) {
                        continue
                    }
                    it.get()?.imageView?.setSelectedAnimated(true)
                }
            }
        }
    }

    fun replaceData(list: List<BasePictorialData>){
        dataList.clear()
        dataList.addAll(list)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDataList(list:List<BasePictorialData>, replace:Boolean){
        PictorialLog.logInfo(TAG,"[updateDataList] originSize: ${dataList.size}, newSize: ${list.size}")
        // A replace with an empty list is ignored and the current items stay. Otherwise the list
        // is swapped and the whole adapter is redrawn.
        if (replace){
            if (list.isNotEmpty()) {
                dataList.clear()
                dataList.addAll(list)
                notifyDataSetChanged()
            }
            return
        }

        // Items are the same when their image ids match. Contents are the same only when both
        // entries are the same object, so a new object with an existing id is reported as changed
        // and rebound.
        val diffUtilCallback = object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return dataList.size

            }

            override fun getNewListSize(): Int {
                return list.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val newItem = list[newItemPosition]
                val oldItem = dataList[oldItemPosition]
                return oldItem.imageId == newItem.imageId
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return dataList[oldItemPosition] === list[newItemPosition]
            }
        }
        // The diff must be calculated before dataList is overwritten, because the callback reads
        // dataList as the old list. For example, old [A, B, C] and new [A, C, D] yields B removed
        // and D inserted, with A and C kept if they are the same instances.
        val diffRet = DiffUtil.calculateDiff(diffUtilCallback)
        dataList.clear()
        dataList.addAll(list)
        diffRet.dispatchUpdatesTo(this)
    }
}
