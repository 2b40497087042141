/*
 * Connects the dislike helper's results to the fragment: a dislike removes the item at the current
 * slide position and re-notifies attitude selection, while a load-more request fetches more data.
 */
package com.heytap.pictorial.feature.slide.ui.videostream

import app.slide5.AbstractSlidePage
import com.heytap.pictorial.core.utils.DislikePullHelper
import com.heytap.pictorial.feature.slide.ui.videostream.operation.VideoStreamFragmentHolder

class VideoStreamPullImageManager(val slideSuits: AbstractSlidePage) : VideoStreamFragmentHolder() {

    var dislikePullHelper = DislikePullHelper()

    /**
     * Uses viewLifecycleOwner and requireActivity, which throw if the fragment has no view or
     * activity yet, so call only after its view exists.
     */
    fun initDislikePull() {
        dislikePullHelper.observeVideoStreamDislikeResult(
            fragment.viewLifecycleOwner,
            fragment.requireActivity(),
            dislikeCallback = {
                fragment.removeItemAt(currentIndex = slideSuits.getCurrentPosition())
                fragment.notifyAttiSelected(true)
            },
            loadMoreCallback = { fragment.requestData() }
        )
    }
}
