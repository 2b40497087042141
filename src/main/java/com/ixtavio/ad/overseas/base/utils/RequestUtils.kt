package com.ixtavio.ad.overseas.base.utils

import java.util.UUID

/** Ids of the SDK's strategy requests: a fresh random id per request. */
class RequestUtils private constructor() {

    fun getRequestId(): String = UUID.randomUUID().toString()

    companion object {
        @JvmStatic
        val instance: RequestUtils by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RequestUtils() }
    }
}
