package com.ixtavio.ad.overseas.base.utils

/** Request ids of the ads a channel loader makes: a fresh id each call (IdGenerator). */
class ReqIdUtil private constructor() {

    fun generateReqId(): String = IdGenerator.generateId()

    companion object {
        @JvmStatic
        val instance: ReqIdUtil by lazy { ReqIdUtil() }
    }
}
