/*
 * Builds one atlas_follow stat event from an atlas id, name, type and case value, then fires it;
 * reportSubscribe only forwards the same arguments to reportAtlasFollow.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.subscribe

import com.heytap.pictorial.stats.StatEventBuilder

class StatReporter2 {
    fun reportAtlasFollow(atlasId: String?, atlasName: String?, type: Int, caseValue: Int) {
        val builder = StatEventBuilder.create()
        builder.setEventName("atlas_follow")
        builder.setEventCode("10001")
        builder.putInt("case", caseValue)
        builder.putString("atlas_id", atlasId)
        builder.putString("atlas_name", atlasName)
        builder.putInt("type", type)
        // fire() is called last, so every field is already on the builder when the event is sent.
        builder.fire()
    }

    /** Reports an atlas follow, under the name the find-atlas list calls. */
    fun reportSubscribe(atlasId: String?, atlasName: String?, type: Int, caseValue: Int) =
        reportAtlasFollow(atlasId, atlasName, type, caseValue)
}
