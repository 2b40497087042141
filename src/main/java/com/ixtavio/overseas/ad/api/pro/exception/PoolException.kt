/*
 * Pool error that returns its given text as msg and carries optional ad cache info.
 */
package com.ixtavio.overseas.ad.api.pro.exception

import com.ixtavio.overseas.ad.api.pro.response.ResponseErr

class PoolException (val err: ResponseErr.BaseErr, override val msg: String = "", val adCacheInfos: String? = "") : BaseException(err, msg)
