package com.heytap.pictorial.common_ui.view.viewpager

/**
 * An item (page holder) of the slide pager that says whether the pager may be swiped while it is
 * the current page.
 */
interface ViewPagerItem {
    fun isScrollEnabled(): Boolean
}
