/*
 * An ItemDecoration that adds a fixed dp gap between RecyclerView items. getItemOffsets compares
 * each child's layout position with the last adapter index and sets one horizontal edge of the
 * offset rect.
 */
package app.recycler

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common_ui.utils.DensityUtil
import com.heytap.pictorial.common_ui.utils.LayoutUtils

/**
 *  Adds spacing after every item except the last one (on the left side in RTL layouts).
 */
class SpacingItemDecoration(val context: Context, val mPaddingSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val pos = parent.getChildLayoutPosition(view)
        // Index of the last item; with no adapter or zero items this is -1, so no position gets
        // spacing.
        val totalItem = (parent.adapter?.itemCount ?: 0) - 1
        // The dp value is converted to pixels again on every call, using the stored context's
        // density.
        val padding = DensityUtil.dpToPx(context, mPaddingSpace)
        if (pos < totalItem) {
            if (LayoutUtils.isRtl()) {
                outRect.left = padding
            } else {
                outRect.right = padding
            }
        }
    }
}
