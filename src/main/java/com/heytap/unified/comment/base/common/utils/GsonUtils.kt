/*
 * Wraps one lazily created, shared Gson instance behind static calls for converting objects to and
 * from JSON.
 */
package com.heytap.unified.comment.base.common.utils

import com.google.gson.Gson
import java.lang.reflect.Type

object GsonUtils {

    @JvmStatic
    fun <T> fromJson(json: String, clz: Class<T>): T {
        return mGson.fromJson(json, clz)
    }

    @JvmStatic
    fun toJson(data: Any?): String {
        return mGson.toJson(data)
    }

    /**
     * Takes a Type for generic targets such as lists, whose type arguments a plain Class cannot
     * carry.
     */
    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T {
        return mGson.fromJson(json, type)
    }

    private val mGson: Gson by lazy { Gson() }
}
