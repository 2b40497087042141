/*
 * Keeps a ViewPager in step with tab selection. a and b ignore the tab, while c moves the pager to
 * the value of tab.d(), or to 0 when tab is null, and logs that position.
 */
package com.heytap.pictorial.user.ui.fragment

import androidx.viewpager.widget.ViewPager
import com.garberex.appcompat.tablayout.COUITabLayout
import com.heytap.pictorial.common.PictorialLog
import com.garberex.appcompat.tablayout.b_2 as c_2

class TabPagerSync(private val pager: ViewPager) : COUITabLayout.c_2 {

    override fun a(tab: c_2?) = Unit

    override fun b(tab: c_2?) = Unit

    override fun c(tab: c_2?) {
        val position = tab?.d() ?: 0
        pager.currentItem = position
        PictorialLog.logInfo("UserCenterFragment", "findMoreTab position：$position")
    }
}
