/*
 * Rebuilds JSON text through a JSONStringer, dropping whitespace and writing every leaf value as a
 * JSON string, optionally URL-encoded as UTF-8. compressJson picks the object or array walker.
 * Those walkers and compressJsonInner call one another recursively while appending into one shared
 * JSONStringer, and isPlainValue decides whether each value is written as a leaf or descended
 * into. The object also builds an OkHttp JSON request body and offers getters, most of which
 * return a default instead of throwing on a null object, an empty name, or a missing or mistyped
 * key.
 */
package com.heytap.pictorial.utils

import android.text.TextUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONStringer
import org.json.JSONTokener
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

object JsonCompressor {
    /**
     * 压缩json字符串
     *
     * @param jsonString    要压缩的json字符串
     * @param isNeedEscape 是否需要进行utf-8编码
     * @return 压缩的json字符串
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun compressJson(jsonString: String, isNeedEscape: Boolean): String {
        // A scalar such as "5" matches neither test and ends in the JSONException below. The text
        // is tokenised once for each test and again for the real parse.
        if (isJsonObject(jsonString)) {
            return compressJsonObjectInner2(JSONObject(jsonString), isNeedEscape).toString()
        } else if (isJsonArray(jsonString)) {
            return compressJsonArrayInner2(JSONArray(jsonString), isNeedEscape).toString()
        }
        throw JSONException("not support type, only for JOSNObject or JSONArray.")
    }

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun compressJsonArrayInner2(
        jsonArray: JSONArray,
        isNeedEscape: Boolean,
        jsonStringer: JSONStringer = JSONStringer()
    ): JSONStringer {
        // Opens and closes the array on the caller's stringer, so nested calls write into the same
        // output. Each element is re-read from its toString text.
        jsonStringer.array()
        val length = jsonArray.length()
        for (i in 0 until length) {
            val jsonValueString = jsonArray.get(i).toString()
            // Leaf elements, numbers and booleans included, are written as strings: [1,true]
            // becomes ["1","true"] when no escaping is requested.
            if (isPlainValue(jsonValueString)) {
                writeEncodedValue(jsonValueString, isNeedEscape, jsonStringer)
            } else {
                compressJsonInner(jsonValueString, isNeedEscape, jsonStringer)
            }
        }
        jsonStringer.endArray()
        return jsonStringer
    }

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun compressJsonInner(
        jsonString: String,
        isNeedEscape: Boolean,
        jsonStringer: JSONStringer
    ): JSONStringer {
        // Dispatches on the parsed type of the text, so nested objects and arrays reuse the shared
        // stringer.
        return if (isJsonObject(jsonString)) {
            compressJsonObjectInner2(JSONObject(jsonString), isNeedEscape, jsonStringer)

        } else if (isJsonArray(jsonString)) {
            compressJsonArrayInner2(JSONArray(jsonString), isNeedEscape, jsonStringer)
        } else if (isPlainValue(jsonString)) {
            writeEncodedValue(jsonString, isNeedEscape, jsonStringer)
        } else {
            throw JSONException("unknow type: $jsonString")
        }
    }

    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun compressJsonObjectInner2(
        jsonObject: JSONObject,
        isNeedEscape: Boolean,
        jsonStringer: JSONStringer = JSONStringer()
    ): JSONStringer {
        jsonStringer.`object`()

        // Keys are emitted in the iteration order of jsonObject.keys().
        val iter = jsonObject.keys()
        while (iter.hasNext()) {
            val key = iter.next()

            jsonStringer.key(key)
            val jsonValueString = jsonObject.get(key).toString()

            // A leading "#" is removed only for the type test, so "#FF0000" is tested as "FF0000";
            // the value written still keeps the "#".
            val isPlainValue = if (jsonValueString.startsWith("#")) {
                isPlainValue(jsonValueString.removePrefix("#"))
            } else {
                isPlainValue(jsonValueString)
            }

            if (isPlainValue) {
                writeEncodedValue(jsonValueString, isNeedEscape, jsonStringer)
            } else {
                compressJsonInner(jsonObject.get(key).toString(), isNeedEscape, jsonStringer)
            }
        }

        jsonStringer.endObject()
        return jsonStringer
    }

    /**
     * 将value写入到jsonStringer中，需要时先进行utf-8编码。
     * @param isNeedEscape 是否需要编码
     */
    @Throws(UnsupportedEncodingException::class, JSONException::class)
    fun writeEncodedValue(
        value: Any,
        isNeedEscape: Boolean,
        jsonStringer: JSONStringer
    ): JSONStringer {
        // URLEncoder's form encoding turns a space into "+", so {"a":"x y"} becomes {"a":"x+y"}.
        // Without escaping, the value is passed through unchanged.
        val stringValue = if (isNeedEscape) URLEncoder.encode(value.toString(), "utf-8") else value
        return jsonStringer.value(stringValue)
    }

    fun createJsonRequestBody(map: Map<*, *>): RequestBody {
        // The map is serialised through JSONObject and sent with a UTF-8 JSON media type.
        val body: RequestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map).toString())
        return body
    }

    @Throws(JSONException::class)
    fun isJsonArray(jsonString: String): Boolean {
        return JSONTokener(jsonString).nextValue() is JSONArray
    }

    @Throws(JSONException::class)
    fun isJsonObject(jsonString: String): Boolean {
        return JSONTokener(jsonString).nextValue() is JSONObject
    }

    @Throws(JSONException::class)
    fun isPlainValue(jsonString: String): Boolean {
        // Empty text counts as a leaf and is checked first, so the tokeniser is never given an
        // empty string. JSON null, numbers and bare words are leaves too, while unparseable text
        // throws.
        return jsonString.isEmpty() || !isJsonObject(jsonString) && !isJsonArray(jsonString)
    }

    @JvmStatic
    fun optBoolean(json: JSONObject?, name: String?): Boolean {
        return optBooleanOrDefault(json, name, false)
    }

    @JvmStatic
    fun optBooleanOrDefault(json: JSONObject?, name: String?, defaultValue: Boolean): Boolean {
        var res = defaultValue
        // Only a null object or an exactly empty name skips the lookup. A missing or non-boolean
        // key raises an exception that is swallowed, leaving the default.
        if (null != json && "" != name) {
            try {
                res = json.getBoolean(name)
            } catch (e: JSONException) {
            }

        }

        return res
    }

    @JvmStatic
    fun optInt(json: JSONObject?, name: String?): Int {
        return getIntOrDefault(json, name, 0)
    }

    fun getIntOrDefault(json: JSONObject?, name: String?, defaultValue: Int): Int {
        var res = defaultValue
        if (null != json && "" != name) {
            try {
                res = json.getInt(name)
            } catch (e: JSONException) {
            }

        }

        return res
    }

    @JvmStatic
    fun optJSONArray(json: JSONObject?, name: String?): JSONArray? {
        var res: JSONArray? = null
        // TextUtils.isEmpty also treats a null name as absent here.
        if (json != null && !TextUtils.isEmpty(name)) {
            try {
                res = json.getJSONArray(name)
            } catch (e: JSONException) {
            }

        }

        return res
    }

    @JvmStatic
    fun optLong(json: JSONObject?, name: String?): Long {
        return getLongOrDefault(json, name, 0L)
    }

    fun getLongOrDefault(json: JSONObject?, name: String?, defaultValue: Long): Long {
        var res = defaultValue
        if (null != json && "" != name) {
            try {
                res = json.getLong(name)
            } catch (e: JSONException) {
            }

        }

        return res
    }

    @Throws(JSONException::class)
    fun optStringOrNull(json: JSONObject, name: String?): String? {
        // isNull is true for both a missing key and an explicit JSON null, and each gives null.
        // Other getString failures still throw.
        return if (!json.isNull(name)) json.getString(name) else null
    }

    @JvmStatic
    fun optString(json: JSONObject?, name: String?): String {
        return getStringOrDefault(json, name, "")
    }

    fun getStringOrDefault(json: JSONObject?, name: String?, defaultValue: String): String {
        var res = defaultValue
        // Follows the same default-on-failure rule as the boolean getter; optString uses it with
        // an empty default.
        if (null != json && "" != name) {
            try {
                res = json.getString(name)
            } catch (e: JSONException) {
            }

        }

        return res
    }
}
