/*
 * A function object holding a JSON object. When invoked, it does not read its Singleton argument.
 * Instead, it turns each key and non-empty string value of the JSON object into RequestData and
 * gives the resulting list to the registered request-made callback.
 */
package feedback

import android.text.TextUtils

import com.customer.feedback.sdk.FeedbackCallbacks
import com.customer.feedback.sdk.model.RequestData

import feedback.util.Singleton

import org.json.JSONObject

class RequestMadeNotifier(val json: JSONObject): (feedback.util.Singleton) -> kotlin.Unit {
    override fun invoke(p1: feedback.util.Singleton) {
        // When no callback is set, the let block is skipped, so no parsing happens and nothing is
        // reported.
        FeedbackCallbacks.requestMadeCallback?.let {
            var requests = arrayListOf<RequestData>()
            var keys = json.keys()
            while (keys.hasNext()) {
                var key = keys.next()
                var value = json.optString(key)
                // Keys whose value reads as empty text are left out.
                if (!TextUtils.isEmpty(value)) {
                    var request = RequestData.fromString(key, value)
                    // Pairs for which fromString returns null are dropped, so the list can be
                    // shorter than the key count, or even empty.
                    request?.let {
                        requests.add(request)
                    }
                }
            }
            // The callback is called even when the list ends up empty.
            it.onRequestMade(requests)
        }
    }
}
