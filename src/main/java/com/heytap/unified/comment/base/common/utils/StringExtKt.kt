/*
 * Detects JSON array text and unwraps its first element, falling back to the original string.
 */
package com.heytap.unified.comment.base.common.utils

import app.log2.LogDispatcher
import org.json.JSONArray
import org.json.JSONTokener

/**
 * nextValue reads only the first value in the text and throws on malformed input; getRealData
 * catches that.
 */
fun String.isJsonArray(): Boolean {
    val jsonTokener = JSONTokener(this)
    val nextVal = jsonTokener.nextValue()
    return nextVal is JSONArray
}

/**
 * An empty array yields an empty string from optString. Any parse error returns the string
 * unchanged.
 */
fun String.getRealData(): String {
    try {
        return if (this.isJsonArray()) {
            // 返回arr 第0个元素的 原始字符串
            JSONArray(this).optString(0)
        } else {
            this
        }
    } catch (e: Exception) {
        LogDispatcher.e("Extensions", "getRealData: parse json error = ${e.message}")
    }
    return this
}
