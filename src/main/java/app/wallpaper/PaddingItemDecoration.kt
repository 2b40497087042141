/*
 * RecyclerView decoration that leaves a gap of paddingSpace pixels to the right of each item and
 * no offset on the other sides.
 */
package app.wallpaper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.common.PictorialLog

class PaddingItemDecoration(val paddingSpace: Int) : RecyclerView.ItemDecoration() {

    companion object {
        private const val TAG = "BuiltInItemDecoration"
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        // The position is read only for the debug log; the offsets are the same for every
        // position.
        val position = parent.getChildLayoutPosition(view)
        PictorialLog.logDebug(TAG, "getItemOffsets paddingSpace=${paddingSpace}, position=$position")
        // All four sides are set explicitly, so nothing the super call wrote into outRect remains.
        outRect.left = 0
        outRect.right = paddingSpace
        outRect.top = 0
        outRect.bottom = 0
    }
}
