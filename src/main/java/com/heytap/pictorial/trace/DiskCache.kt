/*
 * Stores TraceEvent objects as JSON strings in a multi-process MMKV instance keyed by obTraceId,
 * so events survive restarts and are shared across processes. Each method does nothing, or returns
 * null or an empty list, when the MMKV handle is null.
 */
package com.heytap.pictorial.trace

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.toJsonString
import com.tencent.mmkv.MMKV

internal class DiskCache(mmkvId: String) {
    companion object {

    }

    private val mmkv = MMKVHelper.mmkvWithIdAndMode(
        mmkvId, MMKV.MULTI_PROCESS_MODE
    )

    fun putEvent(obTraceId: String, event: TraceEvent) {
        val eventString = event.toJsonString()
        mmkv?.putString(obTraceId, eventString)
    }

    fun removeEvent(obTraceId: String) {
        mmkv?.remove(obTraceId)
    }

    fun clear() {
        mmkv?.clearAll()
    }

    fun getEvent(obTraceId: String): TraceEvent? {
        // Returns null for a missing key, an empty string, or JSON that Gson cannot parse; a parse
        // failure is also logged with the raw string.
        val eventString = mmkv?.getString(obTraceId, null) ?: return null
        if (eventString.isEmpty()) {
            return null
        }
        try {
            return Gson().fromJson(eventString,TraceEventTypeToken().type)
        } catch (e: Throwable) {
            PictorialLog.logError("DiskCache", "[get] failed, $eventString")
            return null
        }
    }

    class TraceEventTypeToken : TypeToken<TraceEvent>()


    fun listKeys(): List<String> {
        return mmkv?.allKeys()?.toList() ?: emptyList()
    }
}
