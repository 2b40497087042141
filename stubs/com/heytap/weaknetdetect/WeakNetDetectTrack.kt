// Stand-in for the weak-network detection SDK's report hook (com.heytap.weaknetdetect.WeakNetDetectTrack): the
// interface an app implements to receive the detector's events.
package com.heytap.weaknetdetect

import org.json.JSONObject

interface WeakNetDetectTrack {
    fun isError(values: Array<out String>?): Boolean

    fun trackEvent(key: String?, event: String?, value: MutableMap<String, String>?)

    fun trackNetQualityEvent(key: String?, event: String?, value: MutableMap<String, String>?)

    fun trackGroupEvent(key: String?, event: String?, value: JSONObject?)
}
