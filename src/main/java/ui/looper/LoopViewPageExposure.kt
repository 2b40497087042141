/*
 * Reports which page of a two-level ViewPager2 is exposed or unexposed, as outer and inner
 * positions sent to an ExposureListener. A callback on the outer pager updates the shared
 * currentPos and lastPos pairs on each selection and exposes the new page. The first time it sees
 * an inner pager from InnerPagerProvider, it registers a second callback on that pager. The inner
 * callback keeps the outer index from currentPos and changes only the inner index. exposeCurrent,
 * unexposeCurrent and reset let the caller report or clear the current pair outside paging.
 */
package ui.looper

import androidx.viewpager2.widget.ViewPager2
import com.heytap.pictorial.common.PictorialLog

/**
 * <pre>
 *     内外双层 ViewPager2上/下滑时界面的统计
 *
 *   支持功能：外层正向轮播，带内页的页面进行统计外层和内页的露出、脱离
 *   外层 pageSelected => 上一个外层页面脱离，下一个外层页面露出，如果下一个是内页 => 内页当前露出的脱离，内页当前的露出
 *   内层 pageSelected => 内页上一个 Item 脱离，内页当前 item 露出
 * </pre>
 */

class LoopViewPageExposure {

    private val exposure: ExposureListener
    private val outterPager: ViewPager2
    /**
     * Inner pagers that already have a callback from this class, so each one gets at most one even
     * when its outer page is selected again.
     */
    private var visiblePages = HashSet<Any>()
    var exposiedKeys: MutableSet<String> = HashSet()
    var pendingKeys: MutableSet<String> = HashSet()
    private val innerAdapter: InnerPagerProvider

    /**
     * 为 true 时露出和脱离统计会抛出异常
     */
    private val shouldDeleteDup: Boolean

    /**
     * 当前页面信息
     */
    private var currentPos: MutablePair<Int, Int> = MutablePair(0, 0)

    /**
     * 上一次的页面信息
     */
    private var lastPos: MutablePair<Int, Int> = MutablePair(0, 0)

    /**
     * 存储外层 pager position 下对象的 item 总数，防止新加页面数量变化导致传递错误的 item position
     */
    private var itemCounts = mutableMapOf<Int, Int>()


    constructor(
        mExposure: ExposureListener,
        mOuterViewPager: ViewPager2,
        iLooperViewPageDataAdapter: LooperViewPageDataAdapter? = null,
        innerViewPagerAdapter: InnerPagerProvider,
        mIsShouldDeleteDup: Boolean = false,
    ) {
        this.exposure = mExposure
        this.outterPager = mOuterViewPager
        this.innerAdapter = innerViewPagerAdapter
        this.shouldDeleteDup = mIsShouldDeleteDup

        mOuterViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // 外层滑动的时候先更新上一个 item 的位置
                setLast(currentPos.first, currentPos.second)
                // 当前的 item 根据 offset 分配内页位置
                if (position > currentPos.first) {
                    // 向前滑，
                    setCurrent(position, 0)
                } else if (position < currentPos.first) {
                    // 向后滑，内页要显示在末尾
                    itemCounts[position]?.let {
                        // Example: going back from outer 3 to outer 2, whose inner pager had 5
                        // items, gives currentPos (2, 4); with no recorded count it gives (2, 0).
                        setCurrent(position, it - 1)
                    } ?: run {
                        setCurrent(position, 0)
                    }
                }
                // 当前露出
                exposePage(currentPos)
                // 上一个脱离
                if (currentPos.first != lastPos.first) {
                    unexposePage(lastPos)
                }

                // 下面处理内页的监听逻辑
                val innerPager = innerAdapter.getInnerPager(position)
                if (innerPager == null) {
                    PictorialLog.logVerbose(
                        TAG,
                        "position ${position} innerViewPager is null"
                    )
                }
                innerPager?.let {
                    if (!visiblePages.contains(innerPager)) {

                        // The count is read once, when the callback is registered, and is not
                        // refreshed on later visits.
                        itemCounts[position] = innerPager.adapter?.itemCount ?: 0
                        innerPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                            /**
                             * 内页逻辑用当前的外层 position 值组装
                             */
                            override fun onPageSelected(position: Int) {
                                // The position here is the inner index; the outer index comes from
                                // currentPos, which holds the last outer selection. Example: at
                                // (4, 1), selecting inner 2 exposes (4, 2), then unexposes (4, 1).
                                super.onPageSelected(position)
                                // 内页滑动更新当前
                                // 只更新当前的内页 position
                                setLast(currentPos.first, currentPos.second)
                                setCurrent(currentPos.first, position)
                                // 内页滑动的时候内页露出，
                                exposePage(currentPos)
                                //内页之前露出的脱离
                                unexposePage(lastPos)
                            }
                        })
                        visiblePages.add(innerPager)
                    }
                }
            }
        })
    }

    fun exposePage(pos: MutablePair<Int, Int>) {
        if (shouldDeleteDup) {
            throw IllegalArgumentException("cannot exposure when iLooperViewPageDataAdapter is null")
        }

        this.exposure.onExpose(pos.first, pos.second)
    }

    fun unexposeCurrent() {
        this.unexposePage(this.currentPos)
    }

    fun resetPositions() {
        // Replaces both pairs with new (0, 0) objects; itemCounts, visiblePages and the inner
        // callbacks that are already registered all stay in place.
        this.currentPos = MutablePair(0, 0)
        this.lastPos = MutablePair(0, 0)
    }

    fun exposeCurrent() {
        exposePage(this.currentPos)
    }

    fun reset() {
        this.resetPositions()
    }

    fun unexposePage(pos: MutablePair<Int, Int>) {
        if (shouldDeleteDup) {
            throw IllegalArgumentException("cannot un exposure when iLooperViewPageDataAdapter is null")
        }


        this.exposure.onUnexpose(pos.first, pos.second)
    }

    private fun setCurrent(first: Int, second: Int) {
        currentPos.first = first
        currentPos.second = second
    }

    private fun setLast(first: Int, second: Int) {
        lastPos.first = first
        lastPos.second = second
    }

    companion object {
        private const val TAG = "LoopViewPageExposure"
    }

}
