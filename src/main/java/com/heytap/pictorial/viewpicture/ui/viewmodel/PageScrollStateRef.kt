/*
 * Forwards each pager scroll state change to the controller's onPageScrollStateChanged.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

private class PageScrollStateRef(private val controller: BrowserController) :
    (Int) -> Unit {
    override fun invoke(state: Int) {
        controller.onPageScrollStateChanged(state)
    }
}
