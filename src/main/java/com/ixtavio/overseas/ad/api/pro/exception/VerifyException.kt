/*
 * Verification error whose err and msg stay mutable after construction.
 */
package com.ixtavio.overseas.ad.api.pro.exception

import com.ixtavio.overseas.ad.api.pro.response.ResponseErr

class VerifyException(var err: ResponseErr.BaseErr, override var msg: String = "") :
    BaseException(err, msg)
