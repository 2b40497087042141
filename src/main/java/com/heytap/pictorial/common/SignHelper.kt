package com.heytap.pictorial.common

import java.security.MessageDigest

/**
 * Request signature: the parameter string joined with the key (PictorialDetailLoader's detail
 * request, the page's getSign in JavaScriptInterface) is digested to 32 lowercase hex characters
 * (MD5), sent as the "sign" parameter.
 */
object SignHelper {

    @JvmStatic
    fun sign(source: String?): String {
        if (source.isNullOrEmpty()) {
            return ""
        }
        val bytes = MessageDigest.getInstance("MD5").digest(source.toByteArray(Charsets.UTF_8))
        val builder = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            val v = b.toInt() and 0xFF
            if (v < 0x10) builder.append('0')
            builder.append(Integer.toHexString(v))
        }
        return builder.toString()
    }
}
