package com.heytap.pictorial.slidepicture.doublestream.fragment

import android.view.View
import com.heytap.pictorial.common_ui.ad.BaseAdController
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.slide.R
import com.ixtavio.feed.api.ad.UniqueAd

/**
 * Removes a closed ad's row from the double-stream list and refreshes the rows after it.
 */
class AdDislikeCallback(
    private val fragment: DoubleStreamFragment
) : BaseAdController.AdCloseListener {

    override fun onAdClosed(
        view: View,
        ad: UniqueAd,
        reasonCode: Int,
        reasonMsg: String?,
        extra: MutableMap<String, String>?
    ) {
        val recyclerView = fragment.recyclerView
        if (recyclerView != null) {
            var targetView: View = view
            try {
                // Walks up from the clicked view to the direct child of the RecyclerView; a parent
                // that is not a View ends the callback without removing anything.
                while (targetView.parent != null && targetView.parent != recyclerView) {
                    targetView = targetView.parent as View
                }
            } catch (e: ClassCastException) {
                return
            }

            // If the walk stopped at a root outside the RecyclerView, the position is not a valid
            // child position and the range check below skips removal.
            val layoutPosition = recyclerView.getChildLayoutPosition(targetView)
            val headerCount = fragment.adapter?.headerCount ?: 0
            val dataList = fragment.adapter?.dataList
            // Header rows come first in the layout, so with 2 headers layout position 5 maps to
            // data index 3.
            val dataPosition = layoutPosition - headerCount

            if (dataList != null && dataList.isNotEmpty()) {
                if (dataPosition >= 0 && (dataPosition in 0..<dataList.size)) {
                    dataList.removeAt(dataPosition)
                    fragment.adapter?.onItemRemoved(dataPosition)
                    // Rebinds every row from the removed index to the end so their positions stay
                    // in step with the shortened list.
                    fragment.adapter?.notifyItemRangeChanged(dataPosition, dataList.size - dataPosition)
                    // 动画结束后再刷新分割线
                    fragment.recyclerView?.itemAnimator?.isRunning {
                        postInvalidateDecorations(fragment)
                    }

                    // The dislike toast is shown only for reason code 0.
                    if (reasonCode == 0) {
                        SnackBarUtils.showSnackBarRes(
                            recyclerView.context,
                            R.string.data_dislike_toast_text
                        )
                    }
                }
            }
        }
    }


    companion object {
        @Suppress("NOTHING_TO_INLINE")
        private inline fun postInvalidateDecorations(fragment: DoubleStreamFragment) {
            // Decorations are redrawn 400 ms later so that the removal animation can settle first.
            fragment.recyclerView?.postDelayed({ invalidateDecorations(fragment) }, 400)
        }

        @Suppress("NOTHING_TO_INLINE")
        private inline fun invalidateDecorations(fragment: DoubleStreamFragment) {
            fragment.recyclerView?.invalidateItemDecorations()
        }
    }
}
