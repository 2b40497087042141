package com.heytap.common.util

import java.security.MessageDigest

/** Signs a request's parameter text: the lower-case hex MD5 of its UTF-8 bytes. */
object SignUtil {
    fun sign(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
}
