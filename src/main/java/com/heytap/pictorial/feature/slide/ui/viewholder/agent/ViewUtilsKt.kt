/*
 * Detaches a view when its parent is a ViewGroup; otherwise does nothing.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.view.View
import android.view.ViewGroup

fun detachFromParent(view: View) {
    removeViewFromParent(view)
}

fun <T : View> removeViewFromParent(view: T) {
    (view.parent as? ViewGroup)?.let {
        it.removeView(view)
    }
}
