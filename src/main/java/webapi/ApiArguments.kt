package webapi

import org.json.JSONObject

/**
 * The arguments a page passed to a JS API, as JSON.
 */
class ApiArguments(val json: JSONObject?)
