/*
 * Gson bean for one JS API permission entry whose expiry is judged against a server-sent time.
 */
package com.brinono.unified.jsapi_permission.bean

import com.google.gson.annotations.SerializedName

class JsApiInfo {
    var api: String = ""
    var desc: String = ""
    var level: Int = 0
    @SerializedName("expireTime")
    var expiretime: Long = 0
    @SerializedName("serverTime")
    var serverTime: Long = 0

    /**
     * Expired only if expireTime < serverTime; equal values, e.g. both 100, count as valid.
     */
    fun checkExpired(): Boolean {
        return expiretime < serverTime
    }

    override fun toString(): String {
        return "api: $api," +
                "desc: $desc," +
                "level: $level," +
                "expiretime: $expiretime," +
                "serverTime: $serverTime"
    }

}
