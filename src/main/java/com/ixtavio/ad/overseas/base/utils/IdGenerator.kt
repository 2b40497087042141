package com.ixtavio.ad.overseas.base.utils

import java.util.UUID

/** Chain and request ids of the overseas ad SDK: a fresh random UUID each call. */
object IdGenerator {
    @JvmStatic
    fun generateId(): String = UUID.randomUUID().toString()
}
