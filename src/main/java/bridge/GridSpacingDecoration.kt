package bridge

import org.json.JSONObject

/**
 * The call a page made to a JS API: its method and its JSON arguments.
 */
class GridSpacingDecoration(val method: String, val params: JSONObject?)
