package com.heytap.pictorial

import com.heytap.pictorial.common.PictorialLog
import java.util.Collections

/**
 * Follows which pulled pictures the user reaches on the slide screen: each selected image id is
 * logged the first time it is tracked in this process.
 */
class PullImageTracker private constructor() {

    private val trackedIds: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    fun track(imageId: String) {
        if (trackedIds.add(imageId)) {
            PictorialLog.logInfo(TAG, "[track] imageId: $imageId, tracked: ${trackedIds.size}")
        }
    }

    companion object {
        private const val TAG = "PullImageTracker"
        val instance: PullImageTracker by lazy { PullImageTracker() }
    }
}
