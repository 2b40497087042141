package com.heytap.pictorial.slidepicture.cyvirix

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.slidepicture.view.CyviRixRecyclerView

class CyviRixControllerNew {
    class ScrollListener(
        private val recyclerView: CyviRixRecyclerView,
        private val controller: CyviRixControllerNew
    ) :
        CyviRixRecyclerView.ScrollListener {
        override fun onScrolled(hasScrolledDisatance: Int) {
            val holder =
                 recyclerView.findViewHolderForAdapterPosition(0)
            // Title progress follows the scroll offset, capped at 1.
            val progress =
                (hasScrolledDisatance.toFloat() / controller.getEmoTextHeight()
                    .toFloat()).coerceAtMost(1f)
            Logger2.debug(recyclerView.getTAG(), "[onScrolled] offsetY:$hasScrolledDisatance, holder:" + holder)

            // The header hears about the scroll only while position 0 has a holder; title progress
            // updates every time.
            holder?.let {
                controller.getAdapter().onHeaderScrolled(hasScrolledDisatance, it);
            }
            controller.updateTitleProgress(progress)
        }

    }
}
