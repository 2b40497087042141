/*
 * Feeds a vertical RecyclerView stream that mixes content items and ad items. updateItemList
 * appends new items, skips any whose hashCode was already added, and marks the first items of the
 * stream as shown up to a configured count. Each view type is created and bound by the renderer
 * registered for it, and ad items always use renderer type 2. The holders map ties each bound
 * position to its holder, and the neighbour methods walk this map by distance from the current
 * position. shiftHoldersAfterRemoval reads the item about to be deleted, so it has to run before
 * deleteDataByPosition.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.zalrezo.NativeTemplateAdHelper
import app.slide5.SlidePage
import ad.videoplayer.VideoStreamAdManager
import io.reactivex.Single
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.videostream.render.EmptyStreamRenderer
import com.heytap.pictorial.feature.slide.ui.videostream.render.StreamRenderer
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamAdViewHolder
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder
import com.heytap.pictorial.feature.slide.ui.videostream.viewholder.VideoStreamViewHolder2
import com.heytap.pictorial.feature.slide.videostream.VideoStreamItem
import com.heytap.pictorial.video.helper.ImmersiveStateManager
import schedulers.SchedulerProvider
import kotlin.math.abs

class VideoStreamAdapter(
    var suits: SlidePage,
    private val adManager: VideoStreamAdManager?,
    private val fromSlideVideoStream: Boolean,
    private val isLikeOrHistory: Boolean
): RecyclerView.Adapter<VideoStreamViewHolder2<VideoStreamItem>>() {

    /**
     * Backing list. Only updateItemList adds to it and only deleteDataByPosition removes from it.
     */
    private val items = mutableListOf<VideoStreamItem>()
    /**
     * Keyed by adapter position. Binding fills it, releaseAll clears it, recycling drops entries,
     * and shiftHoldersAfterRemoval re-keys it.
     */
    private val holders = mutableMapOf<Int, VideoStreamViewHolder2<VideoStreamItem>>()
    /**
     * Keyed by getRenderType(), so registering a second renderer of the same type replaces the
     * first.
     */
    private val renders = mutableMapOf<Int, StreamRenderer<VideoStreamItem>>()

    private val memoryController by lazy { VideoStreamHolderManager() }

    private val adTypeChecker: NativeTemplateAdHelper? = adManager?.createReporter()

    /**
     * How many more items may still be marked shown. With centerStateShowTime 3 it starts at 4.
     */
    private var middleCount = ImmersiveStateManager.centerStateShowTime + 1
    /**
     * A fixed copy of the starting count, used as the position limit in the neighbour checks.
     */
    private val middleStateConfig by lazy { ImmersiveStateManager.centerStateShowTime + 1 }

    /**
     * Hashes of items already in the list. Two items with equal hashCode count as duplicates.
     */
    private val dataHashes = mutableListOf<Int>()

    /**
     * A fixed copy of the starting count, used to work out the page number in updateItemList.
     */
    private val configMiddleTimes by lazy { ImmersiveStateManager.centerStateShowTime + 1 }

    private var defaultRender: EmptyStreamRenderer = EmptyStreamRenderer()

    init {
        // The empty renderer is also what getRender returns for any unregistered type.
        registerRender(defaultRender)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: VideoStreamViewHolder2<VideoStreamItem>, position: Int) {
        PictorialLog.logDebug(TAG,"[onBindViewHolder] position: $position, list size: ${items.size}")
        // Overwrites whatever holder was tracked for this position before.
        holders[position] = holder
        val videoItemInfo = items[position]
        val itemInfo = videoItemInfo.itemInfo
        PictorialLog.logDebug(TAG, "[onBindViewHolder] videoItemInfo: $videoItemInfo, itemInfo: $itemInfo")
        holder.setData(videoItemInfo)
        // Ads go to renderer 2 whatever the holder's view type is. Other items go to the renderer
        // matching the holder's view type.
        if (videoItemInfo.isAd()) {
            // Render type 2 handles ad items
            val render = getRender(2)
            render.bind(holder, videoItemInfo, position)
        } else {
            if (holder is VideoStreamViewHolder) {
                holder.setContinueMode(fromSlideVideoStream)
                holder.setContinueTipShown(isLikeOrHistory)

                // Register the newly bound holder with the memory controller.
                memoryController.addHolder(holder)
            }
            getRender(holder.itemViewType).bind(holder, videoItemInfo, position)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): VideoStreamViewHolder2<VideoStreamItem> {
        // getItemViewType returns the helper's type index for ads, so every view type the helper
        // supports is built by renderer 2.
        return if (adTypeChecker?.isSupportedType(viewType) == true) {
            getRender(2).createViewHolder(parent, viewType)
        } else {
            getRender(viewType).createViewHolder(parent, viewType)
        }
    }

    /**
     * Clears the known data hashes and releases all tracked holders.
     */
    fun releaseAll() {
        dataHashes.clear()
        // The items list stays as it is, so later binds fill the map again.
        holders.forEach { (_, holder) ->
            holder.onRelease()
        }
        holders.clear()
    }

    override fun onViewAttachedToWindow(holder: VideoStreamViewHolder2<VideoStreamItem>) {
        super.onViewAttachedToWindow(holder)
        if (holder is VideoStreamViewHolder) {
            holder.refreshState()
        }
    }

    override fun onViewDetachedFromWindow(holder: VideoStreamViewHolder2<VideoStreamItem>) {
        super.onViewDetachedFromWindow(holder)
        if (holder is VideoStreamViewHolder) {
            holder.stopPanels()
        }
    }

    override fun onViewRecycled(holder: VideoStreamViewHolder2<VideoStreamItem>) {
        super.onViewRecycled(holder)

        // Remove the holder from the tracking map.
        for ((key, value) in holders){
            if (value == holder){
                holders.remove(key)
                break
            }
        }

        if (holder is VideoStreamViewHolder) {
            // Stop tracking the holder in the memory controller.
            memoryController.removeHolder(holder)

            holder.onRecycled()
        }
    }

    fun prepareNearbyItems(curPos: Int) {
        // Position 0 and negative positions leave every holder alone.
        if (curPos > 0) {
            // Picks the holders at curPos-1 and curPos+1, but skips curPos+1 while it is still
            // within middleStateConfig. With a limit of 4 and curPos 2, only position 1 is picked;
            // with curPos 5, positions 4 and 6 are picked.
            holders.forEach { (position, holder) ->
                val ableDoor =  (abs(position - curPos) <= 1 && position != curPos)
                    && !(position == curPos + 1 && position <= middleStateConfig)
                if (ableDoor) {
                    if (holder is VideoStreamAdViewHolder) {
                        getRender(2).onItemHidden(holder, position)
                    } else {
                        getRender(holder.itemViewType).onItemHidden(holder, position)
                    }
                }
            }
        }
    }

    /**
     * Picks the same neighbours as prepareNearbyItems but calls onItemShown on them.
     */
    fun releaseNearbyItems(curPos: Int) {
        if (curPos > 0) {
            holders.forEach { (position, holder) ->
                val ableDoor =  (abs(position - curPos) <= 1 && position != curPos)
                        && !(position == curPos + 1 && position <= middleStateConfig)
                if (ableDoor) {
                    if (holder is VideoStreamAdViewHolder) {
                        getRender(2).onItemShown(holder, position)
                    } else {
                        getRender(holder.itemViewType).onItemShown(holder, position)
                    }
                }
            }
        }
    }

    fun registerRenders(vararg renders: StreamRenderer<VideoStreamItem>) {
        for (render in renders) {
            registerRender(render)
        }
    }

    fun setItemVisible(position: Int, visible: Boolean) {
        // Does nothing if no holder is tracked at this position.
        holders[position]?.onVisibilityChanged(visible)
    }

    fun updateItemList(list: List<VideoStreamItem>?, forceNoMiddleState: Boolean) {
        PictorialLog.logDebug(TAG, "[updateItemList] input list size: ${list?.size}, forceNoMiddleState: $forceNoMiddleState")
        // A null or empty list changes nothing and sends no notification.
        if (list.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[updateItemList] list is null or empty, returning")
            return
        }
        PictorialLog.logInfo(TAG, "[updateItemList] new data size: ${list.size}")
        val total = list.size
        val newList = mutableListOf<VideoStreamItem>()
        // In this mode items are only deduplicated, and their shown flags are left as they came
        // in.
        if (forceNoMiddleState) {
            for (item in list) {
                val hash = item.hashCode()
                if (!dataHashes.contains(hash)) {
                    newList.add(item)
                    dataHashes.add(hash)
                }
            }
        } else {
            for ((index, item) in list.withIndex()) {
                // Marks items in input order while the count lasts, but never the last item of the
                // batch. Duplicates that get dropped still use up the count. With a count of 4 and
                // a batch of 3, indices 0 and 1 are marked and 2 remains.
                if (middleCount > 0 && index != total - 1) {
                    item.shown = true
                    middleCount--
                }
                val hash = item.hashCode()
                if (!dataHashes.contains(hash)) {
                    newList.add(item)
                    dataHashes.add(hash)
                }
            }

            // If some count is left, the page becomes configMiddleTimes minus what is left (4 - 2
            // = 2 in the example). The count then drops to zero, so later batches mark nothing.
            if (middleCount > 0) {
                val currentPage = configMiddleTimes - middleCount
                suits.setCurrentPage(currentPage)
                middleCount = 0
            }
        }

        val oldSize = this.items.size
        this.items.addAll(newList)
        // The background dump works on this copy, so later changes to items don't reach it.
        val dumpList = this.items.toMutableList()
        PictorialLog.logDebug(TAG, "[updateItemList] oldSize: $oldSize, newList size: ${newList.size}, total size: ${this.items.size}")
        // Logs on the io scheduler and ignores the result.
        Single.fromCallable {
            dumpList(dumpList)
        }.subscribeOn(SchedulerProvider.io())
            .subscribe()
        // The insert starts at the old end. If every item was a duplicate, the range is empty.
        notifyItemRangeInserted(oldSize, newList.size)
        PictorialLog.logDebug(TAG, "[updateItemList] notifyItemRangeInserted called with oldSize: $oldSize, newList.size: ${newList.size}")
    }

    private fun dumpList(value: List<VideoStreamItem?>) {
        PictorialLog.logInfo(
            TAG, "--------------- data for video stream -----------------"
        )
        for ((index, item) in value.withIndex()) {
            // Index 0 is always logged as the empty item, whatever it holds.
            if (index == 0) {
                PictorialLog.logInfo(TAG, "[dumpList] it is empty item")
                continue
            }
            // Items with itemInfo are logged as normal and items of dataType 2 as ads; all others
            // are skipped.
            if (item?.itemInfo != null) {
                PictorialLog.logInfo(
                    TAG,
                    "[dumpList] index: $index, isMiddleState: ${item.shown}, normal: ${item.itemInfo?.toSimpleString()}"
                )
            } else if (item?.dataType == 2) {
                PictorialLog.logInfo(
                    TAG, "[dumpList] index: $index, isMiddleState: ${item.shown}, ad: ${item.uniqueAd}"
                )
            }
        }
    }

    /**
     * Shifts the tracked holders to match the data after the item at [removePosition]
     * is removed, and rebinds the holder that moves in after the old last page.
     */
    fun shiftHoldersAfterRemoval(removePosition: Int) {
        // 先根据 removePosition 判断出旧的末尾页码
        val oldLastPosition: Int
        // Reads the item at removePosition, so it must still be in items. A shown item sets the
        // last page to the page count minus one and uses up one of the remaining marks.
        if (items[removePosition].shown) { // 在列表被修改前，判断中间页
            oldLastPosition = suits.getItemCount() - 1
            suits.setCurrentPage(oldLastPosition)
            if (middleCount > 0) middleCount--
        } else { // 在列表被修改前，判断末尾页
            // Otherwise the last page is the page count itself.
            oldLastPosition = suits.getItemCount()
        }
        // 1. 创建一个旧 Keys 到 Holders 的映射快照
        val oldHolders = holders.toMutableMap()
        // 2. 清空旧映射，准备填充
        holders.clear()
        // 3. 遍历旧映射，重建它
        oldHolders.forEach { (oldPosition, holder) ->
            var newPosition = oldPosition
            // Every holder after the removed one moves down by one, and its view tag follows.
            if (oldPosition > removePosition) {
                newPosition = oldPosition - 1
                holder.itemView.tag = newPosition

                // 使用 oldLastPosition 来决定哪个 item 需要补位
                val newDataIndex = oldLastPosition + 1
                if (oldPosition == newDataIndex) {
                    items.getOrNull(oldPosition)?.let { videoItemInfo ->
                        if (videoItemInfo.isAd()) {
                            getRender(2).bind(holder, videoItemInfo, newPosition)
                        } else {
                            if (holder is VideoStreamViewHolder) {
                                memoryController.addHolder(holder)
                            }
                            getRender(holder.itemViewType).bind(holder, videoItemInfo, newPosition)
                        }
                    }
                }
            }
            // The removed position's holder is dropped. putIfAbsent keeps whichever holder reached
            // a key first.
            if (oldPosition != removePosition) {
                // 使用 putIfAbsent，不覆盖已有映射
                holders.putIfAbsent(newPosition, holder)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // A position out of range gives no item and falls through to the non-ad types.
        val item = if (position>=0 && position<=items.size-1) items[position] else null
        if (item?.isAd() == true) {
            adTypeChecker?.run {
                // The helper maps the ad id to a type, using an empty id when there is none.
                // Without a helper, ads fall through.
                val id = item.uniqueAd?.adId ?: ""
                return getTypeIndex(id)
            }
        }
        // Position 0 is type -1 unless the stream came from the slide, shown items are type 0, and
        // all other items are type 1. With position 3 shown, the result is 0.
        if (position == 0 && !fromSlideVideoStream) {
            return -1
        }
        if (item?.shown == true) return 0
        return 1
    }

    private fun <T : StreamRenderer<VideoStreamItem>> registerRender(render: T) {
        renders[render.getRenderType()] = render
    }

    fun updateVideoStates(curPos: Int) {
        holders.forEach { (position, holder) ->
            if (holder is VideoStreamViewHolder) {
                // Covers curPos and its neighbours, except curPos+1 while it is within
                // middleStateConfig. Only curPos plays when ready, and renderer 2 updates the
                // cover for each of these holders.
                val isPreparePlay = abs(position - curPos) <= 1
                    && !(position == curPos + 1 && position <= middleStateConfig)
                val isPlayWhenReady = curPos == position
                getRender(2).updateCoverState(holder, isPreparePlay, isPlayWhenReady)
            }
        }
    }

    /**
     * Removes the item at [position] and notifies the adapter.
     */
    fun deleteDataByPosition(position: Int, callback: (Int) -> Unit) {
        // removeAt throws for a position out of range. Dropping the hash lets an equal item be
        // added again later.
        val removeItem = items.removeAt(position)
        dataHashes.remove(removeItem.hashCode())

        PictorialLog.logInfo(TAG, "[deleteDataByPosition] position: $position")
        // When the position equals the page count, views from there on are refreshed and the
        // callback runs. Otherwise only a plain removal is notified.
        if (position == suits.getItemCount()) {
            // 末尾更新时，刷新从 position 开始的视图
            notifyItemRangeChanged(position, items.size)
            callback(position)
        } else {
            notifyItemRemoved(position)
        }
    }

    private fun getRender(type: Int): StreamRenderer<VideoStreamItem> =
        renders[type] ?: defaultRender

    val pictorialDataList: List<BasePictorialData>
        get() = items.mapNotNull { it.itemInfo }.toMutableList()

    fun getItemInfo(position: Int): VideoStreamItem? {
        return if (position in items.indices) {
            items[position]
        } else {
            null
        }
    }

    /**
     * A copy, so callers cannot change the adapter's list.
     */
    fun getItemListCopy(): List<VideoStreamItem> = items.toMutableList()

    fun releaseDistantHolders(position: Int) {
        // Only ad holders more than one position away are released, and they stay in the holders
        // map.
        holders.forEach { (holderPosition, holder) ->
            if ((holderPosition < position - 1 || holderPosition > position + 1)
                && holder is VideoStreamAdViewHolder) {
                holder.onRelease()
            }
        }
    }

    fun loadImages(position: Int) {
        PictorialLog.logDebug(TAG, "[notifyViewHolderLoadImages] position: $position")
        // Lets the memory controller decide which tracked holders load images for this position.
        memoryController.updateVisibility(position)
    }

    companion object {
        private const val TAG = "VideoStreamAdapter"
    }

    /** Loads the images around a position, under the name the stream page calls. */
    fun notifyCurrentPosition(position: Int) = loadImages(position)

    /** Shows or hides an item, under the name the stream page calls. */
    fun updateNextItemState(position: Int, visible: Boolean) = setItemVisible(position, visible)
}
