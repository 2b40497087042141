/*
 * Holds an error code and message with a raw code and message, and renders them as text.
 */
package com.ixtavio.overseas.ad.api.pro.response

import android.text.TextUtils

class ResultInfo(val code: Int, private val msg: String,
                         val rawCode: Int, private val rawMsg: String) {
    var adCacheEnableInfo: String? = null
    constructor(err: ResponseErr.BaseErr) : this(err.value, err.name, 0, "")
    constructor(err: ResponseErr.BaseErr, msg: String, rawCode: ResponseErr.BaseErr) : this(
        ResponseErr.genErr(err, msg), rawCode) {}
    constructor(err: ResponseErr.BaseErr, rawErr: ResponseErr.BaseErr) : this(err.value, err.name, rawErr.value, rawErr.name)

    /**
     * Gives the same text as toString.
     */
    fun getMessage() = toString()

    override fun toString(): String {
        // adCacheEnableInfo is appended only when non-empty; if it is null or "", only the four
        // fields are shown.
        return "code:$code,msg:$msg,rawCode:$rawCode,rawMsg:$rawMsg" + (if(TextUtils.isEmpty(adCacheEnableInfo)) "" else ",adCacheEnableInfo:$adCacheEnableInfo")
    }
}
