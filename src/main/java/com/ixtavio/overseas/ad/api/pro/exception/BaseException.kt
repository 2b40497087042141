package com.ixtavio.overseas.ad.api.pro.exception

import com.ixtavio.overseas.ad.api.pro.response.ResponseErr

open class BaseException : Exception {

    val code: Int
    open val msg: String
    open val rawCode: Int
    open val rawMsg: String
    /**
     * Every public constructor ends here, so the exception message always has the form
     * "code:..,msg:..,rawCode:..,rawMsg.." and is fixed at construction.
     */
    private constructor(cd: Int, message: String, rawCd: Int, rawMg: String) : super("code:$cd,msg:$message,rawCode:$rawCd,rawMsg:$rawMg"){
        code = cd
        msg = message
        rawCode = rawCd
        rawMsg = rawMg
    }

    /**
     * A missing raw error is recorded as rawCode 0 and an empty rawMsg.
     */
    constructor(err: ResponseErr.BaseErr, rawCode: ResponseErr.BaseErr? = null) :
            this(err, rawCode?.value ?: 0, rawCode?.name ?: "")

    /**
     * The custom message replaces the error's name through genErr, and no raw error is recorded.
     */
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
