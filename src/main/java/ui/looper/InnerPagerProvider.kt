package ui.looper

import androidx.viewpager2.widget.ViewPager2

interface InnerPagerProvider {

    /**
     * 返回内页指定位置的 ViewPager2，如果当前位置不是 ViewPager2,返回 null
     */
    fun getInnerPager(pos: Int): ViewPager2?
}
