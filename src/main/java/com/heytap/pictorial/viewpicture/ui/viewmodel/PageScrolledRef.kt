/*
 * Forwards each page scroll event, with its position, fractional offset and pixel offset, to the
 * controller unchanged.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

private class PageScrolledRef(private val controller: BrowserController) :
    (Int, Float, Int) -> Unit {
    override fun invoke(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        controller.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }
}
