package unified

import org.json.JSONObject

/**
 * The data a unified comment bar is bound with: the page's JSON payload (likes, comment count,
 * login state), read by the bar's bindData.
 */
class UnifiedDataBundle(val json: JSONObject)
