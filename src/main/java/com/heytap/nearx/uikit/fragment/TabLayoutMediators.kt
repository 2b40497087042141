package com.heytap.nearx.uikit.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.heytap.nearx.uikit.widget.NearTabLayout

/** Links a NearTabLayout to a ViewPager2. */
class TabLayoutMediators {

    /**
     * Once attached, the tab layout holds one tab per page of the pager's adapter, each set up by
     * the configurator; picking a tab turns the page and turning a page selects its tab.
     */
    class TabLayoutMediator(
        private val tabLayout: NearTabLayout,
        private val viewPager: ViewPager2,
        private val configurator: TabConfigurator,
    ) {
        interface TabConfigurator {
            fun configureTab(tab: NearTabLayout.Tab, position: Int)
        }

        private var attached = false

        fun attach() {
            check(!attached) { "TabLayoutMediator is already attached" }
            val adapter = viewPager.adapter
                ?: throw IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter")
            attached = true
            adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                override fun onChanged() = populateTabs()
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateTabs()
                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateTabs()
            })
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabLayout.setSelected(position)
                }
            })
            tabLayout.setOnTabSelectedListener { viewPager.setCurrentItem(it.position, true) }
            populateTabs()
        }

        private fun populateTabs() {
            tabLayout.removeAllTabs()
            val count = viewPager.adapter?.itemCount ?: 0
            for (i in 0 until count) {
                val tab = tabLayout.newTab()
                configurator.configureTab(tab, i)
                tabLayout.addTab(tab)
            }
            if (count > 0) tabLayout.setSelected(minOf(viewPager.currentItem, count - 1))
        }
    }
}
