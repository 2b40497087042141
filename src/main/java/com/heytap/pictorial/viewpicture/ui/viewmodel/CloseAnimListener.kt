package com.heytap.pictorial.viewpicture.ui.viewmodel

import pageview.PictorialPageView

internal class CloseAnimListener(
    private val controller: BrowserController,
    private val position: Int
) : ZoomAnimController.ZoomAnimListener {
    override fun onAnimationStart() {
        with(controller) {
            container.prepareClose()
            // && binds tighter than ||, so the current view check only applies to click types 3
            // and 1.
            if ((clickType == 3 || clickType == 1)
                && container.currentView() is PictorialPageView
                || clickType == 21
                || clickType == 2
                || clickType == 27
                || clickType == 0
            ) {
                titleBar?.hideTitleDecorations()
            }
        }
    }

    override fun onAnimationEnd() {
        with(controller) {
            // Drop the drawable before recycling so the zoom view holds no recycled bitmap.
            zoomView?.let {
                it.clearImageViewDrawable()
                it.recycleExpandedImage(container.currentView())
            }
            // Cleared before detaching so the controller no longer counts as sliding out once the
            // page is gone.
            isSlidingOut = false

            detachFromPosition(container, position)
        }
    }
}
