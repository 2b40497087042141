/*
 * A BaseException keeping the resolved error plus a raw code and message; every constructor ends
 * in the last one, which passes them to BaseException and also stores them.
 */
package com.ixtavio.overseas.ad.api.pro.exception

import com.ixtavio.overseas.ad.api.pro.response.ResponseErr

class StrategyException : BaseException {

    val err: ResponseErr.BaseErr
    /**
     * Because these are var, rawCode and rawMsg can change later, while the exception text keeps
     * the constructor values.
     */
    override var rawCode: Int
    override var rawMsg: String

    constructor(err: ResponseErr.BaseErr, rawErr: ResponseErr.BaseErr? = null) :
            this(err, rawErr?.value ?: 0, rawErr?.name ?: "")

    constructor(err: ResponseErr.BaseErr, msg: String) : this(ResponseErr.genErr(err, msg), null)

    constructor(err: ResponseErr.BaseErr, msg: String, rawCode: Int, rawMsg: String = "") : this(
        ResponseErr.genErr(err, msg), rawCode, rawMsg
    )

    constructor(err: ResponseErr.BaseErr, rawCode: Int, rawMsg: String) : super(err, rawCode, rawMsg) {
        this.err = err
        this.rawCode = rawCode
        this.rawMsg = rawMsg
    }
}
