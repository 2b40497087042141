/*
 * Maps between the parent slide pager, whose pages are groups, and a flat image index that counts
 * every child of every group. Page callbacks carry a position relative to the current group. That
 * position becomes a flat one by adding the child counts of all earlier groups, and the result
 * goes to the BrowserController. In the other direction, setCurrentItem and getChildCurrentItem
 * move or read the parent and child pagers. Lookups go through the adapter's mDataList and the
 * holders the RecyclerView has laid out, falling back to tab indices or a pending position when a
 * group holder is not attached. The class also fans status events out to attached holders and
 * coalesces graphics-memory recycling onto the main thread.
 */
package browser.ui

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.event.PictorialStatusEvent
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.GraphicMemoryRecycler
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.feature.slide.ui.adapter.SlideViewAdapter
import com.heytap.pictorial.feature.slide.ui.listener.PageChangeListener
import com.heytap.pictorial.feature.slide.ui.renderer.GroupRender
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.viewpicture.ui.viewmodel.BrowserController

/**
 * Handles the page-change callbacks of the slide pagers and forwards them to the [BrowserController].
 */
class BrowserNewUiManager(val browserController: BrowserController) : PageChangeListener {
    /**
     * Used both as the log tag and, together with hashCode, as the recycling key, so each manager
     * instance schedules under its own key.
     */
    private val tag = "BrowserNewUIManager"
    private var renderer: GroupRender? = null
    /**
     * Bound to the main looper, so updateRunnable runs on the main thread whichever thread calls
     * trimCache.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var ready = true
    private val updateRunnable = Runnable { logDebugState() }

    /**
     * 根据当前实际可见的position获取真实的position
     */
    fun getRealPosition(position: Int, isSlideToNext: Boolean): Int {
        val curPagerData = browserController.slideViewPager.adapter as SlideViewAdapter
        var realPos = 0

        // With isSlideToNext the result is the flat index of the group's first image, which is the
        // sum of children of all earlier groups. Otherwise it is the flat index of the group's
        // last image. For child counts [3, 2, 4] and position 2 that gives 5, or 8 (3+2+4-1). A
        // negative position yields 0 either way, and position must lie within mDataList for the
        // backward path.
        if (isSlideToNext) {
            for (i in 0 until position) {
                realPos += (browserController.slideViewPager.adapter as SlideViewAdapter).mDataList[i].children.size
            }
        } else {
            if (position >= 0) {
                for (i in 0..position) {
                    realPos += (browserController.slideViewPager.adapter as SlideViewAdapter).mDataList[i].children.size
                    if (i == position) {
                        realPos--
                    }
                    if (i == position) {
                        break
                    }
                }
            }
        }
        return realPos
    }

    private fun setChildCurrentItem(slideViewPager: SlideViewPager, parentPos: Int, childPos: Int) {
        // A negative childPos means there is no child target, so nothing happens.
        if (childPos >= 0) {
            val viewHolder = slideViewPager.recyclerView.findViewHolderForAdapterPosition(parentPos)
            // The group holder is laid out, so its inner pager jumps without animation, and only
            // when it is not already there; a missing inner pager counts as item 0.
            if (viewHolder is SlideGroupViewHolder) {
                if (viewHolder.viewPager?.currentItem ?: 0 != childPos) {
                    PictorialLog.logInfo(tag, "[setChildCurrentItem] childPos: $childPos")
                    viewHolder.viewPager?.setCurrentItem(childPos, false)
                }
            } else if (viewHolder == null) {
                if (browserController.getCurrentSlideAdapter()?.isGroupPosition(parentPos) == true) {
                    PictorialLog.logInfo(tag, "[setChildCurrentItem] childPos: $childPos viewHolder is null")
                    browserController.getColumnRender()?.pendingPosition = Pair(parentPos, childPos)
                }
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Adds the flat start of the current group to the in-group position. For child counts [3,
        // 2], current item 1 and position 1, the controller receives 3 + 1 = 4.
        val realPos =
            getRealPosition(browserController.slideViewPager.currentItem, true)
        browserController.onPageScrolled(realPos + position, positionOffset, positionOffsetPixels)
    }

    override fun onImageChanged(groupIndex: Int, imageIndex: Int) {
        val slideViewPager = browserController.slideViewPager
        val curItem = slideViewPager.currentItem
        val adapter = slideViewPager.adapter
        val currentThumbFeIndex = adapter as? SlideViewAdapter
        val curFeHolder = slideViewPager.recyclerView.findViewHolderForAdapterPosition(curItem)
        // Without a SlideViewAdapter there is no group data to resolve against, so the change is
        // dropped.
        if (currentThumbFeIndex == null) {
            return
        }
        // For the same group, selection goes straight to the visible holder. Otherwise imageIndex
        // is recorded as the adapter's selectedPosition and the pager scrolls to the group with
        // animation.
        if (curItem == groupIndex) {
            if (curFeHolder is SlideGroupViewHolder) {
                curFeHolder.selectImage(imageIndex)
            }
        } else {
            currentThumbFeIndex.selectedPosition = imageIndex
            slideViewPager.setCurrentItem(groupIndex, true)
            var index = -1
            if (groupIndex in 0 until currentThumbFeIndex.mDataList.size) {
                val pageData = currentThumbFeIndex.mDataList[groupIndex]
                // Only the first child whose index equals imageIndex counts; if none matches,
                // index stays -1 and no selection is forwarded.
                pageData.children.forEachIndexed { i, item ->
                    if (item.index == imageIndex && index < 0) {
                        index = i
                    }
                }

                // The holder is looked up through the adapter by the group's ids rather than
                // through the RecyclerView by position.
                val feHolder = currentThumbFeIndex.findHolder(
                    pageData.data.groupId,
                    pageData.data.imageId
                )
                if (feHolder != null && index >= 0 && feHolder is SlideGroupViewHolder) {
                    PictorialLog.logInfo(tag, "[onChildTabClick] set child current item: $index")
                    feHolder.selectImage(imageIndex)
                }
            }
        }
    }

    override fun getCurrentIndex(): Int {
        // Returns the parent (group) position, not the flat image index.
        return browserController.slideViewPager.currentItem
    }

    override fun shouldRecycleHolder(holder: RecyclerView.ViewHolder): Boolean {
        val t = browserController.slideViewPager.currentItem

        var curHolder = browserController.slideViewPager.recyclerView.findViewHolderForAdapterPosition(t)
        // When the RecyclerView has no holder at the current position, the adapter is asked using
        // the given holder's own groupId and imageId. The match is kept only if its adapter
        // position equals the current item.
        if (curHolder == null) {
            if (holder is BaseViewHolder) {
                val groupId = (holder.data as? PictorialDataInfo)?.data?.groupId
                val imageId = (holder.data as? PictorialDataInfo)?.data?.imageId
                if (groupId != null && imageId != null) {
                    curHolder = browserController.getCurrentSlideAdapter()?.findHolder(groupId, imageId)
                }
            }

            if (curHolder?.getAdapterPosition() != t) {
                curHolder = null
            }
            PictorialLog.logInfo(tag, "[isParentCurrentItem] curHolder is null")
        }
        // True only when holder is the one at the current parent position; a null curHolder always
        // gives false.
        return curHolder == holder
    }

    override fun onScrollStateChanged(state: Int) {
        browserController.onPageScrollStateChanged(state)
    }

    override fun onPageSelected(position: Int) {
        val realPos = getRealPosition(browserController.slideViewPager.currentItem, true)
        PictorialLog.logInfo(tag, "[onChildPageSelected] position: $position realPos: $realPos")
        // Uses the same flat mapping as onPageScrolled, forwarded with both flags false.
        browserController.onPageSelectedImpl(realPos + position, false, false)
    }

    fun getChildPagerCurrentItem(parentPos: Int): Int {
        val curPagerData = browserController.slideViewPager.adapter as SlideViewAdapter
        // Returns the child pager's current item for a laid-out group, and 0 for single pages,
        // unattached groups or a missing inner pager.
        if (curPagerData.isGroupPosition(parentPos)) {
            val viewHolder =
                browserController.slideViewPager.recyclerView.findViewHolderForAdapterPosition(parentPos)
            if (viewHolder is SlideGroupViewHolder) {
                val curPosition = viewHolder.viewPager?.currentItem ?: 0
                return curPosition
            }
        }
        return 0
    }

    fun getChildCurrentItem(parentPos: Int, tabIndex: Int): Int {
        val curPagerData = browserController.slideViewPager.adapter as SlideViewAdapter
        // The result is a flat image index: the children of earlier groups plus the offset inside
        // this group. For child counts [3, 2, 4], parentPos 2 with the inner pager on 1 gives 5 +
        // 1 = 6.
        return if (curPagerData.isGroupPosition(parentPos)) {
            val list = curPagerData.mDataList
            var position = 0
            for (i in 0 until parentPos) {
                position += list[i].children.size
            }
            val viewHolder =
                browserController.slideViewPager.recyclerView.findViewHolderForAdapterPosition(parentPos)
            if (viewHolder is SlideGroupViewHolder) {
                val curPosition = viewHolder.viewPager?.currentItem ?: 0
                position += curPosition
            } else if (viewHolder == null && tabIndex >= 0) {
                val data = list[parentPos]
                PictorialLog.logInfo(tag, "[getChildCurrentItem] use tabIndex: $tabIndex")
                var select = -1
                data.children.forEachIndexed { j, item ->
                    if (item.index == tabIndex && select < 0) {
                        select = j
                        // return@forEachIndexed only ends this lambda call; the select < 0 check
                        // is what keeps the first match.
                        return@forEachIndexed
                    }
                }
                // When no child matches, select stays -1 and the result points to the
                // group's first image.
                if (select >= 0) {
                    position += select
                }
            }
            position
        } else {
            // For a single page the result is the start offset of parentPos, the same as
            // getRealPosition with isSlideToNext.
            var tmpPosition = 0
            for (i in 0 until parentPos) {
                tmpPosition += (browserController.slideViewPager.adapter as SlideViewAdapter).mDataList[i].children.size
            }
            tmpPosition
        }
    }

    fun findBaseViewHolder(slideViewPager: SlideViewPager, parentPos: Int): BaseViewHolder? {
        val viewHolder = slideViewPager.recyclerView.findViewHolderForAdapterPosition(parentPos)
        // For a group, the inner pager's current holder is returned instead of the group holder.
        // The result is null when nothing is laid out at parentPos or the holder is not a
        // BaseViewHolder.
        if (viewHolder is SlideGroupViewHolder) {
            return viewHolder.getCurrentHolder()
        }
        return viewHolder as? BaseViewHolder
    }

    fun dispatchEvent(event: PictorialStatusEvent) {
        val recyclerView = browserController.slideViewPager.recyclerView
        val holders = mutableListOf<BaseViewHolder>()
        // Only children currently attached to the RecyclerView are reached; pages that are not
        // attached receive nothing.
        for (i in 0 until recyclerView.childCount) {
            val v = recyclerView.getChildAt(i)
            val vh = recyclerView.getChildViewHolder(v)
            if (vh is BaseViewHolder) {
                // 收集所有holder
                holders.add(vh)
            }
        }

        // Each holder receives every entry in getEvents() once; a single event lists itself.
        event.events.forEach { entry ->
            for (holder in holders) {
                // Holders with no info are skipped for every entry.
                val info = holder.info ?: continue
                holder.likeAttiAgent.onPictorialStatusChanged(entry, info)
                holder.commentAgent.onCommentEvent(entry, info)
            }
        }
    }

    fun setCurrentItem(slideViewPager: SlideViewPager, parentIndex: Int, childIndex: Int) {
        PictorialLog.logInfo(tag, "[setCurrentItem] parentIndex: $parentIndex")
        // The parent jumps first, without animation, and then the child. If the group holder is
        // not laid out yet, setChildCurrentItem parks the child target as a pending position.
        slideViewPager.setCurrentItem(parentIndex, false)
        if (childIndex >= 0) {
            setChildCurrentItem(slideViewPager, parentIndex, childIndex)
        }
    }

    fun setRenderer(renderer: GroupRender?) {
        this.renderer = renderer
    }

    /** Schedules the recycling of the graphics memory the pages no longer on screen hold. */
    fun trimCache() {
        // Dropping any queued run before posting keeps at most one recycle pending, so repeated
        // calls before the main loop runs it collapse into one.
        handler.removeCallbacks(updateRunnable)
        handler.post(updateRunnable)
    }

    fun markReady() {
        ready = true
    }

    private fun logDebugState() {
        // Only asks GraphicMemoryRecycler to schedule a recycle under this instance's key; nothing
        // is logged.
        GraphicMemoryRecycler.scheduleRecycle("$tag:${hashCode()}", 1)
    }

}
