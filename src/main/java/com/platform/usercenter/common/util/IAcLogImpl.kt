package com.platform.usercenter.common.util

/**
 * A log the account module writes through instead of android.util.Log, when one is set on
 * AcLogUtil.
 */
interface IAcLogImpl {
    fun d(tag: String, msg: String)

    fun i(tag: String, msg: String)

    fun w(tag: String, msg: String)

    fun e(tag: String, msg: String)
}
