package com.heytap.pictorial.slidepicture.doublestream.fragment

import com.heytap.pictorial.slidepicture.slide.ui.SlideViewActivity

class DislikeTagRefreshAction(
    private val fragment: DoubleStreamFragment
) : () -> Unit {

    /**
     * Turns touch input and pull space back on after the dislike tags refresh.
     */
    override fun invoke() {
        (fragment.requireActivity() as SlideViewActivity).slideLayout?.setCyviRixEnabled(true)
        fragment.recyclerView?.enableTouchEvents()
    }
}
