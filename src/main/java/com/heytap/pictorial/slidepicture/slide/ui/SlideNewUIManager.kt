/*
 * Bridges a parent pager of groups, each group holding an inner child pager, to the presenter,
 * which works with flat indexes across all children. Page callbacks from the parent are turned
 * into flat indexes by adding the children counts of the groups before the current one, and the
 * reverse mapping finds a group and child for a flat index. Data refreshes and page selections are
 * deferred through one main-thread handler: each new post cancels the pending one of its kind, so
 * only the latest runs. A countdown limits how many data refreshes callers report as allowed.
 */
package com.heytap.pictorial.slidepicture.slide.ui

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.event.PictorialStatusEvent
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.listener.PageChangeListener
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.slidepicture.slide.vm.entry.SlideState

class SlideNewUIManager(private val presenter: SlideViewPresenter) : PageChangeListener {
    private val tag = "SlideNewUIManager"

    /**
     * Latest pending page-select task, kept so the next post or cancel can remove it from the
     * handler.
     */
    private var pageSelectRunnable: PageSelectRunnable? = null
    /**
     * Latest pending refresh task; cleared on cancel, so a non-null value means one may still be
     * queued.
     */
    private var dataChangedRunnable: DataChangedRunnable? = null

    /**
     * Bound to the main looper, so every posted task runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Lowered by one on each postDataChanged; once it reaches zero or below, isDataChangeExhausted
     * reports true.
     */
    private var dataChangeQuota = 25
    private var updatesEnabled = true
    private val debugLogTask = Runnable {
        val debugAction: (manager: SlideNewUIManager) -> Unit = { manager ->
            GraphicMemoryRecycler.scheduleRecycle("${manager.tag}:${hashCode()}", 1)
        }
        debugAction(this)
    }

    /**
     * Returns true only when the given holder is the one shown at the parent pager's current
     * position. If that position has no attached holder, the given holder's group and image ids
     * are used to look it up in the adapter, and the match counts only if it still sits at the
     * current position.
     */
    override fun shouldRecycleHolder(holder: RecyclerView.ViewHolder): Boolean {
        val currType = presenter.slideViewPager.currentItem
        val currHolder = presenter.slideViewPager.recyclerView
            .findViewHolderForAdapterPosition(currType) ?: let {
            var viewHolder: RecyclerView.ViewHolder? = null
            if (holder is BaseViewHolder) {
                val groupId = holder.data?.data?.groupId
                val imageId = holder.data?.data?.imageId
                if (groupId != null && imageId != null) {
                    viewHolder = presenter.adapter.findHolder(groupId, imageId)
                }
            }
            viewHolder?.takeIf { currType == it.adapterPosition }
        }

        return holder == currHolder
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Child positions are local to the current group, so the group's flat start is added
        // before forwarding.
        val groupStartIndex = getGroupStartIndex(presenter.slideViewPager.currentItem, true)
        presenter.onPageScrolledImpl(groupStartIndex + position, positionOffset,
            positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        val groupStartIndex = getGroupStartIndex(presenter.slideViewPager.currentItem, true)
        PictorialLog.logInfo(tag, "[onChildPageSelected] child position: $position realPosition:" +
                " ${groupStartIndex + position}")
        presenter.onPageSelectedImpl(groupStartIndex + position, false, true)
    }

    override fun onScrollStateChanged(state: Int) {
        presenter.onPageScrollStateChangedImpl(state)
    }

    override fun onImageChanged(groupIndex: Int, imageIndex: Int) {
        val slideViewPager = presenter.slideViewPager
        val currentParentPos = slideViewPager.currentItem
        val adapter = slideViewPager.adapter as? SlideViewAdapter ?: return
        val parentViewHolder =
            slideViewPager.recyclerView.findViewHolderForAdapterPosition(currentParentPos)
        // Same group: switch the child directly in the attached group holder, without moving the
        // parent pager.
        if (currentParentPos == groupIndex) {
            if (parentViewHolder is SlideGroupViewHolder) {
                parentViewHolder.selectImage(imageIndex)
            }
        } else {
            // The target image index is stored on the adapter before the animated parent switch
            // starts.
            adapter.selectedPosition = imageIndex
            slideViewPager.setCurrentItem(groupIndex, true)

            if (groupIndex in adapter.getDataList().indices) {
                val item = adapter.getDataList()[groupIndex]
                // Used only as a gate: selection goes ahead only if the group really has a child
                // with this index.
                val i = item.children.indexOfFirst { it.index == imageIndex }
                val holder = adapter.findHolder(item.data.groupId, item.data.imageId)
                if (holder != null && i >= 0 && holder is SlideGroupViewHolder) {
                    PictorialLog.logInfo(tag,
                        "[onChildTabClick] set child current item: $i")
                    holder.selectImage(imageIndex)
                }
            }
        }
    }

    override fun getCurrentIndex(): Int = presenter.slideViewPager.currentItem

    /**
     * With isSlideToNext true, returns the flat index of the first child of the group at position,
     * by summing the sizes of earlier groups; with sizes [3,2,4] and position 2 that is 3+2=5.
     * Otherwise it returns the flat index of that group's last child: position 1 gives 3+2-1=4,
     * and a negative position gives 0. position must not go past the data list, since each visited
     * group is read by index.
     */
    fun getGroupStartIndex(position: Int, isSlideToNext: Boolean): Int {
        var index = 0
        val list = presenter.adapter.getDataList()
        if (isSlideToNext) {
            var offset = 0
            while (index < position) {
                offset += list[index].children.size
                index += 1
            }
            return offset
        } else {
            if (position < 0) return 0
            // Flat index of the last child in the group at [position]
            var offset = 0
            for (i in 0..position) {
                offset += list[i].children.size
            }
            return offset - 1
        }
    }

    fun cancelPendingDataChange() {
        dataChangedRunnable?.let {
            PictorialLog.logInfo(tag, "[cancelDataChanged] size: ${it.data?.items?.size}")
            handler.removeCallbacks(it)
        }
        dataChangedRunnable = null
    }

    fun cancelPendingPageSelect() {
        // The reference is kept; removing an already-run or already-removed task from the handler
        // does nothing.
        pageSelectRunnable?.let { handler.removeCallbacks(it) }
    }

    /**
     * Group holders are unwrapped to the child holder they currently show; a position with no
     * attached holder gives null.
     */
    fun findBaseViewHolder(slideViewPager: SlideViewPager, parentPos: Int): BaseViewHolder? {
        val viewHolder = slideViewPager.recyclerView.findViewHolderForAdapterPosition(parentPos)
        return when (viewHolder) {
            is SlideGroupViewHolder -> viewHolder.getCurrentHolder()
            is BaseViewHolder -> viewHolder
            else -> null
        }
    }

    fun notifyHoldersChanged(event: PictorialStatusEvent) {
        presenter.slideViewPager.run {
            // Snapshot of the holders currently attached to the parent RecyclerView; detached or
            // recycled ones are not notified.
            val holders = recyclerView.run {
                childCount.let { size ->
                    val result = mutableListOf<BaseViewHolder>()
                    for (i in 0 until size) {
                        val viewHolder = getChildViewHolder(getChildAt(i))
                        if (viewHolder is BaseViewHolder) result.add(viewHolder)
                    }
                    result
                }
            }

            // Each event reaches every holder before the next event is sent, and holders without
            // data are skipped.
            event.events.forEach { newEvent ->
                holders.forEach { holder ->
                    holder.data?.data?.let {
                        holder.likeAttiAgent.onPictorialStatusChanged(newEvent, it)
                        holder.mediaAgent.onPictorialStatusChanged(newEvent, it)
                    }
                }
            }
        }
    }

    fun isDataChangeExhausted(): Boolean = dataChangeQuota <= 0

    /**
     * 开启延迟刷新任务，主要是通过handler.postDelayed来实现
     */
    fun postDataChanged(info: SlideState, updateImageGroupInfo: Boolean) {
        PictorialLog.logInfo(tag, "[postDataChanged] size: ${info.items.size}")
        dataChangeQuota -= 1
        cancelPendingDataChange()
        val runnable = DataChangedRunnable()
        runnable.data = info
        runnable.updateImageGroupInfo = updateImageGroupInfo
        runnable.presenter = presenter
        dataChangedRunnable = runnable
        handler.postDelayed(runnable, DataChangedRunnable.DELAY_MILLIS)
    }

    fun postPageSelect(childPos: Int) {
        cancelPendingPageSelect()
        val runnable = PageSelectRunnable()
        runnable.childIndex = childPos
        runnable.presenter = presenter
        pageSelectRunnable = runnable
        // Posted rather than run inline, so the selection happens on a later pass of the main
        // loop, after the current work finishes.
        handler.post(runnable)
    }

    fun cancelAllCallbacks() {
        // Removes every task on this handler, both pending kinds included; the stored references
        // are not cleared.
        handler.removeCallbacksAndMessages(null)
    }

    fun exhaustDataChanges() {
        // Makes isDataChangeExhausted report true right away, without waiting for the countdown.
        dataChangeQuota = 0
    }

    fun enableUpdates() {
        updatesEnabled = true
    }

    fun setCurrentItemByData(
        slideViewPager: SlideViewPager,
        parentCur: Int,
        currentIndex: Int,
        currentData: BasePictorialData,
        dataList: MutableList<PictorialDataInfo>
    ) {
        // Find the group that contains the flat index, then the child with the same image id
        var _newParentPos = 0
        var groupStart = 0
        var group: PictorialDataInfo? = null
        // Stops at the first group whose end passes currentIndex: with sizes [3,2,4] and
        // currentIndex 4, group 0 ends at 3, so the start becomes 3; group 1 ends at 5 > 4 and is
        // chosen. If no group is found, the parent stays 0 and the child becomes -1.
        for ((index, item) in dataList.withIndex()) {
            if (item.children.size + groupStart > currentIndex) {
                group = item
                _newParentPos = index
                break
            }
            groupStart += item.children.size
        }
        // The child is matched by image id, not by currentIndex minus the group start, so it
        // follows the item even if its position within the group changed.
        val _newChildPos =
            group?.children?.indexOfFirst { it.data.imageId == currentData.imageId } ?: -1

        if (parentCur != _newParentPos) {
            PictorialLog.logInfo(tag, "[setCurrentItem] parentPos: $_newParentPos")
            // The parent switches without animation first, so the group holder may be attached
            // before the child is set.
            slideViewPager.setCurrentItem(_newParentPos, false)
            setChildCurrentItem(slideViewPager, _newParentPos, _newChildPos)
        } else {
            setChildCurrentItem(slideViewPager, _newParentPos, _newChildPos)
        }
    }

    private fun setChildCurrentItem(
        slideViewPager: SlideViewPager,
        parentPos: Int,
        childPos: Int,
    ) {

        // A negative child position, such as an unmatched image id, leaves everything unchanged.
        if (childPos < 0) return
        val viewHolder = slideViewPager.recyclerView.findViewHolderForAdapterPosition(parentPos)
        if (viewHolder is SlideGroupViewHolder) {
            val currentIndex = viewHolder.viewPager?.currentItem ?: 0
            // The child pager is moved only when it differs from the target, which avoids a
            // redundant jump.
            if (currentIndex != childPos) {
                PictorialLog.logInfo(tag, "[setChildCurrentItem] childPos: $childPos")
                viewHolder.viewPager?.setCurrentItem(childPos, false)
            }
        } else if (viewHolder == null) {
            if (presenter.adapter.isGroupPosition(parentPos)) {
                PictorialLog.logInfo(
                    tag,
                    "[setChildCurrentItem] childPos: $childPos viewHolder is null"
                )
                // The group holder is not attached yet, so the target pair is handed to
                // groupRender to apply later; a non-group position, or an attached holder of
                // another type, is left alone.
                presenter.groupRender?.setPendingPosition(Pair(parentPos, childPos))
            }
        }
    }

    /**
     * Returns the flat child index for parentPos: the sizes of earlier groups plus the child
     * offset. The offset comes from the attached group's inner pager, or, when no holder is
     * attached and tabIndex is given, from the child whose index equals tabIndex; otherwise it is
     * 0. With sizes [3,2,4], parentPos 2 and the inner pager on 1, the result is 6.
     */
    fun getChildCurrentItem(parentPos: Int, tabIndex: Int = -1): Int {
        val list = presenter.adapter.getDataList()
        val size = list.size
        var result = 0
        if (presenter.adapter.isGroupPosition(parentPos)) {
            for (i in 0 until parentPos) {
                // Groups past the end of the list are skipped, so an out-of-range parentPos only
                // sums the groups that exist.
                if (i < size) result += list[i].children.size
            }
            val viewHolder =
                presenter.slideViewPager.recyclerView.findViewHolderForAdapterPosition(parentPos)
            result += if (viewHolder is SlideGroupViewHolder) {
                viewHolder.viewPager?.currentItem ?: 0
            } else if (viewHolder == null && tabIndex >= 0) {
                val item = list[parentPos]
                PictorialLog.logInfo(tag, "[getChildCurrentItem] use tabIndex: $tabIndex")
                item.children.indexOfFirst { it.index == tabIndex }
            } else {
                0
            }
        } else {
            for (i in 0 until parentPos) {
                if (i < size) result += list[i].children.size
            }
            result
        }
        return result
    }

    /**
     * Position inside the inner pager; 0 for non-group positions or when the group holder is not
     * attached.
     */
    fun getChildPagerIndex(parentPos: Int): Int {
        if (presenter.adapter.isGroupPosition(parentPos)) {
            val viewHolder =
                presenter.slideViewPager.recyclerView.findViewHolderForAdapterPosition(parentPos)
            if (viewHolder is SlideGroupViewHolder) {
                return viewHolder.viewPager?.currentItem ?: 0
            }
        }
        return 0
    }

    /**
     * Only children currently attached to the inner pager's RecyclerView are returned; an inner
     * pager that is missing gives an empty list.
     */
    fun getChildHolders(viewHolder: SlideGroupViewHolder): List<SlideViewHolder<PictorialDataInfo>> {
        val recyclerView = viewHolder.viewPager?.recyclerView ?: return emptyList()
        return recyclerView.run {
            childCount.let { count ->
                val list = mutableListOf<SlideViewHolder<PictorialDataInfo>>()
                (0 until count).forEach { position ->
                    val viewHolder = getChildViewHolder(getChildAt(position))
                    if (viewHolder is SlideViewHolder<*>) {
                        // The type argument is erased at runtime, so only the raw holder class can
                        // be checked before the cast.
                        @Suppress("UNCHECKED_CAST")
                        list.add(viewHolder as SlideViewHolder<PictorialDataInfo>)
                    }
                }
                list
            }
        }
    }

    private class DataChangedRunnable : Runnable {
        var data: SlideState? = null
        var updateImageGroupInfo: Boolean = true
        var presenter: SlideViewPresenter? = null

        /**
         * Does nothing until data is set; the fields are filled by postDataChanged before posting.
         */
        override fun run() {
            data?.let {
                PictorialLog.logInfo("SlideNewUIManager",
                    "[DataChangedRunnable run] update data")
                presenter?.onDataChanged(it, updateImageGroupInfo)
            }
        }

        companion object {
            /**
             * Delay before a posted refresh runs; a new post within this window replaces the
             * pending one.
             */
            const val DELAY_MILLIS = 200L
        }
    }

    private class PageSelectRunnable : Runnable {
        var childIndex: Int = -1
        var presenter: SlideViewPresenter? = null

        override fun run() {
            // -1 is the unset value, so a task whose index was never assigned does nothing.
            if (childIndex >= 0) {
                PictorialLog.logInfo("SlideNewUIManager",
                    "[PageSelectRunnable run] childIndex: $childIndex")
                presenter?.onPageSelectedImpl(childIndex, false, true)
            }
        }
    }
}
