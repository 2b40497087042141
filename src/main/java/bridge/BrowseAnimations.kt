package bridge

import org.json.JSONObject

/**
 * Where a JS API answers the page that called it.
 */
interface BrowseAnimations {
    fun onSuccess(result: JSONObject)

    fun onFailure()
}
