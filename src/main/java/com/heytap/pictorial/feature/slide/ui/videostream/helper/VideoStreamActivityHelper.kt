package com.heytap.pictorial.feature.slide.ui.videostream.helper

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.details._api.IDetailService
import com.heytap.pictorial.feature.slide.ui.videostream.VideoStreamFragment

/**
 * Provides activity-level helper functions for VideoStreamFragment.
 */
object VideoStreamActivityHelper {
    /**
     * Handles activity-level back press.
     *
     * Routes back event to the detail page when a `pictorial_details` fragment is shown,
     * or delegates to [VideoStreamFragment.onBackRequested].
     * Returns true if a video stream fragment is present, false otherwise.
     */
    fun handleBackPressed(activity: Activity): Boolean {
        // A missing fragment, or an activity that is not a FragmentActivity, leaves back handling
        // to the caller.
        val videoStreamFragment = (activity as? FragmentActivity)
            ?.supportFragmentManager
            ?.findFragmentByTag("video_stream_fragment") ?: return false

        val detailFragment =
            videoStreamFragment.childFragmentManager.findFragmentByTag("pictorial_details")
        // An open details child fragment takes the back event first; the stream fragment is told
        // only when none is shown.
        if (detailFragment != null) {
            (ReadyGate.awaitInstance().build("/detail/service").navigation() as IDetailService)
                .detailFragmentOnBackPressed(detailFragment, true)
        } else {
            (videoStreamFragment as? VideoStreamFragment)?.onBackRequested()
        }
        // True whenever the tagged fragment exists, even if it is not a VideoStreamFragment and
        // nothing was called.
        return true
    }

    /**
     * Only markRecordStopped is called; nothing happens when the tagged fragment is absent or of
     * another type.
     */
    fun resumeVideoStreamFragment(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(
            "video_stream_fragment"
        )?.let {
            (it as? VideoStreamFragment)?.markRecordStopped()
        }
    }

    /**
     * Checks the tag alone, so any fragment under that tag counts.
     */
    fun hasVideoStreamFragment(activity: Activity): Boolean {
        return ((activity as? FragmentActivity)?.supportFragmentManager?.findFragmentByTag(
            "video_stream_fragment"
        )) != null
    }

    /** Removes the video stream if it shows, under the name the slide page calls on back. */
    fun removeIfShowing(activity: Activity): Boolean = handleBackPressed(activity)
}
