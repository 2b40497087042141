/*
 * Drives the close zoom animation for one page position. At the start it readies the zoom view
 * and, for certain click types, hides the title bar decorations. At the end it frees the zoom
 * view's image and detaches from the container at that position.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import pageview.PictorialPageView

internal class CloseAnimListener(
    private val controller: BrowserController,
    private val position: Int
) : ZoomAnimController.ZoomAnimListener {
    override fun onZoomAnimationStart() {
        with(controller) {
            zoomView?.prepareForAnim()
            // Because && binds tighter than ||, click types 3 and 1 hide decorations only when the
            // current view is a PictorialPageView, while types 21, 2, 27 and 0 hide them
            // regardless.
            if ((getClickType() == 3 || getClickType() == 1)
                && container.currentView is PictorialPageView
                || getClickType() == 21
                || getClickType() == 2
                || getClickType() == 27
                || getClickType() == 0
            ) {
                titleBar?.hideTitleDecorations()
            }
        }
    }

    override fun onAnimationEnd() {
        with(controller) {
            zoomView?.let {
                it.clearImageViewDrawable()
                it.recycleExpandedImage(container.context)
            }
            detachFrom(container, position)
        }
    }
}
