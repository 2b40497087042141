/*
 * Hides the zoom view's image and recycles its expanded image using the container's context. The
 * delay argument is ignored.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.view.View

internal class ShowViewPagerAnimCallback(private val controller: BrowserController) : (Long) -> Unit {
    override fun invoke(delay: Long) {
        controller.zoomView?.let {
            it.setImageViewVisibility(View.GONE)
            it.recycleExpandedImage(controller.container.context)
        }
    }
}
