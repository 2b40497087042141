/*
 * Adapts a list of NonImmGroupList groups to slide pages. updateData is the entry point: it hands
 * the new list to the slide data center (top-level adapter only) and the caller's callback, then
 * either diffs it against the old list by main image id or replaces it with a full refresh,
 * renumbers one-dimension positions, and logs a snapshot on a background scheduler. View types
 * come from each group's main image through resolveViewType. Bound holders are registered with a
 * SlideMemoryController and removed on recycle, and notifyLoadImages tells that controller which
 * position is selected.
 */
package com.heytap.pictorial.feature.slide.ui_v10.adapter

import androidx.recyclerview.widget.DiffUtil
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui.adapter.DiffResultDispatcher
import com.heytap.pictorial.feature.slide.ui_v10.render.ItemRender
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.slide.R
import io.reactivex.Single
import java.util.concurrent.Callable
import app.slide4.SlideMemoryController
import scheduling.SchedulerProvider
import app.songlist.listener.PictorialListView

class SlideViewAdapterV10(child: Boolean = false,
                          firstEnterOneDisPosition: Int = 1,
                          private val slideDataCenter: PictorialListView? = null) : SlidePagerAdapter<NonImmGroupList>(child) {

    companion object {
        val sharedViewTypes: ArrayList<Int> = arrayListOf(
            ImageType.NORMAL.type,
            ImageType.VIDEO.type,
            100,
            101,
            126
        )

        /**
         * Mutable, so entries can be added at runtime; every entry shown here points to the same
         * image_item layout.
         */
        val layoutByViewType: MutableMap<Int, Int> = mutableMapOf(
            ImageType.NORMAL.type to R.layout.image_item,
            ImageType.VIDEO.type to R.layout.image_item,
            101 to R.layout.image_item,
            126 to R.layout.image_item
        )

        fun resolveViewType(data: BasePictorialData): Int {
            // The first matching branch wins, e.g. a local wallpaper that is also a video gets
            // 101, not the VIDEO type; the invalid id check runs before all others.
            return when {
                data.imageId == "invalid_image_id" -> 100
                data.isLocalWallpaper -> 101
                data.isStaticLargeImageStyleADV10("SlideViewAdapterV10") -> 125
                data.isVideo -> ImageType.VIDEO.type
                data.isGalleryType -> 126
                else -> ImageType.NORMAL.type
            }
        }
    }

    /**
     * Returns the current list reference, which updateData replaces rather than mutates.
     */
    fun getDataList() = dataList
    private fun getLogTag() = "SlideViewAdapterV10"

    private var dataList: List<NonImmGroupList> = emptyList()

    override fun getData(position: Int): NonImmGroupList? {
        val size = dataList.size
        // With size 5, positions 0 to 4 return an item and 5 logs an error with a Throwable for
        // its stack trace and returns null instead of throwing; an empty list makes 0..-1 empty,
        // so every position yields null.
        return if (position in 0..size - 1) {
            val data = dataList.get(position)
            data
        } else {
            PictorialLog.logError(getLogTag(), "[getItemAt] bad index: $position, size: $size", Throwable("ArrayIndexOutOfBoundsException"))
            null
        }
    }

    private fun dispatchData(nestList: List<NonImmGroupList>) {
        // Only the top-level adapter publishes; a child adapter, or a null data center, skips it.
        if (!isChild()) {
            slideDataCenter?.setGroupList(nestList)
        }
    }

    // Memory Controller相关
    internal val slideMemoryController: SlideMemoryController by lazy { SlideMemoryController() }


    fun notifyLoadImages(position: Int) {
        PictorialLog.logDebug("SlideViewAdapterV10", "notifyViewHolderLoadImages: $position")
        // The selection is set before notifying, so holders see the new position when asked to
        // load.
        slideMemoryController.setSelectedPosition(position)
        slideMemoryController.notifyViewHolders(position)
    }

    fun <T: ItemRender<NonImmGroupList>> addRender(render: T) {
        super.addRenderer(render)
    }

    fun setDefaultItemRender(render: ItemRender<NonImmGroupList>) {
        defaultRenderer = render
    }


    fun assignOneDimensionPositions(newList: List<NonImmGroupList>) {
        newList.forEachIndexed { index, imageList ->
            imageList.setOneDimensionPosition(index)
            // The index goes both to the group and to its main image, e.g. the third group and its
            // main image both get 2.
            imageList.mainImage.oneDimensionPosition = index
        }
    }

    fun updateData(value: List<NonImmGroupList>,
                   replaceMode: Boolean,
                   isSupportForwardAndReverse: Boolean = false,
                   finalDataCallback: ((List<NonImmGroupList>) -> Unit)? = null) {
        val a = System.currentTimeMillis()

        // The data center and the callback get the new list while dataList still holds the old
        // one.
        dispatchData(value)

        finalDataCallback?.invoke(value)

        PictorialLog.logInfo(getLogTag(), ("[updateData] _dataList size: " + dataList.size
                + ", nestList size: "
                + value.size
                + ", replaceMode="
                + replaceMode
                + ", adapter:"
                + hashCode()))

        // Diffing needs an old list and non-replace mode; an empty old list or replaceMode falls
        // through to a full refresh.
        if (!dataList.isEmpty() && !replaceMode) {
            //DiffUtil算法增量刷新adapter，只更新变化的数据
            val diffCallback: DiffUtil.Callback = object : DiffUtil.Callback() {
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    // Here dataList is still the old list, which is why the assignment comes only
                    // after calculateDiff.
                    val oldImageList: NonImmGroupList = dataList[oldItemPosition]
                    val newImageList = value[newItemPosition]
                    val mainImage = oldImageList.mainImage
                    val newMainImage = newImageList.mainImage

                    val oldImageId = mainImage.imageId
                    val newImageId = newMainImage.imageId
                    val areItemsSame = oldImageId == newImageId
                    if (PictorialLog.isDebug()) {
                        PictorialLog.logInfo(getLogTag(),
                                "areItemsTheSame: " + areItemsSame
                                        + ", oldItemPosition: "
                                        + oldItemPosition
                                        + ", newItemPosition: "
                                        + newItemPosition
                                        + ",oldImageId: "
                                        + oldImageId
                                        + ", newImageId: "
                                        + newImageId)
                    }
                    return areItemsSame
                }

                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                    val oldGroupList: NonImmGroupList = dataList[oldItemPosition]
                    val newGroupList: NonImmGroupList = value[newItemPosition]
                    val mainImage = oldGroupList.mainImage
                    val newMainImage = newGroupList.mainImage

                    val oldData = mainImage.imageId
                    val newData = newMainImage.imageId
                    // Contents are judged by the same imageId used for identity, so every matched
                    // pair counts as unchanged and gets no change notification.
                    val areContentsSame = oldData == newData
                    if (PictorialLog.isDebug()) {
                        PictorialLog.logInfo(getLogTag(),
                                "areContentsTheSame: " + areContentsSame
                                        + ", oldItemPosition: "
                                        + oldItemPosition
                                        + ", newItemPosition: "
                                        + newItemPosition
                                        + ",oldData: "
                                        + oldData
                                        + ", newData: "
                                        + newData)
                    }
                    return areContentsSame
                }

                override fun getOldListSize(): Int {
                    return dataList.size
                }

                override fun getNewListSize(): Int {
                    return value.size
                }
            }

            // Runs synchronously on the calling thread.
            val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
            dataList = value
            // The new list is assigned first, so getItemCount and binds during these notifications
            // already see the new data.
            diffResult.dispatchUpdatesTo(DiffResultDispatcher(this))
        } else {
            dataList = value
            notifyDataSetChanged()
        }

        // Runs after both branches, so groups that kept their identity but moved also get their
        // new index.
        assignOneDimensionPositions(dataList)

        val b = System.currentTimeMillis()
        PictorialLog.logInfo(getLogTag(), ("[updateData] " + this.hashCode() + " update finish: " + (b - a) + "ms"))

        if (!dataList.isEmpty()) {
            // 浅拷贝
            val clonedList = ArrayList<NonImmGroupList>(dataList)
            // The copy lets the background dump iterate a snapshot that a later updateData cannot
            // replace mid-loop; the groups themselves are shared.
            Single
                    .fromCallable(Callable {
                        dumpData(clonedList)
                    })
                    .subscribeOn(SchedulerProvider.background())
                    .subscribe()
        } else {
            PictorialLog.logError(getLogTag(), "empty list")
        }
    }

    /**
     * Two passes: one info line per group, then one debug line per group with its link items.
     */
    fun dumpData(value: List<NonImmGroupList>) {
        PictorialLog.logInfo(getLogTag(), "--------------- data for side view -----------------")
        value.forEachIndexed { idx, it ->
            PictorialLog.logInfo(getLogTag(), "[dumpList] index=$idx, ${it.mainImage.toSimpleString()}")
        }

        value.forEachIndexed { idx, it ->
            PictorialLog.logDebug(getLogTag(), "[dumpList] ==LinkItem, index=" + idx + ", " + it.mainImage.toNewLinkItemsString())
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun getItemViewType(position: Int): Int {
        // No range check here, unlike getData; an out-of-range position throws.
        return resolveViewType(dataList[position].mainImage)
    }

    override fun isChild() = isChildAdapter

    // ==================== Lifecycle management =========================
    override fun onBindViewHolder(holder: SlideViewHolder2<NonImmGroupList>, position: Int) {
        super.onBindViewHolder(holder, position)
        // Registered after the base bind, with the position, so the controller can reach this
        // holder when notifyLoadImages runs.
        slideMemoryController.registerHolder(holder, position)
    }

    override fun onViewAttachedToWindow(holder: SlideViewHolder2<NonImmGroupList>) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: SlideViewHolder2<NonImmGroupList>) {
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: SlideViewHolder2<NonImmGroupList>) {
        super.onViewRecycled(holder)
        // Unregistered on recycle so the controller stops notifying a holder that may be rebound
        // to another position.
        slideMemoryController.unregisterHolder(holder)
    }
}
