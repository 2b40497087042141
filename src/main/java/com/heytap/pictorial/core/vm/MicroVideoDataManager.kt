/*
 * Holds the micro-video playback settings parsed from the server config microVideoControl. They
 * are loaded on first use and reloaded whenever updateData is called. getMicroVideoData never
 * returns null, because a missing or unparsable config yields a default MicroVideoData.
 */
package com.heytap.pictorial.core.vm

import app.poll.ServerConfigManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.MicroVideoData
import com.heytap.pictorial.utils.JsonUtils

object MicroVideoDataManager {
    private var microVideoData: MicroVideoData? = null
    private fun parseConfig(config: String): MicroVideoData {
        return JsonUtils.jsonToObject(
            config,
            MicroVideoData::class.java
        ) ?: MicroVideoData()
    }

    fun getMicroVideoData(): MicroVideoData {
        if (microVideoData == null) updateData()
        return microVideoData ?: MicroVideoData()
    }


    fun updateData() {
        // The built-in JSON is used only when no cached server value exists.
        val config = ServerConfigManager.getInstance().getCachedConfigOrDefault("microVideoControl", "{\"threshold\":5.1,\"autoplay\":true,\"loop\":true,\"notStopByUser\":true,\"alwaysMute\":true}")
        microVideoData = parseConfig(config)
        PictorialLog.logInfo("MicroVideoDataManager", "updateData microVideoData: $microVideoData")
    }
}
