/*
 * Holds the page state the slide managers share and keeps it current as a LoopViewPager
 * page-change callback. onPageSelected records the position, looks up the ViewHolder at that
 * adapter position through the pager's RecyclerView, sends enter and leave callbacks to the new
 * and old holders, and then sets title-bar visibility. Holder lookups and title-bar updates do
 * nothing until setViewPagerAndPresenter supplies the viewPager and presenter. currentData reads
 * from the copied dataList using the same currentPosition.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import android.view.View
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DoubleStreamUtils
import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.feature.slide.ui.widget.SlideViewPager
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.SlideViewHolder2
import com.heytap.pictorial.slidepicture.slide_v10.ui.SlideViewPresenterV10
import com.heytap.pictorial.utils.RalraRenSwitch

/**
 * 聚合多个 Manager 间需共享的可变状态：
 * - viewPager / currentPosition —— 当前视图位置；
 * - currentViewHolder / previousViewHolder —— 页面切换时的前后 ViewHolder；
 * - presenter —— 所属的 SlideViewPresenterV10；
 * - dataList / previousDataList —— 更新前后的数据；
 * - registry —— LabelSelectionContext。
 *
 * viewPager / presenter 不在构造时绑定，由 [setViewPagerAndPresenter] 设置。
 */
class ManagerCommonContext : LoopViewPager.OnPageChangeCallback() {

    val registry = LabelSelectionContext()

    private var previousViewHolder: BaseViewHolderV10? = null

    var currentPosition = -1
        private set
    var dataList: List<NonImmGroupList> = listOf()
        private set

    /** 与 [dataList] 相同的数据列表 */
    val currentDataList: List<NonImmGroupList>
        get() = dataList

    private var previousDataList: List<NonImmGroupList> = listOf()

    private var viewPager: SlideViewPager? = null
    var presenter: SlideViewPresenterV10? = null
        private set
    private var currentViewHolder: BaseViewHolderV10? = null

    /**
     * Sets currentPosition before the -1 check, so currentData and getCurrentViewHolder() see
     * the new position even when it is invalid.
     */
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        PictorialLog.logInfo(TAG, "onPageSelected,position=$position")
        currentPosition = position

        if (handleInvalidPosition(position)) return
        // After a -1 selection currentViewHolder is null, so the holder saved by
        // handleInvalidPosition stays the one to leave; page 2, then -1, then page 3 sends
        // onPageLeave to page 2's holder.
        previousViewHolder = currentViewHolder ?: previousViewHolder
        currentViewHolder = getCurrentViewHolder()
        currentViewHolder?.callOnPageSelectedWithDefaults()
        // If the instance is the same, the selection did not move to another holder, so
        // onPageLeave is skipped; otherwise onPageLeave is sent and the reference is cleared so it
        // is not sent twice.
        if (previousViewHolder === currentViewHolder) {
            PictorialLog.logVerbose(TAG, "no need call back page leave.")
        } else {
            PictorialLog.logInfo(TAG, "need call back page leave.,position=$position")
            previousViewHolder?.onPageLeave()
            previousViewHolder = null
        }

        // A default item only hides the right extra view and leaves the title and arrow as they
        // were. Otherwise that view shows only when RalraRen is off, double stream is on and the
        // presenter allows it.
        presenter?.titleBar?.let { titleBar ->
            getCurrentViewHolderDelayed { vh ->
                if (vh?.info?.isDefault == true) {
                    titleBar.getRightExtView().visibility = View.GONE
                    return@getCurrentViewHolderDelayed
                }

                val isRalraRen = RalraRenSwitch.isRalraRenOn()
                titleBar.getRightExtView().visibility =
                    if (!isRalraRen && DoubleStreamUtils.isDoubleStreamEnabled() && presenter?.shouldShowRightExtView() == true) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                titleBar.getTitleView().visibility = if (!isRalraRen) View.VISIBLE else View.GONE
                titleBar.ivExpandArrow.visibility = if (!isRalraRen) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Returns true only for -1, and moves the current holder into previousViewHolder so a later
     * valid selection still notifies it; positions beyond the data pass as valid.
     */
    fun handleInvalidPosition(position: Int): Boolean {
        if (position == -1) {
            PictorialLog.logError(TAG, "[onPageSelectedImpl] position = -1")

            previousViewHolder = currentViewHolder
            currentViewHolder = null
            return true
        } else {
            return false
        }
    }

    fun updateDataList(newDataList: List<NonImmGroupList>) {
        previousDataList = dataList
        // A copy, so later changes to the caller's list do not alter dataList; the replaced list
        // is kept in previousDataList.
        dataList = ArrayList(newDataList)
    }

    /**
     * Calls back at once if the holder is found; otherwise it retries once after delay
     * milliseconds (300 by default) and passes whatever it finds, possibly null. With no viewPager
     * set, the callback is never invoked.
     */
    fun getCurrentViewHolderDelayed(
        delay: Long = 300L,
        callback: (newViewHolder: BaseViewHolderV10?) -> Unit
    ) {
        val vh = getCurrentViewHolder()
        if (vh != null) {
            callback(vh)
            return
        }
        viewPager?.postDelayed({
            val delayedVh = getCurrentViewHolder()
            PictorialLog.logInfo(TAG, "[getCurrentViewHolderWithPost] delayed get, viewHolder=$delayedVh")
            callback(delayedVh)
        }, delay)
    }

    /** 获取当前位置的 ViewHolder，获取失败时返回 null */
    fun getCurrentViewHolder(): BaseViewHolderV10? {
        return try {
            val rv = viewPager?.recyclerView
            rv?.findViewHolderForAdapterPosition(currentPosition)
                .also {
                    PictorialLog.logInfo(TAG, "[getCurrentViewHolder] currentPosition=$currentPosition, viewHolder=$it")
                } as? BaseViewHolderV10
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "[getCurrentViewHolder] failed: ${e.message}")
            null
        }
    }

    val currentData: NonImmGroupList?
        get() = getCurrentDataAt()

    /** The main images of [dataList], in order. */
    val groupList: List<BasePictorialData>
        get() = dataList.map { it.mainImage }

    /**
     * Position -1 gives null without logging; a position at or past the end gives null and logs an
     * error, for example position 5 with 3 items.
     */
    private fun getCurrentDataAt(): NonImmGroupList? {
        return if (currentPosition != -1 && currentPosition < dataList.size) {
            dataList[currentPosition]
        } else {
            if (currentPosition >= dataList.size) {
                PictorialLog.logError(
                    TAG,
                    "[currentData] currentPosition=$currentPosition out of bounds, dataList.size=${dataList.size}"
                )
            }
            null
        }
    }

    /**
     * With no children the action runs once with null, so callers must accept null; with no
     * viewPager set it never runs.
     */
    fun forEachChildViewHolder(action: (SlideViewHolder2<*>?) -> Unit) {
        viewPager?.let { vp ->
            val recyclerView = vp.recyclerView
            if (recyclerView.childCount == 0) {
                action(null)
            } else {
                for (i in 0 until recyclerView.childCount) {
                    val vh = recyclerView.getChildViewHolder(recyclerView.getChildAt(i))
                    action(vh as SlideViewHolder2<*>)
                }
            }
        }
    }

    fun setViewPagerAndPresenter(viewPager: SlideViewPager?, presenter: SlideViewPresenterV10?) {
        this.viewPager = viewPager
        this.presenter = presenter
    }

    companion object {
        private const val TAG = "ManagerCommonContext"
    }

    /** The label selection registry, under the name the scroll-up title reads it by. */
    fun labelIndexRecorder(): LabelSelectionContext = registry
}
