package com.heytap.pictorial.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Reads a JSON object of string keys and millisecond (Long) values, as written by
 * Gson from a Map<String, Long>. Null, empty or malformed input gives an empty map.
 */
fun stringToMap3(json: String?): HashMap<String, Long> {
    if (json.isNullOrEmpty()) return HashMap()
    return runCatching {
        Gson().fromJson<HashMap<String, Long>>(json, object : TypeToken<HashMap<String, Long>>() {}.type)
    }.getOrNull() ?: HashMap()
}
