/*
 * Every reader below reduces to a few org.json opt calls behind a null-safe call, so the get, opt
 * and OrDefault variants of one type give identical results. Only getStringOrDefault checks has
 * and isNull itself. Request bodies all go through one Gson instance into a JSON RequestBody.
 */
package com.heytap.pictorial.utils

import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Null-safe reads of JSON values (a missing key or a null object gives the default) and the JSON
 * bodies of the app's POST requests.
 */
object JsonUtil2 {
    /**
     * Parsed once and sent as the Content-Type of every body built here.
     */
    private val JSON_TYPE = MediaType.parse("application/json; charset=utf-8")
    /**
     * Shared by every call; Gson can serialise from several threads at once.
     */
    private val gson = Gson()

    /**
     * A null params is serialised as an empty map, so the body is {} rather than the text null.
     */
    @JvmStatic
    fun createJsonRequestBody(params: Any?): RequestBody =
        RequestBody.create(JSON_TYPE, gson.toJson(params ?: emptyMap<String, Any>()))

    /**
     * Same body as createJsonRequestBody.
     */
    @JvmStatic
    fun requestPost(params: Any?): RequestBody = createJsonRequestBody(params)

    /**
     * A missing key gives "" through optString's fallback; the elvis covers only a null object.
     */
    @JvmStatic
    fun optString(json: JSONObject?, key: String): String = json?.optString(key, "") ?: ""

    /**
     * Same result as optString.
     */
    @JvmStatic
    fun getString(json: JSONObject?, key: String): String = optString(json, key)

    /**
     * The key must exist and hold a non-null value. For example, with default "x", {"a":null}
     * gives "x" and {"a":5} gives "5".
     */
    @JvmStatic
    fun getStringOrDefault(json: JSONObject?, key: String, defaultValue: String?): String? =
        if (json != null && json.has(key) && !json.isNull(key)) json.optString(key) else defaultValue

    /**
     * Null when the object is null, or the key is absent or holds JSON null.
     */
    @JvmStatic
    fun optStringOrNull(json: JSONObject?, key: String): String? = getStringOrDefault(json, key, null)

    @JvmStatic
    @JvmOverloads
    fun optInt(json: JSONObject?, key: String, defaultValue: Int = 0): Int = json?.optInt(key, defaultValue) ?: defaultValue

    @JvmStatic
    @JvmOverloads
    fun getInt(json: JSONObject?, key: String, defaultValue: Int = 0): Int = optInt(json, key, defaultValue)

    /**
     * Same as optInt, with the default required.
     */
    @JvmStatic
    fun getIntOrDefault(json: JSONObject?, key: String, defaultValue: Int): Int = optInt(json, key, defaultValue)

    /**
     * A missing key or a null object gives defaultValue, which is 0 when left out.
     */
    @JvmStatic
    @JvmOverloads
    fun optLong(json: JSONObject?, key: String, defaultValue: Long = 0L): Long = json?.optLong(key, defaultValue) ?: defaultValue

    @JvmStatic
    @JvmOverloads
    fun getLong(json: JSONObject?, key: String, defaultValue: Long = 0L): Long = optLong(json, key, defaultValue)

    @JvmStatic
    fun getLongOrDefault(json: JSONObject?, key: String, defaultValue: Long): Long = optLong(json, key, defaultValue)

    /**
     * A missing key or a null object gives defaultValue, which is false when left out.
     */
    @JvmStatic
    @JvmOverloads
    fun optBoolean(json: JSONObject?, key: String, defaultValue: Boolean = false): Boolean =
        json?.optBoolean(key, defaultValue) ?: defaultValue

    @JvmStatic
    @JvmOverloads
    fun getBoolean(json: JSONObject?, key: String, defaultValue: Boolean = false): Boolean = optBoolean(json, key, defaultValue)

    @JvmStatic
    fun optBooleanOrDefault(json: JSONObject?, key: String, defaultValue: Boolean): Boolean = optBoolean(json, key, defaultValue)

    /**
     * Null for a null object, a missing key or a value that is not an array.
     */
    @JvmStatic
    fun optJSONArray(json: JSONObject?, key: String): JSONArray? = json?.optJSONArray(key)

    @JvmStatic
    fun optJsonArray(json: JSONObject?, key: String): JSONArray? = optJSONArray(json, key)

    /**
     * Same result as optJSONArray.
     */
    @JvmStatic
    fun getJsonArray(json: JSONObject?, key: String): JSONArray? = optJSONArray(json, key)
}
