/*
 * An image span whose click limits the fragment's description to one line and reveals the close
 * layout of its expander.
 */
package com.heytap.pictorial.ui.media

import android.graphics.drawable.Drawable
import android.view.View
import com.heytap.pictorial.ui.view.ClickableImageSpan

class ExpandClickListener(drawable: Drawable?, private val impl: MediaFragmentImpl) : ClickableImageSpan(
    drawable
) {
    override fun onClick(widget: View) {
        // Each view lookup may yield null, and then that step is skipped.
        MediaFragmentImpl.getDescViewOf(impl)?.maxLines = 1
        MediaFragmentImpl.getExpanderCloseLayoutOf(impl)?.visibility = View.VISIBLE
    }
}
