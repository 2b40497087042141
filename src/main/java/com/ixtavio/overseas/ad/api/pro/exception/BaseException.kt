/*
 * Carries an error code and message plus a raw code and message, and writes all four into the
 * exception text. Each public constructor turns its arguments into a ResponseErr.BaseErr, a raw
 * code and raw text before reaching the private constructor, which fixes that text once.
 */
package com.ixtavio.overseas.ad.api.pro.exception

import com.ixtavio.overseas.ad.api.pro.response.ResponseErr

open class BaseException : Exception {

    val code: Int
    private val msg0: String
    private val rawCode0: Int
    private val rawMsg0: String
    open val msg: String get() = msg0
    open val rawCode: Int get() = rawCode0
    open val rawMsg: String get() = rawMsg0
    private constructor(cd: Int, message: String, rawCd: Int, rawMg: String) : super("code:$cd,msg:$message,rawCode:$rawCd,rawMsg:$rawMg"){
        code = cd
        msg0 = message
        rawCode0 = rawCd
        rawMsg0 = rawMg
    }

    /**
     * A null rawCode gives raw code 0 and an empty raw message.
     */
    constructor(err: ResponseErr.BaseErr, rawCode: ResponseErr.BaseErr? = null) :
            this(err, rawCode?.value ?: 0, rawCode?.name ?: "")

    constructor(err: ResponseErr.BaseErr, msg: String) : this(
        ResponseErr.genErr(err, msg),
        null
    )

    constructor(err: ResponseErr.BaseErr, rawCode: Int, rawMsg: String) : this(
        err.value,
        err.name,
        rawCode,
        rawMsg
    )

    constructor(err: ResponseErr.BaseErr, msg: String, rawErr: ResponseErr.BaseErr, rawMsg: String) : this(
        ResponseErr.genErr(err, msg),
        ResponseErr.genErr(rawErr, rawMsg)
    )
}
