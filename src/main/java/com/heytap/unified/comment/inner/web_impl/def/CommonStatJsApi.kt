/*
 * Receives statistics calls from web page script through a JavaScript bridge and turns each into
 * an event posted on the event bus under mPrivateBusKey. The payload is a JSON array of event id,
 * category and an optional JSON object of extra fields. The payload may also arrive as a single
 * string inside an array. Events whose extra fields include a "module" key are posted with the
 * blacklist tracker type, and all others with the dynamic event tracker type. Any parse failure is
 * logged and the call is dropped.
 */
package com.heytap.unified.comment.inner.web_impl.def

import android.webkit.JavascriptInterface
import com.heytap.unified.comment.base.common.jsapi.IUnifiedStatJsInterface
import com.heytap.unified.comment.base.common.utils.isJsonArray
import app.log2.LogDispatcher
import org.json.JSONArray
import org.json.JSONObject
import stat.EventBus
import stat.EventData
import app.tracking.DynamicBlacklistTracker
import app.tracking.DynamicEventTracker

/**
 * 提供给H5前端的通用上报能力
 */
open class CommonStatJsApi() : IUnifiedStatJsInterface {

    companion object {
        private val TAG = "UnifiedCommonStatJsApi"
    }

    /**
     * Bus key used for every post; it stays empty until the owner assigns it.
     */
    override var mPrivateBusKey: String = ""

    @JavascriptInterface
    override fun commonStat(json: String?) {
        LogDispatcher.d(TAG, "commonStat: json = $json")
        if (json.isNullOrEmpty()) {
            return
        }
        try {
            var array = JSONArray(json)
            var str = array.optString(0)
            // If the first element is itself JSON array text, as when the whole payload was sent
            // as one string inside an array, that inner array replaces the outer one before any
            // field is read.
            if (str.isJsonArray()) {
                array = JSONArray(str)
            }
            val eventId = array.optString(0)
            val category = array.optString(1)
            val extraDataStr = array.optString(2)
            val event = EventData.obtain()
            event.put("category", category)
            event.put("eventId", eventId)
            var type: Class<out eventbus.BusEvent> = DynamicEventTracker::class.java
            // optString yields an empty string for a missing third element, and a literal pair of
            // quotes counts as empty too, so such events carry only category and eventId.
            if (extraDataStr.isNullOrEmpty() || "\"\"" == extraDataStr) {
                EventBus.post(
                    mPrivateBusKey,
                    type,
                    event
                )
                return
            } else {
                val extra = JSONObject(extraDataStr)
                val keys = extra.keys()
                while (keys.hasNext()) {
                    val name = keys.next()
                    // Every extra value is read with optString, so numbers and nested objects are
                    // stored as their text form.
                    val v = extra.optString(name)
                    event.put(name, v)
                }
                // A "module" key among the extra fields switches the posted type to the blacklist
                // tracker.
                if (event.data?.containsKey("module") == true) {
                    type = DynamicBlacklistTracker::class.java
                }
                EventBus.post(
                    mPrivateBusKey,
                    type,
                    event
                )
            }

        } catch (e: Exception) {
            LogDispatcher.e(TAG, "commonStat: error = ${e.message}")
        }
    }

    override fun getInterfaceId(): String {
        return "SDKBrowserStat"
    }

}
