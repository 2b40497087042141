/*
 * Wraps Gson conversion between JSON strings and objects, logging failures through AcLogUtil
 * instead of throwing them; each call builds a new Gson.
 */
package com.platform.usercenter.common.util

import com.google.gson.Gson

object AcJsonUtils {
    private const val TAG = "AcJsonUtils"

    /**
     * 将json字符串转换成对象
     *
     * @param json   要格式化的json字符串
     * @param tClass 要转换成的对象class对象
     * @param <T>    对象泛型
     * @return 转换成的结果对象
     */
    @JvmStatic
    fun <T> stringToClass(json: String?, tClass: Class<T>?): T? {
        try {
            val gson = Gson()
            return gson.fromJson(json, tClass)
        } catch (e: Throwable) {
            AcLogUtil.e(TAG, "stringToClass error: " + e.message)
        }
        // Reached only after a conversion throws, so a failure gives the caller null.
        return null
    }

    /**
     * 将对象转换成String
     */
    @JvmStatic
    fun  toJson(obj: Any?):String{
        try{
            // A null object gives an empty string, the same result as a failed conversion.
            obj ?: return ""
            val gson = Gson()
            return gson.toJson(obj)
        }catch (e: Throwable ){
            AcLogUtil.e(TAG, "toJson error: " + e.message)
        }
        return ""
    }
}
