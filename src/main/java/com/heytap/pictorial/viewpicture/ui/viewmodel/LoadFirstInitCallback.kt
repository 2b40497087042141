/*
 * Callback that ignores its delay argument and hides the zoom view's image view when a zoom view
 * exists.
 */
package com.heytap.pictorial.viewpicture.ui.viewmodel

import android.view.View

internal class LoadFirstInitCallback(private val controller: BrowserController) : (Long) -> Unit {
    override fun invoke(delay: Long) {
        controller.zoomView?.setImageViewVisibility(View.GONE)
    }
}
