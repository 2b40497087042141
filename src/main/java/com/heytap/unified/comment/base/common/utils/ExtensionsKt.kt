/*
 * Clears from a LiveDataBus every event key declared as a field of UnifiedLiveBusEvent, found by
 * reflection and passed one by one to removeEvent.
 */
package com.heytap.unified.comment.base.common.utils

import android.util.Log
import com.heytap.unified.comment.base.common.livedatabus.UnifiedLiveBusEvent
import bus.LiveDataBus

const val TAG = "Extensions"

fun LiveDataBus.clearCommentSDKAddedEvent() {
    Log.d(TAG, "clearCommentSDKAddedEvent")
    val fields = UnifiedLiveBusEvent::class.java.declaredFields
    try {
        fields.forEach {
            // This field holds the companion object rather than an event key, so it is skipped.
            if ("Companion" == it.name) {
                return@forEach
            }
            val value = it.get(UnifiedLiveBusEvent::class.java) as String
            removeEvent(value)
        }
    } catch (exception: Exception) {
        Log.e(TAG, "clearCommentSDKAddedEvent, error:${exception.message}")
    }
}
