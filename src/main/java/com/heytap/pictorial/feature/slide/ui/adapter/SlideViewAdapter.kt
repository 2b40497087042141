/*
 * Backs a paging RecyclerView of pictorial pages, each a PictorialDataInfo whose children may form
 * a group. updateData groups and filters raw data and sends it to the shared list view. It then
 * either diffs the result against the current list by imageId or resets the adapter, fills slide
 * ids on the flattened list and publishes all child data to listLiveData. A SlideMemoryController
 * tracks bound holders and drives image loading around the current position. With isChild set,
 * view types shift by 1000, and tab dispatch and data center updates are skipped.
 */
package com.heytap.pictorial.feature.slide.ui.adapter

import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.feature.slide.newui.ImageGroupTabController
import com.heytap.pictorial.feature.slide.ui.renderer.GroupRender
import com.heytap.pictorial.feature.slide.ui.renderer.SlideRenderer
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.VideoViewHolder
import com.heytap.pictorial.feature.slide.ui.viewmodel.SlideMemoryController
import com.heytap.pictorial.lightapp._api.ILightAppTrackService
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.SlideDataFilterHelper
import com.heytap.pictorial.utils.UIControlUtil
import app.songlist.listener.PictorialListView
import io.reactivex.functions.Consumer
import app.imagetab.ImageGroupTabUtil
import app.imagetab.PictorialDataFactory
import io.reactivex.Single
import java.util.concurrent.Callable
import schedulers.SchedulerProvider

/**
 * One type serves two levels: isChild marks a nested child adapter, and a group holder's
 * childAdapter is of this type as well, as updateNestedHolders shows. firstEnterOneDisPosition
 * seeds the preload range, and slideDataCenter, when given, receives the grouped list on each
 * top-level update.
 */
class SlideViewAdapter(
    private val isChild: Boolean = false,
    firstEnterOneDisPosition: Int = 1,
    private val slideDataCenter: PictorialListView? = null
) :
    SlideViewPagerAdapter<PictorialDataInfo>(isChild) {

    /**
     * Lazy, but the init block reads it at once, so it exists from construction; it keeps the
     * bound holders that updateNestedHolders and releaseChildAt walk.
     */
    val mSlideMemoryController: SlideMemoryController by lazy {
        SlideMemoryController()
    }
    init {
        // Starting range only: loadImagesAt overwrites it, and each bind copies the current value
        // into the holder's slideNumber.
        mSlideMemoryController.preloadRange = firstEnterOneDisPosition
        PictorialLog.logDebug("SlideMemoryController", "init $firstEnterOneDisPosition")
    }
    var listLiveData: MutableLiveData<List<BasePictorialData>>? = null
    var controller: ImageGroupTabController? = null
    private var bindKey: String? = null
    /**
     * Current grouped list; item count, view types and getDataAt all read it, and it is only ever
     * replaced whole, never edited in place here.
     */
    var mDataList: List<PictorialDataInfo> = listOf()

    private fun getLogTag() : String {
        return if (isChild) "SlideViewChildAdapter" else "SlideViewAdapter"
    }

    override fun onViewAttachedToWindow(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onViewDetachedFromWindow(holder)
    }

    /**
     * The holder leaves the memory controller's list, so later walks over tracked holders no
     * longer reach it.
     */
    override fun onViewRecycled(holder: SlideViewHolder<PictorialDataInfo>) {
        super.onViewRecycled(holder)
        mSlideMemoryController.removeHolder(holder)
        // Only items with the interest marker tag are cleaned; the tag is reset so the reused view
        // is not matched again, then the first direct child with the interest root id is removed.
        if (holder.itemView.getTag(R.id.interest_view_tag_id) == "interestViewTag") {
            holder.itemView.setTag(R.id.interest_view_tag_id, null)
            val parentView: ViewGroup = holder.itemView as? ViewGroup ?: return
            for (i in 0 until parentView.childCount) {
                val view = parentView.getChildAt(i)
                if (view.id == R.id.interest_root_id) {
                    (view.parent as? ViewGroup)?.removeView(view)
                    break
                }
            }
        }

    }

    /**
     * Autoplay is allowed in a window biased toward the slide direction. Example: if the default
     * preload range is 2 and position is 5, sliding right allows 4..7 and sliding left 3..6, and
     * only the holder at 5 gets true as its second flag. Holders without data and non-video
     * holders are skipped.
     */
    fun updateVideoPlaybackState(position: Int, isSlideToRight: Boolean) {
        for (holder in holders) {
            val data = holder.data ?: continue
            // position is compared with oneDimensionPosition, so callers must pass it in that same
            // numbering.
            val dataPos: Int = data.data.oneDimensionPosition
            if (holder is VideoViewHolder) {
                val slideNumber = SlideMemoryController.getDefaultPreloadRange()
                val autoPlayVideo = if (isSlideToRight) {
                    dataPos in position - 1..position + slideNumber
                } else {
                    dataPos in position - slideNumber..position + 1
                }
                holder.refreshCover(autoPlayVideo, dataPos == position)
            }
        }
    }

    /**
     * Child adapters return at once. A matching group holder must contain a child with imageId,
     * otherwise it is skipped; a single holder must match imageId itself. If no holder took the
     * selection and parentPos is a group, the child whose index equals the inherited
     * selectedPosition is stored on groupRender as pendingPosition. selectedPosition is reset to
     * -1 at the end, so each selection is consumed once.
     */
    fun dispatchTabClick(groupRender: GroupRender?, parentPos: Int, groupId: String, imageId: String) {
        if (isChild) {
            return
        }
        var findChild = false
        for (holder in holders) {
            val info = holder.data ?: continue
            if (info.data.groupId == groupId) {
                if (holder is SlideGroupViewHolder) {
                    var childPos = -1
                    for (i in info.children.indices) {
                        if (info.children[i].data.imageId == imageId) {
                            childPos = i
                            break
                        }
                    }
                    if (childPos < 0) {
                        continue
                    }
                    // A non-negative selectedPosition is forwarded to the holder; otherwise only
                    // syncIndicatorSelection runs.
                    if (selectedPosition >= 0) {
                        PictorialLog.logInfo(getLogTag(), "[dispatchTabClick] one set child current item: $childPos")
                        holder.selectImage(selectedPosition);
                    } else {
                        holder.syncIndicatorSelection()
                    }
                } else {
                    if (info.data.imageId != imageId) {
                        continue
                    }
                    (holder as? BaseViewHolder)?.selectCurrentTab()
                }
                findChild = true
            }
        }
        // Fallback when no bound holder took the selection. Example: children with index values
        // 10, 11, 12 and selectedPosition 11 give childPos 1, so pendingPosition becomes
        // (parentPos, 1); with no match or no groupRender nothing is stored.
        if (!findChild && isGroupPosition(parentPos)) {
            val current = getDataAt(parentPos)
            var childPos = -1
            var i = 0
            val groupChildren = current?.children
            if (null != groupChildren) {
                for (item in groupChildren) {
                    if (item.index == selectedPosition) {
                        childPos = i
                        break
                    }
                    i++
                }
            }
            PictorialLog.logInfo(getLogTag(), "[dispatchTabClick] two set child current item: $childPos")
            if (childPos >= 0 && groupRender != null) {
                groupRender.pendingPosition = Pair(parentPos, childPos)
            }
        }
        selectedPosition = -1
    }

    private fun dumpGroupedList(value: List<PictorialDataInfo>) {
        PictorialLog.logInfo(getLogTag(), "--------------- group for side view -----------------")
        for ((index, item) in value.withIndex()) {
            PictorialLog.logInfo(
                getLogTag(), "[dumpList] index=${index}; ${item.data.toSimpleString()}"
                        + " childSize: ${item.children.size}"
            )
        }
        for ((index, item) in value.withIndex()) {
            PictorialLog.logDebug(
                getLogTag(), "[dumpList] ==LinkItem,index=${index}, ${item.data.toNewLinkItemsString()}"
            )
        }
    }

    /**
     * Main data entry point. With createTwoDimenList the two-dimensional and grouped lists are
     * built through PictorialDataFactory; otherwise value is used as given. updateImageGroupInfo
     * sets group tag info, while a top-level adapter without it only refreshes tab image indexes.
     * replaceMode, or an empty current list, forces a full reset instead of a diff.
     */
    fun updateData(
        value: List<PictorialDataInfo>,
        replaceMode: Boolean,
        updateImageGroupInfo: Boolean = true,
        createTwoDimenList: Boolean = true,
        isSupportForwardAndReverse: Boolean = false,
        finalDataCallback: ((List<PictorialDataInfo>) -> Unit)? = null
    ) {
        val startTime: Long = System.currentTimeMillis()
        val newList: List<PictorialDataInfo> = if (createTwoDimenList) {
            PictorialDataFactory.buildGroupedDataList(
                PictorialDataFactory.buildTwoDimenList(
                    value,
                    isSupportForwardAndReverse,
                    slideDataCenter
                )
            )
        } else {
            value
        }
        if (updateImageGroupInfo) {
            ImageGroupTabUtil.setImageGroupTagInfo(newList)
        } else if (!isChild) {
            ImageGroupTabUtil.refreshTabImageIndex(newList)
        }

        /* 分组操作 */
        val nestedList: List<PictorialDataInfo> = SlideDataFilterHelper.filterData(newList)
        /* 分组数据交给全局数据管理 */
        dispatchNestList(nestedList)
        // The callback gets newList, not the filtered nestedList the adapter will show.
        finalDataCallback?.invoke(newList)
        PictorialLog.logInfo(getLogTag(), "[updateData] _dataList size: " + mDataList.size + ", nestList size: " + nestedList.size + ", replaceMode=" + replaceMode + ", adapter:" + hashCode())
        // Items are the same when their top imageId matches; contents are the same when the
        // children also have equal count and equal imageIds in the same order. Example: old
        // children [a, b] against new [a, c] mark that position changed, so it is rebound.
        if (!mDataList.isEmpty() && !replaceMode) {
            val result = DiffUtil.calculateDiff(
                object : DiffUtil.Callback() {
                    override fun getOldListSize(): Int = mDataList.size

                    override fun getNewListSize(): Int = nestedList.size

                    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldDataId = mDataList[oldItemPosition].data.imageId
                        val newDataId = nestedList[newItemPosition].data.imageId
                        val result = oldDataId == newDataId
                        if (PictorialLog.isDebug()) {
                            PictorialLog.logInfo(
                                getLogTag(),
                                "areItemsTheSame: $result, oldItemPosition: $oldItemPosition, newItemPosition: $newItemPosition," +
                                        "oldImageId: $oldDataId, newImageId: $newDataId"
                            )
                        }
                        return result
                    }

                    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                        val oldData = mDataList[oldItemPosition]
                        val newData = nestedList[newItemPosition]
                        var result = oldData.data.imageId == newData.data.imageId
                        if (oldData.children.size != newData.children.size) {
                            result = false
                        } else {
                            // Once result turns false it stays false for the rest of the loop.
                            for ((position, item) in oldData.children.withIndex()) {
                                result = if (result) {
                                    item.data.imageId == newData.children[position].data.imageId
                                } else {
                                    false
                                }
                            }
                        }
                        if (PictorialLog.isDebug()) {
                            PictorialLog.logInfo(
                                getLogTag(),
                                "areContentsTheSame: $result, oldItemPosition: $oldItemPosition," +
                                        " newItemPosition: $newItemPosition,oldData: ${oldData.data.imageId}, newData: ${newData.data.imageId}"
                            )
                        }
                        return result
                    }
                }
            )
            // calculateDiff has already read the old mDataList, so it can be swapped now. The swap
            // and the holder patching must come before dispatchUpdatesTo, because its notify calls
            // trigger binds that read mDataList.
            updateNestedHolders(nestedList)
            mDataList = nestedList
            // The statistics task runs on another scheduler, so it gets its own shallow copy
            // instead of mDataList.
            val dataList = ArrayList<PictorialDataInfo>().also { it.addAll(mDataList) }
            reassignProgramAdStatistic(dataList)
            result.dispatchUpdatesTo(this)
        } else {
            mDataList = nestedList
            resetLastPosition()
            notifyDataSetChanged()
        }
        // fillSlideIds numbers the list from flattenTwoDimList, so its index counts each child
        // separately rather than each group.
        val cloneList: List<PictorialDataInfo> =
            PictorialDataFactory.flattenTwoDimList(nestedList)
        fillSlideIds(cloneList)

        /* 收活操作 , 数据更新之后调用 */
        publishAllData()
        PictorialLog.logInfo(getLogTag(), "[updateData] ${hashCode()} update finish: ${System.currentTimeMillis() - startTime}ms")
        // Both lists are copied before the logging task gets them; an empty result is only logged
        // as an error.
        if (cloneList.isNotEmpty()) {
            val finalNewDataList: ArrayList<PictorialDataInfo> = ArrayList(cloneList)
            val finalNewDataGroupedList: ArrayList<PictorialDataInfo> = ArrayList(nestedList)
            Single.fromCallable(Callable { dumpDataAndGroups(this, finalNewDataList, finalNewDataGroupedList) }).subscribeOn(SchedulerProvider.d()).subscribe()
        } else {
            PictorialLog.logError(getLogTag(), "empty list")
        }
    }

    /**
     * The work runs as a Single on PDispatcher's single thread scheduler. Success is logged at
     * info level, any exception at verbose level, and nothing reaches the caller.
     */
    fun reassignProgramAdStatistic(dataList: List<PictorialDataInfo>) {
        Single.fromCallable(Callable { reassignLightAppData(dataList) }).subscribeOn(PDispatcher.singleThreadScheduler()).subscribe(Consumer<Boolean> {
            PictorialLog.logInfo(
                getLogTag(),
                "reassignprogramadstatistic, reassign success."
            )
        } , Consumer<Throwable> { throwable ->
            PictorialLog.logVerbose(
                getLogTag(),
                "reassignProgramAdStatistic, error:" + throwable.message
            )
        })
    }

    /**
     * Only entries whose slideId is null or blank get one; existing ids are kept. A new ad also
     * takes its index, so repeats stay distinct: imageId "x" at index 3 becomes "x_3" for a new ad
     * and "x" otherwise.
     */
    fun fillSlideIds(result: List<PictorialDataInfo>) {
        for ((index, datum) in result.withIndex()) {
            if (datum.data.slideId.isNullOrBlank()) {
                datum.data.slideId =
                    if (datum.data.isNewAd()) datum.data.imageId + "_" + index else datum.data.imageId
            }
        }
    }

    fun getDataList(): List<PictorialDataInfo> {
        return mDataList
    }

    /**
     * No notify call is made here; updateNestedHolders uses this on a group holder's child
     * adapter.
     */
    fun setDataList(datas: List<PictorialDataInfo>) {
        mDataList = datas
    }

    /** Loads the image of the child page at position ahead of its showing. */
    fun prepareChildAt(position: Int) {
        mSlideMemoryController.loadTargetPositionImage(position)
    }

    /** Drops the large-image memory of the bound child page at position. */
    fun releaseChildAt(position: Int) {
        // Only the first tracked holder bound at that position is touched, and only if it is a
        // BaseViewHolder with a largeImageAgent.
        mSlideMemoryController.holders
            .firstOrNull { it.bindingAdapterPosition == position }
            ?.let { (it as? BaseViewHolder)?.largeImageAgent?.clearImageMemory() }
    }

    fun setBindKey(key: String) {
        bindKey = key
    }

    /**
     * Out-of-range indexes, negative ones included, log an error with a Throwable for the stack
     * trace and return null instead of throwing.
     */
    override fun getDataAt(index: Int): PictorialDataInfo? {
        val count = mDataList.size
        if (index >= 0 && index < count) {
            return mDataList.get(index)
        }
        PictorialLog.logError(getLogTag(), "[getItemAt] bad index: $index, size: $count",
            Throwable("ArrayIndexOutOfBoundsException"))
        return null
    }

    /**
     * Each tracked holder is matched by top imageId to the new item, takes it as data and, as a
     * BaseViewHolder, gets fresh tab data. Group holders also get the new children, pushed into
     * their child adapter, which repeats this one level down. Unmatched holders keep their old
     * data.
     */
    fun updateNestedHolders(nestedList: List<PictorialDataInfo>) {
        for (holder in mSlideMemoryController.holders) {
            var itemData: PictorialDataInfo? = null
            for (listData in nestedList) {
                if (holder.data?.data?.imageId == listData.data.imageId) {
                    itemData = listData
                    break
                }
            }
            if (null == itemData) {
                continue
            }
            holder.data = itemData
            if (holder is BaseViewHolder) {
                holder.updateTabData(itemData)
            }
            if (holder is SlideGroupViewHolder) {
                holder.infoList = itemData.children
                val adapter = holder.childAdapter
                if (adapter != null) {
                    adapter.setDataList(itemData.children)
                    adapter.updateNestedHolders(itemData.children)
                }
            }
        }
    }

    /**
     * A single-child item counts as non-group and returns 0.
     */
    fun getGroupChildCount(position: Int): Int {
        return if (isGroupPosition(position)) {
            mDataList.get(position).children.size
        } else 0
    }

    /**
     * A group needs more than one child. Positions at or past the end return false; a negative one
     * throws inside the try and also ends as false, with the log showing whether mDataList's hash
     * changed meanwhile.
     */
    fun isGroupPosition(pos: Int): Boolean {
        if (pos >= mDataList.size) {
            return false
        }
        val hashCode = mDataList.hashCode()
        return try {
            mDataList.get(pos).children.size > 1
        } catch (e: Exception) {
            PictorialLog.logInfo(getLogTag(), "[isGroupPosition] error: ${e.message} ${hashCode != mDataList.hashCode()}")
            false
        }
    }

    /**
     * Calls on a child adapter, or without a slideDataCenter, do nothing.
     */
    fun dispatchNestList(value: List<PictorialDataInfo>) {
        if (!isChild) {
            slideDataCenter?.addItems(value)
        }
    }

    override fun initRenderers() {
        // Without stable ids, RecyclerView relies on positions and on the notify calls made in
        // updateData.
        this.setHasStableIds(false)
    }

    fun <T : SlideRenderer<PictorialDataInfo>> addSlideRenderer(render: T) {
        this.addRenderer(render)
    }

    fun <T : SlideRenderer<PictorialDataInfo>> addSlideRenderers(vararg renders: T) {
        for (item in renders) {
            this.addRenderer(item)
        }
    }

    fun applyDefaultRenderer(render: SlideRenderer<PictorialDataInfo>) {
        this.defaultRenderer = render
    }

    override fun isChild(): Boolean = isChild

    /**
     * Registration, slideNumber and, for child adapters, statSource are set before the base bind
     * runs, so they are in place when it does.
     */
    override fun onBindViewHolder(holder: SlideViewHolder<PictorialDataInfo>, position: Int) {
        PictorialLog.logDebug("SlideMemoryController", "[onBindViewHolder] isChild: " + isChild)
        mSlideMemoryController.addHolder(holder, position)
        holder.slideNumber = mSlideMemoryController.preloadRange
        PictorialLog.logDebug("SlideMemoryController", "[onBindViewHolder] holder.firstEnterPosition: " + holder.slideNumber)
        if (isChild) {
            holder.statSource = bindKey
        }
        super.onBindViewHolder(holder, position)
    }

    /**
     * Child adapters add 1000 to pick the child layouts, so a child item resolving to 101 becomes
     * 1101. A position outside mDataList throws.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = mDataList.get(position)
        val data = itemData.data
        val viewType: Int = ViewTypeHelper.resolveViewType(itemData.children.size, data)
        return if (isChild) {
            1000 + viewType
        } else {
            viewType
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun trimMemoryAt(position: Int) {
        mSlideMemoryController.loadTargetPositionImage(position)
    }

    /**
     * The position also becomes the preload range, so holders bound after this call take it as
     * slideNumber.
     */
    fun loadImagesAt(position: Int) {
        PictorialLog.logDebug("SlideMemoryController", "notifyViewHolderLoadImages: $position")
        mSlideMemoryController.preloadRange = position
        mSlideMemoryController.notifyViewHolderLoadImages(position)
    }

    /**
     * Only children are collected, so an item with no children adds nothing. LiveData.setValue is
     * allowed only on the main thread, so other threads use postValue. An empty collection is not
     * published, and observers keep the previous list.
     */
    fun publishAllData() {
        val list: MutableList<BasePictorialData> = ArrayList()
        for (item in mDataList) {
            for (child in item.children) {
                list.add(child.data)
            }
        }
        PictorialLog.logDebug(getLogTag(), "listSize: " + list.size)
        if (list.size != 0) {
            if (CommonUtils.isMainThread()) {
                listLiveData?.value = list
            } else {
                listLiveData?.postValue(list)
            }
        }
    }

    fun dumpDataList(value: List<PictorialDataInfo>) {
        PictorialLog.logInfo(getLogTag(), "--------------- data for side view -----------------")
        for ((index, item) in value.withIndex()) {
            PictorialLog.logInfo(getLogTag(), "[dumpList] index=${index}, ${item.data.toSimpleString()}")
        }
        for ((index, item) in value.withIndex()) {
            PictorialLog.logDebug(getLogTag(), "[dumpList] ==LinkItem, index=${index}, ${item.data.toNewLinkItemsString()}")
        }
    }

    /**
     * resolveViewType picks the view type for an item, and the two tables below are filled once by
     * the init blocks when the companion is first used. getLayoutRes returns null for a type
     * missing from the layout table.
     */
    companion object ViewTypeHelper {
        // View type -> layout; child adapters use the view type plus 1000
        private val layoutByViewType: MutableMap<Int, Int> = mutableMapOf()
        private val viewTypeIds = arrayListOf<Int>()
        init {
            layoutByViewType[ImageType.NORMAL.type] = R.layout.image_item
            layoutByViewType[ImageType.VIDEO.type] = R.layout.image_item
            layoutByViewType[101] = R.layout.image_item
            layoutByViewType[102] = R.layout.atlas_card_item_new
            layoutByViewType[103] = R.layout.appcard_item
            layoutByViewType[104] = R.layout.image_item
            layoutByViewType[105] = R.layout.image_item_info_card
            layoutByViewType[119] = R.layout.image_item
            layoutByViewType[120] = R.layout.image_item_wall_paper_preview
            layoutByViewType[106] = R.layout.image_item_weather_card
            layoutByViewType[107] = R.layout.media_card_item
            layoutByViewType[108] = R.layout.image_item_music_card
            layoutByViewType[109] = R.layout.explore_card_item_new
            layoutByViewType[110] = R.layout.focus_article_card_item
            layoutByViewType[112] = R.layout.service_card_item
            layoutByViewType[113] = R.layout.image_item_theme_content
            layoutByViewType[114] = R.layout.image_item_life_cycle_guide_card
            layoutByViewType[115] = R.layout.app_direct_display_item
            layoutByViewType[116] = R.layout.image_item_life_cycle_wallpaper_card
            layoutByViewType[117] = R.layout.image_item_life_cycle_jump_card
            layoutByViewType[122] = R.layout.shop_window_style
            layoutByViewType[118] = R.layout.general_group_subscribe_item
            layoutByViewType[ImageType.DYNAMIC_RES.type] = R.layout.image_item
            layoutByViewType[ImageType.NORMAL.type + 1000] = R.layout.image_item_without_bottom
            layoutByViewType[ImageType.VIDEO.type + 1000] = R.layout.image_item_without_bottom
            layoutByViewType[ImageType.LIGHTAPP.type + 1000] = R.layout.image_item_without_bottom
            layoutByViewType[ImageType.DYNAMIC_RES.type + 1000] = R.layout.image_item_without_bottom
            layoutByViewType[1101] = R.layout.image_item_without_bottom
            layoutByViewType[1119] = R.layout.image_item_without_bottom
            layoutByViewType[1118] = R.layout.general_group_subscribe_item
            layoutByViewType[124] = R.layout.image_item_wallpaper_channel_normal_image
            layoutByViewType[1124] = R.layout.image_item_wallpaper_channel_normal_image
        }
        init {
            viewTypeIds.addAll(
                listOf(
                ImageType.NORMAL.type,
                ImageType.VIDEO.type,
                100,
                101,
                102,
                103,
                104,
                105,
                119,
                120,
                106,
                107,
                108,
                109,
                110,
                111,
                123,
                112,
                122,
                113,
                114,
                115,
                116,
                117,
                118,
                ImageType.DYNAMIC_RES.type,
                124,
                1124,
                ImageType.NORMAL.type + 1000,
                ImageType.VIDEO.type + 1000,
                ImageType.LIGHTAPP.type + 1000,
                ImageType.DYNAMIC_RES.type + 1000,
                1101,
                1119,
                1118
            ))
        }

        fun getLayoutMap(): Map<Int, Int> = layoutByViewType

        fun getViewTypeIdList(): ArrayList<Int> = viewTypeIds

        fun getLayoutRes(viewType: Int): Int? = layoutByViewType[viewType]

        /**
         * Checks run in a fixed order and the first match wins, so an item flagged both as atlas
         * card and as media card gets 102. Any item with more than one child is 104 whatever its
         * flags. A wallpaper channel container is 120 outside the 10 UI style and 124 under it,
         * and a channel normal item or a V10 detail head image is also 124. Items matching no card
         * check fall back to imageType.type.
         */
        fun resolveViewType(size: Int, data: BasePictorialData): Int {
            if (size > 1) {
                return 104
            }
            if (data.isWallpaperChannelContainer && !UIControlUtil.is10UIStyle()) {
                return 120
            }
            if (!data.isWallpaperChannelNormal &&
                    !data.isV10DetailClickHeadImage &&
                    !(data.isWallpaperChannelContainer && UIControlUtil.is10UIStyle())) {
                if (data.imageId == "invalid_image_id") {
                    return 100
                }
                if (data.isLocalWallpaper) {
                    return 101
                }
                if (data.isAtlasCard) {
                    return 102
                }
                if (data.isMediaCard()) {
                    return 107
                }
                if (data.isExploreCard) {
                    return 109
                }
                if (data.isInformationCard()) {
                    return 105
                }
                if (data.isAppCard) {
                    return 103
                }
                if (data.isShowWeatherCardStyleV1()) {
                    return 106
                }
                if (data.isMusicCard()) {
                    return 108
                }
                if (data.isPureFocusArticleCard()) {
                    return 110
                }
                if (data.isInterestCard()) {
                    return 111
                }
                if (data.isMinorModeCard()) {
                    return 123
                }
                if (data.isServiceCard()) {
                    return 112
                }
                if (data.isThemeContent) {
                    return 113
                }
                if (data.isLifecycleGuideCard()) {
                    return 114
                }
                if (data.isLifecycleWallpaperCard()) {
                    return 116
                }
                if (data.isLifecycleJumpCard()) {
                    return 117
                }
                if (data.isSupportDirectDisplay) {
                    return 115
                }
                if (data.isWallpaperPreviewContainer) {
                    return 120
                }
                if (data.isGeneralGroupSubscribe) {
                    return 118
                }
                if (data.isWallpaperContainer) {
                    return 119
                }
                if (data.isMiniGameCard()) {
                    return 121
                }
                if (data.isShopWindowStyle()) {
                    return 122
                }
                return data.imageType.type
            }
            return 124
        }

        /**
         * Only LightAppData application cards are passed on, and the service is looked up again
         * for each one. The method returns true once it finishes, and any exception goes to the
         * subscriber's error handler.
         */
        private fun reassignLightAppData(dataList: List<PictorialDataInfo>): Boolean {
            for (pictorialDataInfo in dataList) {
                val data = pictorialDataInfo.data
                if (data is LightAppData) {
                    if (data.isLightAppApplicationCard()) {
                        val lightAppTrackService =
                            ReadyGate.awaitInstance().b("/lightapp/track_service")
                                .navigation() as ILightAppTrackService
                        lightAppTrackService.reassignData(data)
                    }
                }
            }
            return true
        }
        /**
         * Called from updateData with copies of the flattened and grouped lists.
         */
        private fun dumpDataAndGroups(adapter: SlideViewAdapter, sourceList: ArrayList<PictorialDataInfo>, groupList: ArrayList<PictorialDataInfo>) {
            adapter.dumpDataList(sourceList)
            adapter.dumpGroupedList(groupList)
        }
    }

    /** Tells the group of the tab selection (see [dispatchTabClick]). */
    fun notifySelected(groupRender: GroupRender?, parentPos: Int, groupId: String, imageId: String) =
        dispatchTabClick(groupRender, parentPos, groupId, imageId)

    /** Updates the page data (see [updateData]). */
    fun updateData2(
        value: List<PictorialDataInfo>,
        replaceMode: Boolean,
        updateImageGroupInfo: Boolean = true,
        createTwoDimenList: Boolean = true,
        isSupportForwardAndReverse: Boolean = false,
        finalDataCallback: ((List<PictorialDataInfo>) -> Unit)? = null
    ) = updateData(value, replaceMode, updateImageGroupInfo, createTwoDimenList, isSupportForwardAndReverse, finalDataCallback)

    /** Adds a slide renderer, under the name the top picture group sets its item render with. */
    fun <T : SlideRenderer<PictorialDataInfo>> setItemRender(render: T) = addSlideRenderer(render)
}
