/*
 * Sends a string map as one event through the 2.0 tracking library, copying each pair onto the
 * event. When the library's debug flag is set, it also writes a normalized JSON copy of the map to
 * a file.
 */
package com.heytap.nearx.taphttp.statitics

import com.heytap.common.util.DebugUtil
import com.heytap.nearx.track.NearxTrackHelper
import com.heytap.nearx.track.TrackContext
import com.heytap.nearx.track.event.TrackEvent
import app.repository.HttpDnsLogger
import org.json.JSONObject
import track2.TrackAdapter

object NearxTrackReporter {

    /**
     * 将符号全部替换后，返回一个Json字符串
     */
    fun String.normalizeJsonString(): String? {
        // The replacements run in order, so a serialized "k":"[1]" becomes "k":[1]. Any = or ;
        // inside values is rewritten too.
        return replace("=", ":")
            .replace(";", ",")
            .replace("\"[", "[")
            .replace("]\"", "]")
            .replace("\\\"", "\"")
    }

    /**
     * nearx2.0版本事件上报  不建议修改
     */
    fun reportEvent(
        logger: HttpDnsLogger,
        map: Map<String, String>,
        eventId: String
    ): Boolean {
        try {
            if (NearxTrackHelper.hasInit) {
                val event = TrackEvent("", eventId)
                for ((key, value) in map) {
                    event.add(key, value)
                }
                event.commit(TrackContext.get(HttpStatHelper.appId)) // 提供context
                if (TrackAdapter.DEBUG) {
                    val jsonObject = JSONObject(map).toString()
                        .normalizeJsonString()
                    DebugUtil.writeToFile(
                        "/data/data/com.heytap.okhttp.demo/files/stat_20214",
                        "eventID:$eventId $jsonObject"
                    )
                }
                logger.log("Statistics-Helper", "统计数据已通过2.0上报")
            }
        } catch (e: Exception) {
        } catch (e: Throwable) {
            // NoClassDefFoundError is an Error, so it lands here and yields false. Every other
            // failure is swallowed and still returns true, as does skipping an uninitialized
            // library.
            if (e is NoClassDefFoundError) return false
        }
        return true
    }
}
