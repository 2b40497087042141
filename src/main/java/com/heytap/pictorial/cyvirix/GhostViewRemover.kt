/*
 * Removes the given view's parent from its own parent. Nothing happens when either parent is
 * missing.
 */
package com.heytap.pictorial.cyvirix

import android.view.View
import android.view.ViewGroup

/**
 * Helper class to remove ghost view
 */
object GhostViewRemover {

    fun removeGhostView(ghostView: View) {
        val viewGroup = ghostView.parent as ViewGroup?
        val ghostViewHolder = viewGroup?.parent as ViewGroup?
        ghostViewHolder?.removeView(viewGroup)
    }
}
