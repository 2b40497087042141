/*
 * Turns ViewPager2 page selections into show and hide calls on a PositionListener. The constructor
 * registers the page-change callback right away, so no separate setup call is needed. That
 * callback and the public methods share currentPosition and lastPosition. Both start at 0 and go
 * back to 0 on reset or clearState.
 */
package app.exposure4

import androidx.viewpager2.widget.ViewPager2
import app.exposure3.ExposureDataAdapter
import app.exposure3.PositionListener

/**
 * 组装 ViewPager 与 PositionListener 的辅助类<p>
 * 使用指南：
 *  1. 实现 [PositionListener] 抽象对外通知的行为
 *  2. new ViewPagerExposure
 *  3. 在适当时机调用 [exposeCurrent] / [hideCurrent]
 */
class ViewPagerExposure(
        private val exposure: PositionListener,
        private val viewPager: ViewPager2,
        dataAdapter: ExposureDataAdapter? = null,
        private val shouldDeleteDup: Boolean = false
) {

    /**
     * Index of the most recently selected page; the callback writes it and exposeCurrent and
     * hideCurrent read it.
     */
    private var currentPosition = 0
    /**
     * Page selected before the current one, compared in onPageSelected so that a hide call goes
     * out only when the selection actually moved.
     */
    private var lastPosition = 0
    var exposedKeys: MutableSet<String> = HashSet()
    var dedupKeys: MutableSet<String> = HashSet()
    private val dataAdapter: ExposureDataAdapter? = dataAdapter

    init {
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
                if (shouldDeleteDup) {
                    this@ViewPagerExposure.dataAdapter ?: throw IllegalArgumentException("cannot exposure when mDataAdapter is null")
                } else exposure.onPositionShown(currentPosition)
                // When shouldDeleteDup is false, moving from page 2 to page 3 sends shown(3) and
                // then hidden(2), while reselecting page 3 sends no hide.
                if (lastPosition != currentPosition) exposure.onPositionHidden(lastPosition)
                // Updated only after the hide check so that the comparison still sees the previous
                // page.
                lastPosition = position
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }
        })
    }

    fun exposeCurrent() {
        exposure.onPositionHidden(currentPosition)
    }

    fun hideCurrent() {
        exposure.onPositionShown(currentPosition)
    }

    /**
     * The callback stays registered, so later selections keep updating both positions; right after
     * a reset, selecting page 0 sends no hide.
     */
    fun reset() {
        currentPosition = 0
        lastPosition = 0
    }

    fun clearState() = reset()
}
