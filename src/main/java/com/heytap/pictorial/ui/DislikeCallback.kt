/*
 * Sends the H5 dislike panel events for one ad item to tracking. Showing the panel posts exposure
 * code 501 and hiding it posts 502 with "01". Choosing a reason posts promote tracking with "02".
 */
package com.heytap.pictorial.ui

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.core.stat.TrackingEvents
import com.heytap.pictorial.dislike.h5dislike.H5DisLikeCallback

class DislikeCallback(
    private val info: BasePictorialData,
    private val holder: MediaAdViewHolder,
    private val position: Int
) : H5DisLikeCallback {
    override fun hideView() {
        TrackingEvents.postDislikeExposure(502, info, "01")

    }

    override fun onDislikeReasonClick(disLikeInfo: DisLikeInfo) {
        TrackingEvents.postPromoteTracking(502, info, "02", disLikeInfo)

        // After the tracking is posted, the adapter listener, if any, is told that this item at
        // its position was exposed.
        holder.getAdapterListener()?.onItemExpose(info, position)
    }

    override fun showView() {
        TrackingEvents.postDislikeExposure(501, info)

    }
}
