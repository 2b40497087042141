/*
 * A BaseException that also keeps the resolved error and its own raw code and message. Every
 * constructor ends in the last one, which passes them to BaseException and stores the same values
 * here, so the overridden rawCode and rawMsg match the exception text.
 */
package com.ixtavio.overseas.ad.api.pro.exception

import com.ixtavio.overseas.ad.api.pro.response.ResponseErr

class ChannelException : BaseException {

    val err: ResponseErr.BaseErr
    override val rawCode: Int
    override val rawMsg: String

    constructor(code: ResponseErr.BaseErr, msg: String) : this(
        ResponseErr.genErr(code, msg),
        null
    )

    constructor(code: ResponseErr.BaseErr, rawCode: ResponseErr.BaseErr? = null) :
            this(code, rawCode?.value ?: 0, rawCode?.name ?: "")

    /**
     * With no raw message given, the raw message is left empty.
     */
    constructor(code: ResponseErr.BaseErr, msg: String, rawCode: Int) : this(
        code,
        msg,
        rawCode,
        ""
    )

    constructor(code: ResponseErr.BaseErr, msg: String, rawCode: Int, rawMsg: String) : this(
        ResponseErr.genErr(code, msg), rawCode, rawMsg
    )

    constructor(code: ResponseErr.BaseErr, msg: String, rawCode: ResponseErr.BaseErr) : this(
        ResponseErr.genErr(code, msg), rawCode
    )

    constructor(err: ResponseErr.BaseErr, rawCode: Int, rawMsg: String) : super(
        err,
        rawCode,
        rawMsg
    ) {
        this.err = err
        this.rawCode = rawCode
        this.rawMsg = rawMsg
    }
}
