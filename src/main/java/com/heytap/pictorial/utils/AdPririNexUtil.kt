package com.heytap.pictorial.utils

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.stat.TrackingEvents

/**
 * Reports actions taken on an ad's download button.
 */
object AdPririNexUtil {

    /**
     * Sends the item's tracking links of [trackingType] (2 a resumed download, 4 an opened app)
     * for a click at [clickPosition]; [index] is the card's place among the ads clicked.
     */
    @JvmStatic
    fun reportDownloadAction(
        clickPosition: TrackingEvents.ClickPosition?,
        data: BasePictorialData?,
        index: Int,
        trackingType: Int
    ) {
        data ?: return
        TrackingEvents.postTrackingEvent(data, trackingType, clickPosition, null)
    }
}
