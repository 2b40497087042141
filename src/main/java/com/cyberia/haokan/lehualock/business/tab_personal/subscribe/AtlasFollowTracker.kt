package com.cyberia.haokan.lehualock.business.tab_personal.subscribe

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10001.AtlasFollowUnit

/**
 * Reports a follow made with an atlas list's follow button (state 1; 0 is an unfollow, which the
 * atlas_follow event does not carry). from is the button style of the list it came from.
 */
class AtlasFollowTracker {
    fun track(atlasId: String, atlasName: String, state: Int, from: Int) {
        PictorialLog.logDebug("AtlasFollowTracker", "atlas:$atlasId state:$state from:$from")
        if (state != 1) return
        AtlasFollowUnit().apply {
            atlas_id = atlasId
            atlas_name = atlasName
            case = "click"
        }.fire()
    }
}
